/*
 * Reads orientation, density and width from the system-wide Resources rather than any activity's,
 * so values follow the whole display and each call reads them fresh.
 */
package com.lantavik.lib.ads;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Screen facts taken from the display that the system reports, so callers need no Context.
 */
public class ScreenInfo{
	/**
	 * True only for ORIENTATION_LANDSCAPE; portrait, square or undefined all give false.
	 */
	public static boolean isLandscape()
	{
		return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}
	/**
	 * The display density: pixels per scaled unit.
	 */
	public static float getScale()
	{
		return Resources.getSystem().getDisplayMetrics().density;
	}
	/**
	 * The screen width in pixels.
	 */
	public static int getScreenWidth()
	{
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}
}
