/*
 * Shows every row of the drug_category table in a list by binding its ctgName column to the ctg
 * view of each category row. A null column list fetches all columns, including the _id the cursor
 * adapter needs, and the helper is closed on destroy.
 */
package com.selrador.drug;

import android.app.ListActivity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.SimpleCursorAdapter;

public class DrugCategory extends ListActivity{
	private static String[] FROM={"ctgName"};
	private static int[] TO={R.id.ctg};
	private final DrugData drug=new DrugData(this);
	
	public void getDrugCategories(){
		
		SQLiteDatabase db=drug.getReadableDatabase();
		Cursor drugCtgCursor=db.query("drug_category", null, null, null, 
				null, null, null);
		startManagingCursor(drugCtgCursor);
		SimpleCursorAdapter adapter=new SimpleCursorAdapter(drug.myContext,R.layout.category,drugCtgCursor,FROM,TO);
		setListAdapter(adapter);
	}

	@Override
	protected void onDestroy() {
		drug.close();
		super.onDestroy();
	}
}
