/*
 * The main screen, a tab host under a custom title bar set in a bundled bold font. It adds a home
 * tab running DrugInformation and a search tab running Search, then selects the home tab. An
 * incoming Exit extra of 1 makes it finish. An options item with id 1 ends the whole process.
 */
package com.selrador.drug;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

public class Start extends TabActivity {

	public static final String	TAG							= Start.class.getName();

	public static final int		MENU_ITEM_IMPORT			= 1;
	public static final int		MENU_ITEM_EXIT				= 1;
	public static final int		MENU_ITEM_ABOUT				= 2;

	public static final int		TAB_HOME_INDEX				= 0;
	public static final int		TAB_BROWSE_INDEX			= 1;
	public static final int		TAB_SEARCH_INDEX			= 2;

	public static final String	TAB_HOME					= "home";
	public static final String	TAB_BROWSE					= "browse";
	public static final String	TAB_SEARCH					= "search";
	private TabHost				tabHost;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A custom title must be requested before setContentView, and its layout is only set
		// afterwards with setFeatureInt.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.start_page);
		String manufacturer = Build.MANUFACTURER.toLowerCase();
		String brand = Build.BRAND.toLowerCase();

		if (manufacturer.contains("samsung") || brand.contains("samsung")) {
		}
		Intent intent = getIntent();
		// finish() does not return early, so the title and tabs below are still built.
		if (intent.getIntExtra("Exit", 0) == 1) {
			finish();
		}

		Typeface tfBold = Typeface.createFromAsset(getAssets(), "LOTUSB.TTF");

		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
		    R.layout.page_title);
		TextView title = (TextView) findViewById(R.id.pages_title);
		title.setText(R.string.app_name);
		title.setTypeface(tfBold);

		initContent();

	}

	public final void initContent() {
		tabHost = getTabHost();

		TabHost.TabSpec tabSpec;

		tabSpec = tabHost.newTabSpec(TAB_HOME);
		// Each tab indicator is a fresh inflation of the tab layout, with its own title text and
		// icon.
		View tab = View.inflate(this, R.layout.tab, null);
		((TextView) tab.findViewById(R.id.title)).setText(R.string.categoryList);
		((ImageView) tab.findViewById(R.id.icon)).setImageResource(R.drawable.bag);
		tabSpec.setIndicator(tab);
		// Tab content is an Intent, so each tab hosts its own activity.
		tabSpec.setContent(new Intent(this, DrugInformation.class));
		tabHost.addTab(tabSpec);

		tabSpec = tabHost.newTabSpec(TAB_SEARCH);
		tab = View.inflate(this, R.layout.tab, null);
		((TextView) tab.findViewById(R.id.title)).setText(R.string.searchDrugs);
		((ImageView) tab.findViewById(R.id.icon))
		    .setImageResource(R.drawable.search);
		tabSpec.setIndicator(tab);
		tabSpec.setContent(new Intent(this, Search.class));
		tabHost.addTab(tabSpec);

		// Index 0 is the home tab because it was added first.
		tabHost.setCurrentTab(TAB_HOME_INDEX);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {
		case MENU_ITEM_EXIT:
			// Item id 1 ends the process outright rather than finishing this activity. Any other
			// id falls through to the default handling.
			android.os.Process.killProcess(android.os.Process.myPid());
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

}
