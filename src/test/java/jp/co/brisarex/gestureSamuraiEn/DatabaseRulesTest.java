package jp.co.brisarex.gestureSamuraiEn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.appcelerator.titanium.TiContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;

// the rules loading rests on, run as JavaScript in a window context of the started app
@RunWith(RobolectricTestRunner.class)
public class DatabaseRulesTest
{
	private TiContext context;

	@Before
	public void startApp() {
		Device device = Device.start(GesturesamuraiActivity.class);
		// A context over the started activity, so the JavaScript uses the app's own files and
		// databases.
		context = new TiContext(device.getActivity(), null, null);
		// The tests use DB_NAME and DBWrap without including anything else, so common.js must come
		// first.
		js("Ti.include('/common.js');");
	}

	private Object js(String source) {
		return context.getBridge().evalString(source, "test");
	}

	@Test
	public void versionManagerAppliesEachVersionOnceAndSkipsVersionsWithoutAFile() {
		// the app is at version 2: version 3 has no file, version 4 adds the default data once more
		String update = "Ti.include('/libs/DBVersionManager.js'); DBVersionManager.set(DB_NAME, 4, {'4': '/sqls/defaultData.sql'});";
		js(update);
		// The version 4 file adds a second user row to the one left by the first launch, and
		// version 3 is skipped with no error.
		assertEquals(2, LoadingTest.count("gestureSamurai", "select count(*) from users"));
		assertEquals(4, LoadingTest.count("versiondb", "select val from version"));
		// Once the stored version is 4, the same call runs no file, so the count stays at 2.
		js(update);
		assertEquals(2, LoadingTest.count("gestureSamurai", "select count(*) from users"));
	}

	@Test
	public void versionManagerJoinsTheRowsOfAStatementWithSpacesAndDropsComments() {
		// default.sql opens with a comment over two rows, and its base_settings statement takes two rows (the comment
		// row before it too): each row's end counts as a space
		List<String> logged = LoadingTest.logged();
		// The strings are exact, spaces included, so any change in how rows are joined fails here.
		assertTrue(logged.toString(), logged.contains("sql= CREATE TABLE IF NOT EXISTS users"
			+ " (user_id TEXT, user_name TEXT, play_count TEXT, install_date TEXT, reset_date TEXT); "));
		assertTrue(logged.toString(), logged.contains("sql= CREATE TABLE IF NOT EXISTS base_settings (stage_id INTEGER,"
			+ " level_id INTEGER, question_count INTEGER, stroke_count INTEGER, time_limit INTEGER, clear_hit INTEGER); "));
	}

	@Test
	public void wrapperQuotesListedColumnsFillsDatesAndWritesOthersRaw() {
		// The apostrophe must be doubled when quoted. 'now' becomes a timestamp only in the date
		// column install_date, and stays text in user_name.
		js("DBWrap.insertData('users', {user_id: \"it's\", user_name: 'now', install_date: 'now', reset_date: '2020-01-02'});");
		// The like pattern accepts only a full "yyyy-mm-dd hh:mm:ss" timestamp.
		assertEquals(1, LoadingTest.count("gestureSamurai", "select count(*) from users where user_id = 'it''s' and user_name = 'now'"
			+ " and install_date like '____-__-__ __:__:__' and reset_date = '2020-01-02'"));
		// clear_point is written unquoted, so SQLite evaluates '1+2' and stores 3.
		js("DBWrap.insertData('scores', {stage_id: 10, clear_point: '1+2'});");
		assertEquals(3, LoadingTest.count("gestureSamurai", "select clear_point from scores where stage_id = 10"));
	}

	@Test
	public void wrapperInsertsOrUpdatesAndClosesTheDatabaseItOpened() {
		// The second call matches stage_id 95 and updates that row, so both values end up in a
		// single row.
		js("DBWrap.insertOrUpdateData('tokoton_settings', {stroke_count: 4}, {stage_id: 95});"
			+ "DBWrap.insertOrUpdateData('tokoton_settings', {time_limit: 30}, {stage_id: 95});");
		assertEquals(1, LoadingTest.count("gestureSamurai", "select count(*) from tokoton_settings where stage_id = 95 and stroke_count = 4 and time_limit = 30"));
		// The wrapper closes the database it opened and leaves db as null.
		assertEquals(true, js("DBWrap.db === null"));
	}
}
