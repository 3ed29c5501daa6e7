/*
 * Tests what the app does with its SQLite databases on launch and how the title screen handles
 * back. Results are read straight from the database files and from the log. The static helpers are
 * shared with the other test classes: count returns the first column of the first row of a query
 * on a named database, and logged returns the messages logged under the TiAPI tag, in order. Each
 * test starts the app through Device and checks the screen text it returns.
 */
package jp.co.brisarex.gestureSamuraiEn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import device.Device;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest
{
	/**
	 * Serves both counts and single values: select val from version gives 2 after a first launch.
	 * The database is opened read-only for each call and closed in finally, after
	 * try-with-resources has closed the cursor.
	 */
	static long count(String database, String sql) {
		String path = RuntimeEnvironment.getApplication().getDatabasePath(database).getPath();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		try (Cursor c = db.rawQuery(sql, null)) {
			c.moveToFirst();
			return c.getLong(0);
		} finally {
			db.close();
		}
	}

	/**
	 * The log keeps growing over a test, across restarts too, so callers take a sublist from a
	 * saved size to see one launch's lines.
	 */
	static List<String> logged() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TiAPI")) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void firstLaunchLoadsTheDatabaseAndOpensTheTitleScreen() {
		String screen = Device.start(GesturesamuraiActivity.class).screen();
		assertTrue(screen, screen.contains("opening_button_start_off.png"));
		// After a first launch there is one users row with its install date set, 24 base settings
		// rows, 9 endless-mode rows and no scores, and version 2 is stored in the separate
		// versiondb database.
		assertEquals(1, count("gestureSamurai", "select count(*) from users where install_date is not null"));
		assertEquals(24, count("gestureSamurai", "select count(*) from base_settings"));
		assertEquals(9, count("gestureSamurai", "select count(*) from tokoton_settings"));
		assertEquals(0, count("gestureSamurai", "select count(*) from scores"));
		assertEquals(2, count("versiondb", "select val from version"));
	}

	@Test
	public void secondLaunchRunsNoSqlFileAgain() {
		Device device = Device.start(GesturesamuraiActivity.class);
		int before = logged().size();
		// restart finishes the activity and launches it again in the same test, so the database
		// files from the first launch stay, and the log from index before holds only the second
		// launch's lines.
		String screen = device.run("restart");
		List<String> second = logged().subList(before, logged().size());
		assertTrue(second.contains("db is latest version"));
		// No message containing sql= means no statement from a SQL file was run this time.
		assertFalse(second.toString().contains("sql="));
		assertTrue(screen.contains("opening_button_start_off.png"));
		// Still one users row: the default data was not inserted again.
		assertEquals(1, count("gestureSamurai", "select count(*) from users"));
	}

	/**
	 * Finds the index Device printed for the dialog button with exactly that label and turns it
	 * into a tap command, failing with the screen if no such button is shown.
	 */
	private static String button(String screen, String text) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?m)^(\\d+) DialogButton \"" + text + "\"").matcher(screen);
		assertTrue(screen, m.find());
		return "tap " + m.group(1);
	}

	@Test
	public void backOnTheTitleScreenAsksBeforeQuitting() {
		Device device = Device.start(GesturesamuraiActivity.class);
		String question = device.run("back");
		assertTrue(question, question.contains("dialog \"GestureSamurai\": Quit GestureSamurai?"));
		// Cancel closes the dialog and leaves the activity running.
		assertFalse(device.run(button(question, "Cancel")).contains("dialog"));
		assertFalse(device.getActivity().isFinishing());
		question = device.run("back");
		// After OK the activity is finishing, so the screen is only the ended line.
		assertEquals("(the app has ended)\n", device.run(button(question, "OK")));
	}
}
