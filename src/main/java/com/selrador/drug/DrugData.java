/*
 * Installs and opens a prebuilt SQLite database that ships as raw resources. createDataBase
 * concatenates the parts byte for byte into the app's database path. openDataBase then opens that
 * file read-only into myDataBase, and close releases it before the helper's own connection. The
 * copy has to run before openDataBase, because opening a missing file read-only fails, and before
 * getReadableDatabase or getWritableDatabase, because the helper would otherwise make an empty
 * database whose onCreate adds no tables.
 */
package com.selrador.drug;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helper for the prebuilt drug database, which ships cut in three raw parts (drug1, drug2, drug3).
 */
public class DrugData extends SQLiteOpenHelper {

	private static final String DB_NAME="drug";
	/**
	 * Matches the user_version of the prebuilt database, so the helper neither creates nor upgrades it.
	 */
	private static final int DB_VERSION=1;
	/**
	 * The parts are written in array order, so this order must match the order in which the file
	 * was cut.
	 */
	private static final int[] DB_PARTS={R.raw.drug1,R.raw.drug2,R.raw.drug3};

	public final Context myContext;
	private SQLiteDatabase myDataBase;

	public DrugData(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		this.myContext=context;
	}

	/**
	 * Copies the prebuilt database into the app's database path, joining its parts in order, unless
	 * it is there already.
	 */
	public void createDataBase() throws IOException {
		File dbFile=myContext.getDatabasePath(DB_NAME);
		// An existing file is kept as it is, even if its rows have changed since the copy, as
		// DrugInfoTest checks.
		if (dbFile.exists())
			return;
		// On a fresh install the databases directory may not exist yet, and FileOutputStream would
		// fail without it.
		dbFile.getParentFile().mkdirs();
		OutputStream out=new FileOutputStream(dbFile);
		try {
			byte[] buffer=new byte[8192];
			for (int part : DB_PARTS) {
				InputStream in=myContext.getResources().openRawResource(part);
				try {
					int length;
					// read returns -1 at the end of a part, which ends this loop and moves on to
					// the next resource.
					while ((length=in.read(buffer))>0)
						out.write(buffer, 0, length);
				} finally {
					in.close();
				}
			}
		} finally {
			out.close();
		}
	}

	public void openDataBase() throws SQLException {
		myDataBase=SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public synchronized void close() {
		// myDataBase stays null unless openDataBase was called, so closing a helper used only
		// through getReadableDatabase skips this.
		if (myDataBase!=null)
			myDataBase.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
