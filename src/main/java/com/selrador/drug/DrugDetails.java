/*
 * Shows the details of one drug, picked by the drugID extra, with the category name from ctgName
 * added to the window title. onCreate builds the title, opens the database helper, queries the row
 * whose _id equals that ID and fills the views from fixed cursor column positions. Usage is always
 * filled, while the NoUsage, Measure and Forms sections are made visible only when their text is
 * long enough. The menu can go home, go back to the previous screen or send an exit request to the
 * start screen.
 */
package com.selrador.drug;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class DrugDetails extends Activity {
	
	/**
	 * The cursor is read by position: index 1 is the name, 2 usage, 5 NoUsage, 10 Measure and 11
	 * Forms. Reordering this array shifts all those reads.
	 */
	private static String[] FROM={
			"_id", "drugName", "drugUsage", "drugMechanism", "drugPharma",
			"drugNoUsage", "drugAvarez", "drugWarning", "drugTadakhol",
			"drugRecommend", "drugMeasure", "drugForms"
	};	
	final public static int MENU_ITEM_HOME=1;
	final public static int MENU_ITEM_BACK=2;
	final public static int MENU_ITEM_EXIT=3;
	private	SQLiteDatabase db;
	private	DrugData drugs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);	
		setContentView(R.layout.details);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.page_title);	
		
		TextView pageTitle=(TextView)findViewById(R.id.pages_title);
		
		// With a category name, the title becomes the app name, a " :: " separator and that name;
		// an empty name leaves the app name alone.
		pageTitle.setText(getResources().getString(R.string.app_name)+ 
							(!getIntent().getStringExtra("ctgName").equals("")
							? " :: "+getIntent().getStringExtra("ctgName"):""));
		// This static font is set in DrugInformation.onCreate, which must have run earlier in the
		// process.
		pageTitle.setTypeface(DrugInformation.textFont);		
		
			
		drugs=new DrugData(this);
		Cursor	drugsCursor=getDrugsInfo();
		showDrugInfo(drugsCursor);
	}
	
	//------------------------------------menu----------------------------->>
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);	    
		MenuItem menuHome=menu.add(Menu.NONE, MENU_ITEM_HOME, Menu.NONE, R.string.home);
		menuHome.setShortcut('3', 'a');
		menuHome.setIcon(R.drawable.home);
		MenuItem menuBack=menu.add(Menu.NONE, MENU_ITEM_BACK, 2, R.string.drugList);
		menuBack.setShortcut('1', 'h');
		menuBack.setIcon(android.R.drawable.ic_menu_revert);
		MenuItem menuExit=menu.add(Menu.NONE, MENU_ITEM_EXIT, 2, R.string.menu_exit);
		menuExit.setShortcut('1', 'x');
		menuExit.setIcon(android.R.drawable.ic_menu_close_clear_cancel);
		
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent=null;
		switch (item.getItemId()) {
		    case MENU_ITEM_HOME:
		    	intent=new  Intent(DrugDetails.this,Start.class)
		    	.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
		        return true;
		    // Finishing returns to the previous activity in the task.
		    case MENU_ITEM_BACK:
		    	finish();
		    	return true;
		    case MENU_ITEM_EXIT:
		    	// Works like Home but also puts an Exit extra of 1 on the intent.
		    	intent=new  Intent(DrugDetails.this,Start.class)
		    	.putExtra("Exit", 1)
		    	.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    	startActivity(intent);
		    	finish();
			  return true;
		    }
	    return super.onOptionsItemSelected(item);
	}	
	
	//----------------------------menu----------------------------<<<<<<<<<<<<<<<<<
	
	
	
	private Cursor getDrugsInfo(){
		
		db=drugs.getReadableDatabase();
		Cursor	drugsCursor;
		// Selects rows whose _id equals the drugID extra, which defaults to 0 when absent.
		String WHERE="_id = "+getIntent().getIntExtra("drugID", 0);
		drugsCursor=db.query("drugs", FROM, WHERE, 
					null,null, null, null);
		startManagingCursor(drugsCursor);
		return drugsCursor;
	}

	private void showDrugInfo( Cursor drugsCursor) {

		// Only the first row is read, and every getString below depends on this move landing on a
		// row.
		drugsCursor.moveToFirst();
		TextView drugName=(TextView) findViewById(R.id.drugName);
		TextView drugUsage=(TextView) findViewById(R.id.drugUsage);
		TextView drugMechanism=(TextView) findViewById(R.id.drugMechanism);
		TextView drugPharma=(TextView) findViewById(R.id.drugPharma);
		TextView drugNoUsage=(TextView) findViewById(R.id.drugNoUsage);
		TextView drugAvarez=(TextView) findViewById(R.id.drugAvarez);
		TextView drugWarning=(TextView) findViewById(R.id.drugWarning);
		TextView drugTadakhol=(TextView) findViewById(R.id.drugTadakhol);
		TextView drugRecommend=(TextView) findViewById(R.id.drugRecommend);
		TextView drugMeasure=(TextView) findViewById(R.id.drugMeasure);
		TextView drugForms=(TextView) findViewById(R.id.drugForms);
		TextView drugUsageCaption=(TextView) findViewById(R.id.drugUsageCaption);
		TextView drugMechanismCaption=(TextView) findViewById(R.id.drugMechanismCaption);
		TextView drugPharmaCaption=(TextView) findViewById(R.id.drugPharmaCaption);
		TextView drugNoUsageCaption=(TextView) findViewById(R.id.drugNoUsageCaption);
		TextView drugAvarezCaption=(TextView) findViewById(R.id.drugAvarezCaption);
		TextView drugWarningCaption=(TextView) findViewById(R.id.drugWarningCaption);
		TextView drugTadakholCaption=(TextView) findViewById(R.id.drugTadakholCaption);
		TextView drugRecommendCaption=(TextView) findViewById(R.id.drugRecommendCaption);
		TextView drugMeasureCaption=(TextView) findViewById(R.id.drugMeasureCaption);
		TextView drugFormsCaption=(TextView) findViewById(R.id.drugFormsCaption);
		
		// Loaded from assets on each display and used for the name and the forms text.
		Typeface titleFont=Typeface.createFromAsset(getAssets(), "timesbd.ttf");
		drugName.setText(drugsCursor.getString(1));
		drugName.setTypeface(titleFont);
		drugName.setTextSize(18);		
	//-------------------------Usage------------------------------	
		drugUsageCaption.setTypeface(DrugInformation.textFont,Typeface.BOLD);
		// Inner tabs become single spaces, and trim then strips the ends.
		drugUsage.setText(drugsCursor.getString(2).replace("\t"," ").trim());
		drugUsage.setTypeface(DrugInformation.textFont);
		drugUsageCaption.setTextSize(25);
		drugUsage.setTextSize(18);	
		
	//-------------------------NoUsage------------------------------		
		if (drugsCursor.getString(5).trim().length()>10){
			// Reached only when the trimmed text is longer than 10 characters; for example, "  n/a
			// " trims to 3 characters and the section stays as the layout left it.
			drugNoUsageCaption.setVisibility(View.VISIBLE);
			drugNoUsage.setVisibility(View.VISIBLE);
			// Semicolons become line breaks, and each pair of spaces becomes one in a single
			// left-to-right pass. For example, "a;b    c" turns into "a", a newline, then "b  c"
			// with two spaces left.
			drugNoUsage.setText(
					drugsCursor.getString(5).replace(";", "\n").replace("  ", " ").trim());
			drugNoUsageCaption.setTypeface(DrugInformation.textFont,Typeface.BOLD);
			drugNoUsage.setTypeface(DrugInformation.textFont);
			drugNoUsageCaption.setTextSize(25);
			drugNoUsage.setTextSize(18);	
		}
		
	//-------------------------Measure------------------------------		
		if (drugsCursor.getString(10).trim().length()>10){

			// Uses the same length test and text cleanup as above, for the Measure column at index
			// 10.
			drugMeasureCaption.setVisibility(View.VISIBLE);
			drugMeasure.setVisibility(View.VISIBLE);
			drugMeasure.setText(
					drugsCursor.getString(10).replace(";", "\n").replace("  ", " ").trim());
			drugMeasureCaption.setTypeface(DrugInformation.textFont,Typeface.BOLD);
			drugMeasure.setTypeface(DrugInformation.textFont);
			drugMeasureCaption.setTextSize(25);
			drugMeasure.setTextSize(18);					
		}
		
	//-------------------------Forms------------------------------
		if (drugsCursor.getString(11).trim().length()>10){
			// Forms uses the same test and cleanup but is drawn in titleFont rather than the
			// static text font.
			drugFormsCaption.setVisibility(View.VISIBLE);
			drugForms.setVisibility(View.VISIBLE);
			drugForms.setText(
					drugsCursor.getString(11).replace(";", "\n").replace("  ", " ").trim());

			drugFormsCaption.setTypeface(DrugInformation.textFont,Typeface.BOLD);
			drugForms.setTypeface(titleFont);
			drugFormsCaption.setTextSize(25);
			drugForms.setTextSize(18);				
		}	
		
		
	}
	@Override
	protected void onDestroy() {
		// Closes the database helper created in onCreate.
		drugs.close();
		super.onDestroy();
	}
}
