/*
 * Keeps a horizontal row of equally wide tabs and tracks which one is selected. Every tab shares
 * one TabClickListener, which reports a click on the already-selected tab and then selects the
 * clicked tab.
 */
package com.lantavik.lib.ads.dialog.exit;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TabBar extends LinearLayout{
	private final View.OnClickListener tabClickListener = new TabClickListener(this);
	private int currentItem = 0;
	TabReselectedListener reselectedListener;
	public TabBar(Context context)
	{
		super(context);
		setOrientation(HORIZONTAL);
	}
	public void addTab(CharSequence label, int index)
	{
		final TabItemView tabItem = new TabItemView(this,getContext());
		tabItem.index = index;
		tabItem.setFocusable(true);
		tabItem.setOnClickListener(tabClickListener);
		tabItem.setText(label);

		// Width 0 with weight 1 gives each tab an equal share; every added tab also resets the
		// selection to the first.
		addView(tabItem, new LayoutParams(0, LayoutParams.FILL_PARENT, 1));

		setCurrentItem(0);
	}
	public int getCurrentItem()
	{
		return currentItem;
	}
	/**
	 * Selects the child at position item and clears the rest, while clicks pass each tab's stored
	 * index, so indexes must follow insertion order.
	 */
	public void setCurrentItem(int item)
	{
		currentItem = item;
		final int tabCount = getChildCount();
		for (int i = 0; i < tabCount; i++)
		{
			final View child = getChildAt(i);
			final boolean isSelected = (i == item);
			child.setSelected(isSelected);
		}
	}
	public void setOnTabReselectedListener(TabReselectedListener listener)
	{
		reselectedListener = listener;
	}
}
