/*
 * Supplies category rows to a list view from a fixed list, drawing each row's name in a bundled
 * font at 20sp in black.
 */
package com.selrador.drug;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
	
	private static final String CLASSTAG=CategoryAdapter.class.getSimpleName();
		
	private final Context context;
	private final List<Category> ctg;

	private TextView name;
	private Typeface listFont;
	public CategoryAdapter(Context context, List<Category> ctg) {		
		this.context = context;		
		this.ctg = ctg;
		// The font is read from assets once here and shared by every row getView builds.
		listFont=Typeface.createFromAsset(context.getAssets(), "LOTUSB.TTF");
	}	
	@Override
	public int getCount() {		
		return ctg.size();
	}

	@Override
	public Object getItem(int position) {		
		return ctg.get(position);
	}

	@Override
	public long getItemId(int position) {		
		// The row position doubles as its ID, so list click callbacks receive the position, not
		// Category.ID.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Category category = ctg.get(position);	
		// Inflates ctg_item and fills its ctgTitle view with the category's name.
		View myView=View.inflate(context, R.layout.ctg_item, null);
		name=(TextView)myView.findViewById(R.id.ctgTitle);
		name.setTypeface(listFont);
		name.setText(category.persianName);
		name.setTextSize(20);
		name.setTextColor(Color.BLACK);
		return myView;
	}
	
	
	}
