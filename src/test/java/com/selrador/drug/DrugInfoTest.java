/*
 * Robolectric tests cover the splash activity and the database copy. On create, the splash records
 * a kill of its own process, locks portrait and copies the database; once started, it opens Start
 * after two seconds. A second createDataBase must leave an existing file untouched. Without the
 * copy, the category screen shows nothing and relaunches itself.
 */
package com.selrador.drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DrugInfoTest {

	@Test
	public void splashKillsOffSamsungThenPreparesDatabaseAndOpensStartAfterTwoSeconds() throws Exception {
		ActivityController<DrugInfo> controller = Robolectric.buildActivity(DrugInfo.class).create();
		DrugInfo splash = controller.get();
		// create alone is enough, because Robolectric only records the kill instead of ending the
		// test process.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, splash.getRequestedOrientation());

		SQLiteDatabase db = new DrugData(splash).getReadableDatabase();
		assertEquals(3, DatabaseUtils.queryNumEntries(db, "drug_category"));
		assertEquals(7, DatabaseUtils.queryNumEntries(db, "drugs"));

		// onStart's thread posts the message 2 s ahead: wait for it, then move the clock.
		Duration due = Duration.ofMillis(SystemClock.uptimeMillis() + 2000);
		controller.start().resume();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Polls for up to five seconds until the background thread has posted its message at or
		// after the due time.
		for (int tries = 0; tries < 500 && looper.getLastScheduledTaskTime().compareTo(due) < 0; tries++)
			Thread.sleep(10);
		// With a paused clock, if uptime is 100 then due is 2100: idling 1999 ms leaves the clock
		// at 2099 with nothing started, and the next millisecond fires the message.
		looper.idleFor(due.minusMillis(SystemClock.uptimeMillis() + 1));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		looper.idleFor(1, TimeUnit.MILLISECONDS);
		assertEquals(Start.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	/**
	 * Deleting every drug and copying again must still leave 0 rows, which proves the existing
	 * file was not overwritten.
	 */
	@Test
	public void secondCreateDataBaseKeepsTheExistingDatabase() throws Exception {
		DrugData data = new DrugData(RuntimeEnvironment.getApplication());
		data.createDataBase();
		data.getWritableDatabase().execSQL("DELETE FROM drugs");
		data.close();
		data.createDataBase();
		assertEquals(0, DatabaseUtils.queryNumEntries(data.getReadableDatabase(), "drugs"));
	}

	/**
	 * With no copied file, the list is empty and the activity starts itself again with exactly
	 * FLAG_ACTIVITY_CLEAR_TOP.
	 */
	@Test
	public void categoriesWithoutThePreparedDatabaseRelaunchThemselves() {
		DrugInformation ctgs = Robolectric.buildActivity(DrugInformation.class).setup().get();
		assertEquals(0, ctgs.getListAdapter().getCount());
		Intent again = shadowOf(ctgs).getNextStartedActivity();
		assertEquals(DrugInformation.class.getName(), again.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, again.getFlags());
	}
}
