package com.selrador.drug;

import android.app.ListActivity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.SimpleCursorAdapter;

/**
 * Binds every row of drug_category to a simple list. The "ctgName" column goes to R.id.ctg.
 */
public class DrugCategory extends ListActivity{
	private static String[] FROM={"ctgName"};
	private static int[] TO={R.id.ctg};
	
	public void getDrugCategories(){
		
		DrugData drug=new DrugData(this);
		SQLiteDatabase db=drug.getReadableDatabase();
		// Null columns select them all. SimpleCursorAdapter needs an _id column among them.
		Cursor drugCtgCursor=db.query("drug_category", null, null, null, 
				null, null, null);
		SimpleCursorAdapter adapter=new SimpleCursorAdapter(drug.myContext,R.layout.category,drugCtgCursor,FROM,TO);
		setListAdapter(adapter);
	}
}
