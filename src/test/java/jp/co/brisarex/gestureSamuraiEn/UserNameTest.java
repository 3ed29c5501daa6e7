/*
 * Tests the title screen's user-name view against a local UserApiServer that is started before
 * each test and stopped after it. Before the app starts, the server's address is written to the
 * titanium shared preferences under apiBaseUrl, and the app's requests reach that server. The
 * tests tap views by Device's indexes (5 opens the name view, 11 is its text field, 10 sends, 12
 * is a dialog's OK) and wait 3000 so that HTTP requests can finish. Results are checked in the
 * users table, in the server's name map and in the dialogs shown.
 */
package jp.co.brisarex.gestureSamuraiEn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.appcelerator.titanium.TiContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import device.Device;
import server.UserApiServer;

// the title screen's user-name view, against the user API server stand-in on a free port
@RunWith(RobolectricTestRunner.class)
public class UserNameTest
{
	private UserApiServer server;
	private Device device;

	@Before
	public void startServerAndApp() throws Exception {
		// Built with port 0, and getPort gives the port used in the URL below.
		server = new UserApiServer(0);
		server.start();
		// commit writes synchronously, so the address is in place before Device.start launches the
		// app.
		RuntimeEnvironment.getApplication().getSharedPreferences("titanium", Context.MODE_PRIVATE).edit()
			.putString("apiBaseUrl", "http://localhost:" + server.getPort()).commit();
		device = Device.start(GesturesamuraiActivity.class);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Reads one column of the users row; ifnull turns SQL NULL into the text null, so an unset
	 * name can be compared as a string.
	 */
	private static String user(String column) {
		String path = RuntimeEnvironment.getApplication().getDatabasePath("gestureSamurai").getPath();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		try {
			return DatabaseUtils.stringForQuery(db, "select ifnull(" + column + ", 'null') from users", null);
		} finally {
			db.close();
		}
	}

	private Object eval(TiContext context, String js) {
		return context.getBridge().evalString(js, "test");
	}

	@Test
	public void aNameTheServerTakesIsStoredAndShownNextTime() {
		// With this name already stored under another user id, the server treats it as taken.
		server.getNames().put("someone", "Taro");
		assertTrue(device.run("tap 5").contains("11 TextField \"hint: Enter your name\""));
		device.run("type 11 Taro");
		device.run("tap 10");
		// The refusal shows as a dialog once the request completes.
		assertTrue(device.run("wait 3000").contains("dialog \"User name\": That name is already taken.\n12 DialogButton \"OK\""));
		device.run("tap 12");
		device.run("type 11 Jirō");
		device.run("tap 10");
		// Once the name is accepted the view closes, the name is saved in users and the server
		// maps the app's user_id to it, non-ASCII letter included.
		assertFalse(device.run("wait 3000").contains("TextField"));
		assertEquals("Jirō", user("user_name"));
		assertEquals("Jirō", server.getNames().get(user("user_id")));
		assertTrue(device.run("tap 5").contains("11 TextField \"Jirō\""));
	}

	@Test
	public void theServerDecryptsWhatEncrypt64Produced() throws Exception {
		TiContext context = new TiContext(device.getActivity(), null, null);
		eval(context, "Ti.include('/common.js'); Ti.include('/include/blowfish.js');");
		// The texts cover an empty string, 7 and 8 characters around the 8-byte Blowfish block,
		// and characters that encodeURI escapes or keeps.
		for (String text : new String[] { "", "1234567", "12345678", "tarō x+y&z=1", "名前 <b>" }) {
			String sent = (String) eval(context, "new Blowfish(BLOWFISH_KEY).encrypt64(encodeURI('" + text + "'))");
			// decrypt gives back the original text, so it undoes the URI encoding as well as the
			// encryption.
			assertEquals(text, UserApiServer.decrypt(sent));
		}
	}

	@Test
	public void httpWrapperPassesWarningsOnAndTurnsApiErrorsIntoErrors() {
		TiContext context = new TiContext(device.getActivity(), null, null);
		// The first request sends a 21-letter name and gets back warning code 1 through onLoad;
		// the second, with true as its last argument, comes back as an api error through onError.
		// The results are sorted because the two requests may finish in either order.
		eval(context, "Ti.include('/common.js'); Ti.include('/mylibs/HttpWrapper.js'); var got = [];"
			+ "function onLoad(xml) { got.push('warning ' + xml.documentElement.getElementsByTagName('warning_code').item(0).text); }"
			+ "function onError(msg) { got.push(msg); }"
			+ "new HttpWrapper().postXml(API_URL_UPDATE_USER, onLoad, onError, {user_id: 'u1', user_name: 'abcdefghijklmnopqrstu'});"
			+ "new HttpWrapper().postXml(API_URL_UPDATE_USER, onLoad, onError, {user_id: 'u1', user_name: 'Bob'}, true);");
		device.run("wait 3000");
		assertEquals("api error=cannot decrypt the request,warning 1", eval(context, "got.sort().join()"));
	}

	@Test
	public void anEmptyNameOrNoNetworkSendsNothingAndAStoppedServerGivesSorry() {
		device.run("tap 5");
		// An empty name is refused with a dialog.
		assertTrue(device.run("tap 10").contains("dialog \"User name\": Please enter a name."));
		device.run("tap 12");
		device.run("type 11 Taro");
		device.run("network off");
		// With the network off the app says so, and the server map stays empty because nothing was
		// sent.
		assertTrue(device.run("tap 10").contains("dialog \"User name\": No network connection."));
		device.run("tap 12");
		assertTrue(server.getNames().isEmpty());
		device.run("network on");
		server.stop();
		device.run("tap 10");
		// With the server stopped, the request fails, a general error dialog shows and user_name
		// stays null.
		assertTrue(device.run("wait 3000").contains("dialog \"User name\": Sorry, something went wrong. Please try again later."));
		assertEquals("null", user("user_name"));
	}
}
