package com.lantavik.lib.ads.dialog.exit;

/**
 * Receives the newly chosen tab's index, only when it differs from the current tab.
 */
public abstract interface TabReselectedListener{
	public abstract void onTabReselected(int index);
}
