/*
 * Lists every drug category and opens the drug list for the one tapped. onCreate loads a bundled
 * font into the static textFont, which Drug and DrugDetails also read. It then reads all category
 * rows into a Category list for a CategoryAdapter and into parallel ID and name arrays. A tap
 * sends that position's ID and name as ctgID and ctgName, the keys Drug reads.
 */
package com.selrador.drug;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class DrugInformation extends ListActivity{    
	SQLiteDatabase db;
	private DrugData drugs;
    static final private String  DRUG_CATEGORY="drug_category";
	static final public String _ID="_id";
	static final public String CTG_ID="ctgID",CTG_NAME="ctgName";
	public static Typeface textFont=null;

    /**
     * Index 0 is read as the name and index 1 as the ID, so this order must match the cursor reads
     * below.
     */
    private static String[] FROM={"persianName",_ID};
	private static int[] TO={R.id.ctg};
	int[] ctgID=new int[30];
	String[] ctgNames=new String[30];
	public List<Category> ctgList;	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    	if (!(Build.MANUFACTURER.toLowerCase().contains("samsung") || 
    		Build.BRAND.toLowerCase().contains("samsung"))){
    	}
     	textFont=Typeface.createFromAsset(getAssets(), "LOTUSB.TTF");
     	drugs=new DrugData(this);
		Cursor	ctgCursor=getCategory();
		showCtg(ctgCursor);
    }

    private Cursor getCategory() {
    	db=drugs.getReadableDatabase();		
		Cursor	ctgCursor=null;
		String WHERE=null;
		ctgList=new ArrayList<Category>();
		try	{
			ctgCursor=db.query(DRUG_CATEGORY, FROM, WHERE, 
						null,null, null, null);
			startManagingCursor(ctgCursor);
			int nIndx=0;
			while(ctgCursor.moveToNext()){
				Category myCat = new Category();
				myCat.persianName = ctgCursor.getString(0);
				myCat.ID = ctgCursor.getInt(1);
				ctgList.add(myCat);
				ctgNames[nIndx]=ctgCursor.getString(0);
				ctgID[nIndx++]=ctgCursor.getInt(1);
				
			}
			
			
		}catch(Exception ex){
			// On any failure, the helper is closed and this activity is restarted with CLEAR_TOP.
			// The method then returns null or a partly read cursor, and ctgList keeps only the
			// rows read so far.
			drugs.close();
			startActivity(new Intent(DrugInformation.this, DrugInformation.class)
									.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));			
		}
		return ctgCursor;
	}

	private void showCtg(Cursor ctgCursor) {		

		CategoryAdapter adapter=new CategoryAdapter(this,ctgList);		
		setListAdapter(adapter);
	}
	
	@Override
	protected void onListItemClick(ListView lst, View v, int position, long id) {
		
		final Intent intent=new Intent(DrugInformation.this,Drug.class)
						.putExtra(CTG_ID, ctgID[position])
						.putExtra(CTG_NAME, ctgNames[position]);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		drugs.close();
		super.onDestroy();
	}
}
