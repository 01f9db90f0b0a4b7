/*
 * Builds ExitDialogView in each style under Robolectric and checks its sizes, images, rows and
 * clicks. show() wires the three callbacks so that they append "exit", "no" or "more" to calls,
 * which assertClicks compares. Item links are checked through the activity's queue of started
 * intents. DialogAdProvider and the CommonUtil cache are static, so each test sets them before
 * building a view. all() returns views in tree order, so indexes such as images.get(4) depend on
 * the dialog's child order.
 */
package com.lantavik.lib.ads.dialog.exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavik.lib.ads.ScreenInfo;
import com.lantavik.lib.ads.dialog.DialogAdProvider;
import com.lantavik.lib.model.AppItem;
import com.lantavik.lib.util.CommonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogViewTest {
	private Activity activity;
	/**
	 * JUnit makes a new instance for each test method, so this starts empty per test; assertClicks
	 * clears it again before each check.
	 */
	private final List<String> calls = new ArrayList<String>();

	@Before
	public void setUp() {
		// setup() takes the activity through create, start and resume, so it can host views and
		// record started intents.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * The tests use styles 101, 102 and 103, and 100, which builds no children.
	 */
	private ExitDialogView show(int style) {
		return new ExitDialogView(activity, style, () -> calls.add("exit"), () -> calls.add("no"), () -> calls.add("more"));
	}

	/**
	 * Depth-first and pre-order: a matching parent comes before its children, and children come in
	 * index order.
	 */
	private static <T extends View> List<T> all(View root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) found.add(type.cast(root));
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) found.addAll(all(group.getChildAt(i), type));
		}
		return found;
	}

	private static AppItem item(String title, String iconUrl) {
		AppItem item = new AppItem();
		item.title = title;
		item.description = title + " is fun";
		item.link = "market://details?id=" + title;
		item.iconUrl = iconUrl;
		return item;
	}

	private void assertOpened(String link) {
		// Returns null if nothing was started, so the next line then fails the test with a
		// NullPointerException.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(link, intent.getDataString());
	}

	/** Clicks each view in turn and checks which of the dialog's listeners ran. */
	private void assertClicks(List<? extends View> buttons, String... expected) {
		// Cleared first so that calls from building the view or from earlier checks do not count.
		calls.clear();
		for (View button : buttons) button.performClick();
		assertEquals(Arrays.asList(expected), calls);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void confirmBoxScalesAndCallsItsListeners() {
		// The xhdpi qualifier sets density 2.0, and the expected pixel sizes below depend on it.
		ExitDialogView view = show(101);
		// The frame is the first child of the view's first child.
		ViewGroup frame = (ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
		assertEquals(640, frame.getLayoutParams().width);
		assertEquals(320, frame.getLayoutParams().height);
		assertNotNull(frame.getBackground());
		List<ImageButton> buttons = all(view, ImageButton.class);
		assertNotNull(buttons.get(0).getDrawable());
		// In tree order the ImageButtons report exit, then more, then no.
		assertClicks(buttons, "exit", "more", "no");
		// The only Button reports no.
		assertClicks(all(view, Button.class), "no");
	}

	@Test
	public void oneItemListGivesOneShortRow() {
		Bitmap icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		// Cached before show() so that the row can find the icon while it is built; the test then
		// checks it is the very same instance.
		CommonUtil.putCachedBitmap("img-" + "a.png".hashCode(), icon);
		DialogAdProvider.setAppList(Arrays.asList(item("Alpha", "http://ads.test/icons/a.png")));

		ExitDialogView view = show(102);
		ViewGroup frame = (ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
		// At the default density, one row gives a 230 pixel frame, against 320 for two rows in the
		// next test.
		assertEquals(230, frame.getLayoutParams().height);
		List<ViewGroup> rows = rows(frame);
		assertEquals(1, rows.size());
		// Row children by index: 0 opens the link, 1 is the icon, 2 the title and 3 the
		// description.
		assertSame(icon, rowIcon(rows.get(0)));
		assertEquals("Alpha", ((TextView) rows.get(0).getChildAt(2)).getText().toString());
		assertEquals("Alpha is fun", ((TextView) rows.get(0).getChildAt(3)).getText().toString());
		rows.get(0).getChildAt(0).performClick();
		assertOpened("market://details?id=Alpha");

		List<ImageButton> buttons = all(view, ImageButton.class);
		// Skips the first ImageButton; the next three report exit, more and no.
		assertClicks(buttons.subList(1, 4), "exit", "more", "no");
		assertClicks(all(view, Button.class), "no");
	}

	@Test
	public void longerListGivesTwoDistinctRowsWithTheirIcons() {
		Bitmap iconA = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		Bitmap iconB = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		// A slash after position 0 keys the icon by the file name; a slash only at 0 by the whole URL.
		CommonUtil.putCachedBitmap("img-" + "a.png".hashCode(), iconA);
		CommonUtil.putCachedBitmap("img-" + "/b.png".hashCode(), iconB);
		// Three items give only two rows. Gamma has a null iconUrl, so its row must show no icon.
		DialogAdProvider.setAppList(Arrays.asList(item("Alpha", "http://ads.test/icons/a.png"),
				item("Beta", "/b.png"), item("Gamma", null)));

		Set<String> seen = new HashSet<String>();
		// The picks are random. If each build takes two of the three uniformly, a given title
		// misses one build with chance 1/3 and all twenty with about (1/3)^20, near 3e-10.
		for (int build = 0; build < 20; build++) {
			ExitDialogView view = show(102);
			ViewGroup frame = (ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
			assertEquals(320, frame.getLayoutParams().height);
			List<ViewGroup> rows = rows(frame);
			assertEquals(2, rows.size());
			String first = ((TextView) rows.get(0).getChildAt(2)).getText().toString();
			String second = ((TextView) rows.get(1).getChildAt(2)).getText().toString();
			// The two rows in one build never show the same item.
			assertNotEquals(first, second);
			for (ViewGroup row : rows) {
				String title = ((TextView) row.getChildAt(2)).getText().toString();
				seen.add(title);
				Bitmap expected = title.equals("Alpha") ? iconA : title.equals("Beta") ? iconB : null;
				// Each row's icon must come from its own item's cache entry, whatever order the
				// items were picked in.
				if (expected == null) assertNull(rowIcon(row)); else assertSame(expected, rowIcon(row));
			}
			// Clicking the second row shows that each row opens its own item's link, not the first
			// row's.
			rows.get(1).getChildAt(0).performClick();
			assertOpened("market://details?id=" + second);
		}
		// Over all builds, every item in the list has appeared in some row.
		assertEquals(new HashSet<String>(Arrays.asList("Alpha", "Beta", "Gamma")), seen);
	}

	private static List<ViewGroup> rows(ViewGroup frame) {
		List<ViewGroup> rows = new ArrayList<ViewGroup>();
		for (int i = 0; i < frame.getChildCount(); i++) {
			// The exact class match counts plain RelativeLayouts only, so subclasses and other
			// containers in the frame are not rows.
			if (frame.getChildAt(i).getClass() == android.widget.RelativeLayout.class) rows.add((ViewGroup) frame.getChildAt(i));
		}
		return rows;
	}

	private static Bitmap rowIcon(ViewGroup row) {
		// A null drawable means the row has no icon, as for an item with no cached bitmap.
		BitmapDrawable drawable = (BitmapDrawable) ((ImageView) row.getChildAt(1)).getDrawable();
		return drawable == null ? null : drawable.getBitmap();
	}

	private void featureAd() throws Exception {
		// A real 8 by 6 PNG is written so that the view can decode it from imagePath; the tests
		// check the width of 8.
		File picture = File.createTempFile("featured", ".png");
		picture.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The featured ad has a null iconUrl; only its link and picture are checked.
		AppItem ad = item("Featured", null);
		ad.imagePath = picture.getPath();
		DialogAdProvider.setFeaturedAd(ad);
	}

	@Test
	public void portraitPromptShowsTheFeaturedAd() throws Exception {
		featureAd();
		ExitDialogView view = show(103);
		List<ImageView> images = all(view, ImageView.class);
		assertNotNull(images.get(0).getDrawable());
		// ImageButton is an ImageView, so these indexes also count any buttons earlier in the
		// tree.
		ImageView ad = images.get(4);
		// The picture is the background, not the image drawable, and its width of 8 matches the
		// saved file.
		assertEquals(8, ((BitmapDrawable) ad.getBackground()).getBitmap().getWidth());
		assertNotNull(images.get(5).getBackground());
		ad.performClick();
		assertOpened("market://details?id=Featured");
		// In portrait, every ImageButton in order reports exit, more and no.
		assertClicks(all(view, ImageButton.class), "exit", "more", "no");
	}

	/**
	 * The land qualifier sets a landscape configuration; the same style 103 then gives a different
	 * tree from portrait.
	 */
	@Test
	@Config(qualifiers = "land")
	public void landscapePromoShowsTheFeaturedAd() throws Exception {
		featureAd();
		ExitDialogView view = show(103);
		// These are the two side panes, three levels below the root; their widths together must
		// fit the screen width.
		ViewGroup panes = (ViewGroup) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getChildAt(0);
		assertTrue(panes.getChildAt(0).getLayoutParams().width + panes.getChildAt(1).getLayoutParams().width
				<= ScreenInfo.getScreenWidth());
		List<ImageView> images = all(view, ImageView.class);
		assertEquals(8, ((BitmapDrawable) images.get(0).getBackground()).getBitmap().getWidth());
		assertNotNull(images.get(1).getBackground());
		assertNotNull(images.get(2).getBackground());
		// Button is also a TextView, but the first TextView in tree order holds the title.
		assertEquals("Featured", all(view, TextView.class).get(0).getText().toString());
		images.get(0).performClick();
		assertOpened("market://details?id=Featured");
		List<ImageButton> buttons = all(view, ImageButton.class);
		// The first ImageButton opens the featured link, as the picture does, and reports no
		// callback.
		buttons.get(0).performClick();
		assertOpened("market://details?id=Featured");
		// In this layout the order is more, exit, no, unlike portrait.
		assertClicks(buttons.subList(1, 4), "more", "exit", "no");
	}

	@Test
	public void otherStyleIsEmpty() {
		// An unhandled style leaves the view with no children.
		assertEquals(0, show(100).getChildCount());
	}
}
