/*
 * A drug search screen. A button click reads the text field and, when it holds at least two
 * characters, queries the drugs table for names containing that text. It fills drugList and two
 * parallel arrays (ids and names) in the same row order. drugList feeds the list adapter, and a
 * row tap reads the arrays at the tapped position to open DrugDetails.
 */
package com.selrador.drug;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class Search extends ListActivity implements View.OnClickListener{
	public static final String _ID = "_id";
	public static final String TABLE_DRUGS = "drugs";
	public static final String DRUG_ID = "drugID";
	private static final String DRUG_NAME = "drugName";
	private static String[] FROM = { DRUG_NAME, _ID };
	private String WHERE;
	private SQLiteDatabase db;
	private Button btnSearch;
	private EditText editSearch;
	private DrugData drugs;
	//List
	public List<Drugs> drugList;
	
	private int drugIDs[] = new int[1000];
	private String drugNames[] = new String[1000];
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		
		btnSearch = (Button) findViewById(R.id.btn_search);
		editSearch = (EditText) findViewById(R.id.edit_search);
		
		btnSearch.setOnClickListener(this);
		
		drugs = new DrugData(this);
	}

	private Cursor getDrugsList(){
		// With fewer than two characters no query runs and null is returned, so onClick leaves the
		// previously shown list unchanged.
		if(editSearch.getText().length() >= 2){
		db = drugs.getReadableDatabase();
		
		WHERE = DRUG_NAME + " LIKE ?";
		Cursor cursor = db.query(TABLE_DRUGS, FROM, WHERE,
				new String[] { "%" + editSearch.getText() + "%" }, null, null, DRUG_NAME);
		startManagingCursor(cursor);
		int ii=0;
		drugList = new ArrayList<Drugs>();
		// The arrays are re-sized to the row count so that index ii lines up with the row's
		// position in drugList and in the adapter.
		drugIDs = new int[cursor.getCount()];
		drugNames = new String[cursor.getCount()];
		while (cursor.moveToNext()){
			Drugs myDrugs = new Drugs();
			// Column indexes follow FROM: 0 is the name and 1 is _id.
			myDrugs.drugName = cursor.getString(0);
			myDrugs.ID = cursor.getInt(1);
			drugList.add(myDrugs);
			
			drugIDs[ii] = cursor.getInt(1);
			drugNames[ii] = cursor.getString(0);
			ii++;
		}
			return cursor;
		}
		
		return null;
	}
	
	private void showDrugsList(Cursor cursor){
		// Builds the list from drugList, so getDrugsList must have run first.
		DrugAdapter adapter = new DrugAdapter(this, drugList);
		setListAdapter(adapter);
	}
	

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// position indexes the arrays filled in query order, which matches the adapter's order;
		// ctgName is sent empty.
		startActivity(new Intent(this, DrugDetails.class).putExtra(
				DRUG_ID, drugIDs[position]).putExtra(
						DRUG_NAME, drugNames[position]).putExtra(
						"ctgName", ""));
	}
	
	@Override
	protected void onDestroy() {
		drugs.close();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		if(editSearch.getText() != null){
			Cursor cursor = getDrugsList();
			if(cursor != null)
				showDrugsList(cursor);
		}
		
	}
}
