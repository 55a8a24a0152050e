/*
 * Supplies drug rows to a list view from a fixed list, showing each drug name in a bundled bold
 * font at 15sp in black.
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

public class DrugAdapter extends BaseAdapter {
	
	private static final String CLASSTAG=DrugAdapter.class.getSimpleName();
	
	private final Context context;
	private final List<Drugs> drugs;

	private TextView name;
	private Typeface listFont;
	
	public DrugAdapter(Context context, List<Drugs> drugs) {
		
		this.context = context;		
		this.drugs = drugs;
		// The font is loaded once per adapter from assets, and every row shares it.
		listFont=Typeface.createFromAsset(context.getAssets(), "timesbd.ttf");
	}	
	@Override
	public int getCount() {		
		return drugs.size();
	}

	@Override
	public Object getItem(int position) {		
		return drugs.get(position);
	}

	@Override
	public long getItemId(int position) {		
		// Returns the position rather than Drugs.ID, so click handlers must map positions to IDs
		// themselves.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Drugs drug = drugs.get(position);	
		// Each row is inflated from list_item, and its drugTitle view receives the name.
		View myView=View.inflate(context, R.layout.list_item, null);
		name=(TextView)myView.findViewById(R.id.drugTitle);
		name.setTypeface(listFont);
		name.setText(drug.drugName);
		name.setTextSize(15);
		name.setTextColor(Color.BLACK);
		return myView;
	}
	}
