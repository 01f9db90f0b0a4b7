package com.lantavik.lib.ads.dialog.exit;

/**
 * Receives the tab's index, only when the tab that is already selected is clicked again.
 */
public interface TabReselectedListener{
	public void onTabReselected(int index);
}
