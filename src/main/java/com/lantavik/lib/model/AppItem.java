/*
 * A plain holder with public, unchecked fields that all start null.
 */
package com.lantavik.lib.model;

/**
 * One ad: an app row of the exit dialog, or its featured ad, whose picture is at imagePath.
 */
public class AppItem{
	public String title;
	public String description;
	public String link;
	public String iconUrl;
	public String imagePath;
}
