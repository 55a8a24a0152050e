/*
 * Robolectric tests drive the browse screens over the copied drug data. The category tab lists
 * three categories and opens Drug with the tapped category's id and name. Drug lists that
 * category's drugs and opens DrugDetails, which fills or hides its sections and whose menu goes
 * home, back or exits. The search tab matches drug names and opens details. The helpers launch
 * activities with the intents that Start's tabs carry, inflate rows through the adapter, and click
 * rows by position.
 */
package com.selrador.drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

	/**
	 * Each activity reads the copied file, and without it the category list comes up empty, as
	 * DrugInfoTest shows.
	 */
	@Before
	public void prepareDatabase() throws Exception {
		new DrugData(RuntimeEnvironment.getApplication()).createDataBase();
	}

	/**
	 * A whole Start is set up only to read the intent its tab spec holds, so the activity under
	 * test gets exactly what the tab would give it.
	 */
	private static Intent tabContent(String tag) {
		Start start = Robolectric.buildActivity(Start.class).setup().get();
		return shadowOf(shadowOf(start.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
	}

	/**
	 * Passing a null convertView makes the adapter inflate and bind a fresh row, so text can be
	 * read without laying out the list.
	 */
	private static TextView row(ListView list, int position, int id) {
		return (TextView) list.getAdapter().getView(position, null, list).findViewById(id);
	}

	/**
	 * The position is also passed as the row id, yet a tap at position 1 yields ctgID 2 below, so
	 * the ids the screens send do not come from this argument as passed.
	 */
	private static void tap(ListView list, int position) {
		list.performItemClick(null, position, position);
	}

	@Test
	public void categoriesTabListsEveryCategoryAndOpensItsDrugs() {
		DrugInformation ctgs = Robolectric.buildActivity(DrugInformation.class, tabContent(Start.TAB_HOME)).setup().get();
		ListView list = ctgs.getListView();
		assertEquals(3, list.getAdapter().getCount());
		TextView first = row(list, 0, R.id.ctgTitle);
		assertEquals("مسکن ها", first.getText().toString());
		// The size is compared with no tolerance, so any change to the row's text size or units
		// fails here.
		assertEquals(20f, first.getTextSize(), 0f);
		assertEquals(Color.BLACK, first.getCurrentTextColor());

		tap(list, 1);
		Intent drugs = shadowOf(ctgs).getNextStartedActivity();
		assertEquals(Drug.class.getName(), drugs.getComponent().getClassName());
		assertEquals(2, drugs.getIntExtra("ctgID", 0));
		assertEquals("آنتی بیوتیک ها", drugs.getStringExtra("ctgName"));
	}

	/**
	 * The three painkillers must come back sorted by name, and tapping Aspirin at position 1 must
	 * forward drugID 2 along with the category name it was given.
	 */
	@Test
	public void drugListShowsTheCategoryDrugsByNameAndOpensDetails() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Drug.class)
				.putExtra("ctgID", 1).putExtra("ctgName", "مسکن ها");
		Drug drug = Robolectric.buildActivity(Drug.class, intent).setup().get();
		assertEquals("مسکن ها", ((TextView) drug.findViewById(R.id.ctgName)).getText().toString());
		ListView list = drug.getListView();
		assertEquals(3, list.getAdapter().getCount());
		String[] names = { "Acetaminophen", "Aspirin", "Ibuprofen" };
		for (int i = 0; i < names.length; i++)
			assertEquals(names[i], row(list, i, R.id.drugTitle).getText().toString());

		tap(list, 1);
		Intent details = shadowOf(drug).getNextStartedActivity();
		assertEquals(DrugDetails.class.getName(), details.getComponent().getClassName());
		assertEquals(2, details.getIntExtra("drugID", 0));
		assertEquals("Aspirin", details.getStringExtra("drugName"));
		assertEquals("مسکن ها", details.getStringExtra("ctgName"));

		assertTrue(shadowOf(drug).clickMenuItem(Drug.MENU_ITEM_HOME));
		assertOpensStart(drug, 0);
		// A fresh Drug is built because the home menu item has already finished the first one.
		Drug other = Robolectric.buildActivity(Drug.class, intent).setup().get();
		assertTrue(shadowOf(other).clickMenuItem(Drug.MENU_ITEM_BACK));
		assertTrue(other.isFinishing());
	}

	/**
	 * Only the CLEAR_TOP bit is checked, so other flags may be set as well; a missing Exit extra
	 * reads as 0, the same as home.
	 */
	private static void assertOpensStart(Activity from, int exit) {
		Intent start = shadowOf(from).getNextStartedActivity();
		assertEquals(Start.class.getName(), start.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertEquals(exit, start.getIntExtra("Exit", 0));
		assertTrue(from.isFinishing());
	}

	/**
	 * No drugName extra is sent, so the name checked on screen must come from the database row for
	 * drugID.
	 */
	private static DrugDetails details(int drugID, String ctgName) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrugDetails.class)
				.putExtra("drugID", drugID).putExtra("ctgName", ctgName);
		return Robolectric.buildActivity(DrugDetails.class, intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int visibility(Activity activity, int id) {
		return activity.findViewById(id).getVisibility();
	}

	/**
	 * The title joins the app name and the category with " :: ", and every optional section of
	 * drug 2 stays visible.
	 */
	@Test
	public void detailsShowTheDrugWithItsLongSections() {
		DrugDetails aspirin = details(2, "مسکن ها");
		String app = aspirin.getString(R.string.app_name);
		assertEquals(app + " :: مسکن ها", text(aspirin, R.id.pages_title));
		assertEquals("Aspirin", text(aspirin, R.id.drugName));
		assertEquals("تسکین درد، کاهش تب و التهاب و با دوز کم پیشگیری از لخته شدن خون", text(aspirin, R.id.drugUsage));
		assertEquals("زخم معده\nاختلالات خونریزی\nکودکان و نوجوانان زیر 16 سال", text(aspirin, R.id.drugNoUsage));
		for (int id : new int[] { R.id.drugNoUsageCaption, R.id.drugNoUsage, R.id.drugMeasureCaption,
				R.id.drugMeasure, R.id.drugFormsCaption, R.id.drugForms })
			assertEquals(View.VISIBLE, visibility(aspirin, id));
		assertEquals("Tablet 80 mg, 325 mg, 500 mg", text(aspirin, R.id.drugForms));
	}

	/**
	 * With an empty category the title is the app name alone, and drug 1 hides its no-usage
	 * caption and text while its measure section still shows.
	 */
	@Test
	public void detailsHideShortSectionsAndTitleWithoutCategory() {
		DrugDetails ibuprofen = details(1, "");
		assertEquals(ibuprofen.getString(R.string.app_name), text(ibuprofen, R.id.pages_title));
		assertEquals(View.GONE, visibility(ibuprofen, R.id.drugNoUsageCaption));
		assertEquals(View.GONE, visibility(ibuprofen, R.id.drugNoUsage));
		assertEquals(View.VISIBLE, visibility(ibuprofen, R.id.drugMeasure));
	}

	/**
	 * Each menu item gets its own activity, because every one of them finishes the activity it
	 * runs in.
	 */
	@Test
	public void detailsMenuGoesHomeBackOrExits() {
		DrugDetails home = details(1, "");
		assertTrue(shadowOf(home).clickMenuItem(DrugDetails.MENU_ITEM_HOME));
		assertOpensStart(home, 0);

		DrugDetails back = details(1, "");
		assertTrue(shadowOf(back).clickMenuItem(DrugDetails.MENU_ITEM_BACK));
		assertTrue(back.isFinishing());

		DrugDetails exit = details(1, "");
		assertTrue(shadowOf(exit).clickMenuItem(DrugDetails.MENU_ITEM_EXIT));
		assertOpensStart(exit, 1);
	}

	@Test
	public void searchTabListsMatchingDrugsAndOpensDetails() {
		Search search = Robolectric.buildActivity(Search.class, tabContent(Start.TAB_SEARCH)).setup().get();
		TextView edit = (TextView) search.findViewById(R.id.edit_search);
		View button = search.findViewById(R.id.btn_search);
		edit.setText("ci");
		button.performClick();
		ListAdapter found = search.getListAdapter();
		assertEquals(2, found.getCount());
		assertEquals("Amoxicillin", row(search.getListView(), 0, R.id.drugTitle).getText().toString());
		assertEquals("Azithromycin", row(search.getListView(), 1, R.id.drugTitle).getText().toString());

		edit.setText("a");
		button.performClick();
		// A one-letter query leaves the earlier adapter in place instead of replacing it.
		assertEquals(found, search.getListAdapter());

		// The tap at position 1 must send Azithromycin's id 5 with an empty category, since search
		// has no category to pass on.
		tap(search.getListView(), 1);
		Intent details = shadowOf(search).getNextStartedActivity();
		assertEquals(DrugDetails.class.getName(), details.getComponent().getClassName());
		assertEquals(5, details.getIntExtra("drugID", 0));
		assertEquals("Azithromycin", details.getStringExtra("drugName"));
		assertEquals("", details.getStringExtra("ctgName"));

		// The copies of drug 1 (Ibuprofen) have _id cleared, so they do not repeat row 1's id.
		// With the original, "bu" then matches 1 + 1001 = 1002 rows, which shows the search does
		// not cap its results at 1000.
		SQLiteDatabase db = new DrugData(search).getWritableDatabase();
		db.execSQL("CREATE TEMP TABLE copy AS SELECT * FROM drugs WHERE _id = 1");
		db.execSQL("UPDATE copy SET _id = NULL");
		for (int i = 0; i < 1001; i++)
			db.execSQL("INSERT INTO drugs SELECT * FROM copy");
		edit.setText("bu");
		button.performClick();
		assertEquals(1002, search.getListAdapter().getCount());
	}

	/**
	 * getDrugCategories is called again after setup, and the third bound row must read
	 * Antihistamines.
	 */
	@Test
	public void drugCategoryBindsEveryCategoryName() {
		DrugCategory category = Robolectric.buildActivity(DrugCategory.class).setup().get();
		category.getDrugCategories();
		ListView list = category.getListView();
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Antihistamines", row(list, 2, R.id.ctg).getText().toString());
	}
}
