/*
 * Robolectric tests for Start, the tabbed home screen. It must show the app title and open on the
 * home tab. Each of its two tabs carries its own title, icon and target activity. An Exit extra of
 * 1 makes Start finish at once, which is how the other screens leave the app.
 */
package com.selrador.drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Start must stay open when launched with no extras, and the home tab must be the current one.
	 */
	@Test
	public void showsTitleAndTwoTabsOpeningOnHome() {
		Start start = Robolectric.buildActivity(Start.class).setup().get();
		assertFalse(start.isFinishing());
		assertEquals(start.getString(R.string.app_name),
				((TextView) start.findViewById(R.id.pages_title)).getText().toString());

		TabHost tabHost = start.getTabHost();
		assertEquals(Start.TAB_HOME, tabHost.getCurrentTabTag());
		assertTab(start, tabHost, Start.TAB_HOME, R.string.categoryList, R.drawable.bag, DrugInformation.class);
		assertTab(start, tabHost, Start.TAB_SEARCH, R.string.searchDrugs, R.drawable.search, Search.class);
	}

	/**
	 * Reads the tab's indicator view for its title and icon resource, and compares the class its
	 * content intent launches.
	 */
	private static void assertTab(Start start, TabHost tabHost, String tag, int title, int icon, Class<?> content) {
		ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(tabHost).getSpecByTag(tag));
		View indicator = spec.getIndicatorAsView();
		assertEquals(start.getString(title), ((TextView) indicator.findViewById(R.id.title)).getText().toString());
		ImageView image = (ImageView) indicator.findViewById(R.id.icon);
		assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals(content.getName(), spec.getContentAsIntent().getComponent().getClassName());
	}

	/**
	 * The intent names the class explicitly, so Start receives the Exit extra during setup and
	 * finishes before it is shown.
	 */
	@Test
	public void exitExtraFinishes() {
		Intent exit = new Intent(Intent.ACTION_MAIN).setClassName("com.selrador.drug", Start.class.getName())
				.putExtra("Exit", 1);
		assertTrue(Robolectric.buildActivity(Start.class, exit).setup().get().isFinishing());
	}
}
