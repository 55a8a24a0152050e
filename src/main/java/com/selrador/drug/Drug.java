/*
 * Lists the drugs of one category, chosen by the ctgID and ctgName extras its caller sends, and
 * opens a detail screen for the tapped drug. onCreate sets the custom title, then reads the drug
 * rows, sorted by name, into a Drugs list for the adapter and into parallel ID and name arrays,
 * and installs a DrugAdapter. A tap looks up the same position in the arrays and forwards drugID,
 * drugName and the category name to DrugDetails. The heading fonts are static fields filled in by
 * DrugInformation and DrugInfo, so those must have run first.
 */
package com.selrador.drug;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public  class Drug extends ListActivity{
	
	/**
	 * Column order matters: getDrugsList reads the name at index 0 and the ID at index 1.
	 */
	private static String[] FROM={Drug.DRUG_NAME,Drug._ID};
	private static int[] TO={R.id.drugL};
	private	SQLiteDatabase db;
	static final public String TABLE_DRUGS=	"drugs",_ID="_id";
	static final public String DRUG_ID="drugID",DRUG_NAME="drugName";
	private	DrugData drugs;
	private int[] drugIDs=new int[1000];
	private String[] drugNames=new String[1000];
	public List<Drugs> drugList;	
	final public static int MENU_ITEM_HOME=1;
	final public static int MENU_ITEM_BACK=2;
		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);	
		setContentView(R.layout.druglist);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.page_title);

		TextView pageTitle=(TextView)findViewById(R.id.pages_title);
		pageTitle.setText(R.string.app_name);
		pageTitle.setTypeface(DrugInformation.textFont);		

		TextView ctgName=(TextView)findViewById(R.id.ctgName);
		ctgName.setTypeface(DrugInfo.textFont);
		ctgName.setTextSize(28);
		ctgName.setText(getIntent().getStringExtra("ctgName"));	
		drugs=new DrugData(this);
		Cursor	drugsCursor=getDrugsList();
		showDrugsList(drugsCursor);
	}
	
	//----------------------------------menu------------------->>
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);	    
		MenuItem menuHome=menu.add(Menu.NONE, MENU_ITEM_HOME, Menu.NONE, R.string.home);
		menuHome.setShortcut('3', 'a');
		menuHome.setIcon(R.drawable.home);
		MenuItem menuBack=menu.add(Menu.NONE, MENU_ITEM_BACK, 2, R.string.back);
		menuBack.setShortcut('1', 'h');
		menuBack.setIcon(android.R.drawable.ic_menu_revert);
		
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		switch (item.getItemId()) {
		    case MENU_ITEM_HOME:
		    	// CLEAR_TOP drops the activities above an existing Start instance, and this screen
		    	// then finishes as well.
		    	intent=new  Intent(Drug.this,Start.class)
		    	.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
		        return true;
		    case MENU_ITEM_BACK:
		    	finish();
		    return true;
		   
		    }
	    return super.onOptionsItemSelected(item);
	}	
	
	//----------------------------------menu-------------------<<
	private Cursor getDrugsList(){
		int nIndx=0;
		db=drugs.getReadableDatabase();
		Cursor drugsCursor;
		// The category ID from the intent defaults to 0 when absent, which gives the filter
		// drugCategory = 0.
		String WHERE="drugCategory = "+getIntent().getIntExtra("ctgID", 0);
		drugsCursor=db.query(TABLE_DRUGS, FROM, WHERE, null,null, null, DRUG_NAME);
		startManagingCursor(drugsCursor);
		drugList=new ArrayList<Drugs>();
		while(drugsCursor.moveToNext()){
			Drugs myDrugs = new Drugs();
			myDrugs.drugName = drugsCursor.getString(0);
			myDrugs.ID = drugsCursor.getInt(1);
			drugList.add(myDrugs);
			// These arrays are filled in the same loop and order as drugList, so index i matches
			// adapter position i.
			drugIDs[nIndx] = drugsCursor.getInt(1);
			drugNames[nIndx] = drugsCursor.getString(0);
			nIndx++;
		}
		return drugsCursor;
	}

	private void showDrugsList( Cursor drugsCursor){
		DrugAdapter adapter=new DrugAdapter(this,drugList);
		setListAdapter(adapter);
	}
	@Override
	protected void onListItemClick(ListView lst, View v, int position, long id) {
		// For example, tapping the third row gives position 2 and sends drugIDs[2] as the drugID
		// extra that DrugDetails reads.
		final Intent intent=new Intent(Drug.this,DrugDetails.class)
						.putExtra(DRUG_ID, drugIDs[position])
						.putExtra(DRUG_NAME, drugNames[position])
						.putExtra("ctgName", getIntent().getStringExtra("ctgName"));
		startActivity(intent);
	}
	@Override
	protected void onDestroy() {
		drugs.close();
		super.onDestroy();
	}
	
}
