/*
 * Static helpers shared across the process, including a bitmap cache that one part fills and
 * another reads by key.
 */
package com.lantavik.lib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonUtil{
	/**
	 * One map for the whole process; entries stay until the process ends.
	 */
	private static final Map<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();
	/**
	 * Returns 0 when no drawable of that name exists in the app's package.
	 */
	public static int getDrawableId(Context ctx, String name)
	{
		return ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
	}
	public static void logEvent(Context ctx, String event)
	{
		Log.i("lantavik", event);
	}
	/**
	 * count distinct random ints from min to max inclusive.
	 */
	public static int[] randomDistinct(int min, int max, int count)
	{
		// Builds the whole range before shuffling, so memory grows with max - min + 1.
		final List<Integer> pool = new ArrayList<Integer>();
		for (int i = min; i <= max; i++)
		{
			pool.add(i);
		}
		Collections.shuffle(pool);
		final int[] result = new int[count];
		// Takes the first count of the shuffled pool. For example, min 0, max 2 and count 2 gives
		// two of 0, 1 and 2 in random order. A count larger than the range throws
		// IndexOutOfBoundsException, and a negative count throws NegativeArraySizeException.
		for (int i = 0; i < count; i++)
		{
			result[i] = pool.get(i);
		}
		return result;
	}
	/**
	 * Stores an icon that the app downloaded, under "img-" + the hash of the URL's file name.
	 */
	public static void putCachedBitmap(String key, Bitmap bitmap)
	{
		// A second put with the same key replaces the earlier bitmap.
		bitmapCache.put(key, bitmap);
	}
	/**
	 * Returns null for a key that was never stored.
	 */
	public static Bitmap getCachedBitmap(String key)
	{
		return bitmapCache.get(key);
	}
}
