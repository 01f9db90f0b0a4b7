package com.lantavik.lib.ads.dialog.exit;

import android.view.View;

class TabClickListener implements View.OnClickListener{
	final TabBar tabBar;
	TabClickListener(TabBar _tabBar)
	{
		tabBar = _tabBar;
	}
	@Override
	public void onClick(View view)
	{
		final TabItemView tabView = (TabItemView)view;
		final int index = tabView.getIndex();
		final int curItem = tabBar.getCurrentItem();
		// Fires only when the tab that is already selected is clicked again.
		if (curItem == index && tabBar.reselectedListener != null)
		{
			tabBar.reselectedListener.onTabReselected(index);
		}
		tabBar.setCurrentItem(index);
	}
}
