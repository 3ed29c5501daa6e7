/*
 * Checks what the root activity shows right after its create step: the last window in its list is
 * the loading window, with the background image view as its first child and a #ffcc00 progress bar
 * of height 15 as its second, and that window's view is already in the activity layout.
 */
package jp.co.brisarex.gestureSamuraiEn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.proxy.TiWindowProxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
	// app.js opens empty.js, which opens loading.js; its 'open' (the loading work) is still to come
	@Test
	public void startShowsTheLoadingWindow() {
		// Only create() is called, unlike Device.start, which runs setup() and then idles the main
		// looper, so no queued work has run yet.
		TiRootActivity activity = Robolectric.buildActivity(GesturesamuraiActivity.class).create().get();
		// The newest window is the last entry of getWindows().
		TiWindowProxy loading = activity.getWindows().get(activity.getWindows().size() - 1);
		assertEquals("/windows/loading.js", loading.getProperty("url"));
		TiViewProxy background = loading.getChildren().get(0), progressBar = loading.getChildren().get(1);
		assertEquals("/images/loading_background.jpg", background.getProperty("backgroundImage"));
		assertEquals("#ffcc00", progressBar.getProperty("backgroundColor"));
		assertEquals(15, ((Number) progressBar.getProperty("height")).intValue());
		assertTrue(activity.getLayout().indexOfChild(loading.getView()) >= 0);
	}
}
