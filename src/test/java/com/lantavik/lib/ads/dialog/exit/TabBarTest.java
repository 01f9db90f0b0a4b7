/*
 * Checks TabBar clicks: selecting a different tab reports nothing, and clicking the tab that is
 * already current reports its index to the reselect listener.
 */
package com.lantavik.lib.ads.dialog.exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabBarTest {
	@Test
	public void clickSelectsAnotherTabAndReportsOnlyAReselection() {
		TabBar bar = new TabBar(RuntimeEnvironment.getApplication());
		bar.addTab("One", 0);
		bar.addTab("Two", 1);
		bar.addTab("Three", 2);
		List<Integer> reported = new ArrayList<Integer>();
		bar.setOnTabReselectedListener(reported::add);

		// Tab 2 is not current yet, so this click only selects it.
		bar.getChildAt(2).performClick();
		assertEquals(Arrays.asList(), reported);
		assertEquals(2, bar.getCurrentItem());
		// Exactly one tab is selected, and its background color differs from an unselected tab's.
		for (int i = 0; i < 3; i++) assertEquals(i == 2, bar.getChildAt(i).isSelected());
		assertNotEquals(((ColorDrawable) bar.getChildAt(2).getBackground()).getColor(),
				((ColorDrawable) bar.getChildAt(0).getBackground()).getColor());

		// The same tab clicked again counts as a reselection and reports index 2 once.
		bar.getChildAt(2).performClick();
		assertEquals(Arrays.asList(2), reported);
	}
}
