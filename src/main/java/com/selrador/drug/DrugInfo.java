package com.selrador.drug;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;

/**
 * A splash screen that prepares the database and then opens the start screen.
 * <p>
 */
public class DrugInfo extends Activity {

	/**
	 * Shared typeface, set on every launch of this screen.
	 */
	public static Typeface textFont;
	private DrugData drugs;

	/**
	 * Handler that opens the start screen.
	 */
	private final Handler handler = new Handler() {
	  @Override
	  public void handleMessage(Message msg) {
	    DrugInfo.this.startActivity(new Intent(DrugInfo.this, Start.class));
	    DrugInfo.this.finish();
	  }
	};

	
	
  /**
   * Stops on non-Samsung devices, creates and opens the database and shows the splash layout.
   * @param icicle an Android icicle bundle
   */
  @Override
  public void onCreate(Bundle icicle) {
	     	
    super.onCreate(icicle);

	// The lowercase match accepts any casing of "samsung" in either the manufacturer or the brand.
	if (!(Build.MANUFACTURER.toLowerCase().contains("samsung") || 
	    		Build.BRAND.toLowerCase().contains("samsung"))){
		android.os.Process.killProcess(android.os.Process.myPid());
	}		
	textFont=Typeface.createFromAsset(getAssets(), "LOTUSB.TTF");
	drugs=new DrugData(this);
	try {
		// The database has to exist before it is opened below, so the order of these two steps
		// matters.
		drugs.createDataBase();
	} catch (IOException e) {
		throw new Error("Unable to create database");
	}
			
	try {
		drugs.openDataBase();
		Log.i("OpenDb", "Open Db");
	}catch(SQLException sqle){
		throw sqle;
	}
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	setContentView(R.layout.start);

  }

  /**
   * Message the handler to go to the next screen in a few seconds.
   */
  @Override
  public void onStart() {
    super.onStart();

    new Thread() {
      @Override
      public void run() {
       // Delay of 2000 ms. Each onStart queues another message, and onStop removes it.
       handler.sendMessageDelayed(handler.obtainMessage(), 2000L);
      }
    }.start();

  }

  @Override
  public void onPause() {
    super.onPause();
   
  }

  @Override
  public void onStop() {
    handler.removeMessages(0);
    super.onStop();
  }

  @Override
  protected void onDestroy() {
	  drugs.close();
	  super.onDestroy();
	  
   
  }
}
