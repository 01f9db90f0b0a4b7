/*
 * Static holder shared by the whole process: setters keep the given references without copying,
 * and getters return null until something is set.
 */
package com.lantavik.lib.ads.dialog;

import com.lantavik.lib.model.AppItem;

import java.util.List;

/**
 * Holds the ads that the app fetched and handed in, for the exit dialog to show.
 */
public class DialogAdProvider{
	/**
	 * Read by the exit dialog when it builds its rows.
	 */
	private static List<AppItem> appList;
	private static AppItem featuredAd;
	public static List<AppItem> getAppList()
	{
		return appList;
	}
	public static void setAppList(List<AppItem> list)
	{
		appList = list;
	}
	public static AppItem getFeaturedAd()
	{
		return featuredAd;
	}
	public static void setFeaturedAd(AppItem ad)
	{
		featuredAd = ad;
	}
}
