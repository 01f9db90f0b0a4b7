/*
 * A TextView whose background follows its selected state, so any caller that toggles selection
 * also updates the highlight.
 */
package com.lantavik.lib.ads.dialog.exit;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * One tab of a TabBar; the selected tab is highlighted.
 */
class TabItemView extends TextView{
	final TabBar tabBar;
	/**
	 * Stays 0 until assigned.
	 */
	int index;
	TabItemView(TabBar _tabBar, Context context)
	{
		super(context);
		tabBar = _tabBar;
	}
	public int getIndex()
	{
		return index;
	}
	@Override
	public void setSelected(boolean selected)
	{
		super.setSelected(selected);
		// Light gray when selected and transparent otherwise.
		setBackgroundColor(selected ? Color.LTGRAY : Color.TRANSPARENT);
	}
}
