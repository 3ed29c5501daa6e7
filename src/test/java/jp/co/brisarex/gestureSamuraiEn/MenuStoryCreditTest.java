/*
 * Drives the title screen's buttons by the view indexes Device prints, and checks which window is
 * on top by its url property. startApp starts a new app for each test, so the indexes refer to the
 * title screen's layout right after launch, and a change in view order there moves them. The last
 * test runs SimpleAnimation directly through a JavaScript context on the started activity, moving
 * the main looper's clock with wait.
 */
package jp.co.brisarex.gestureSamuraiEn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiWindowProxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class MenuStoryCreditTest
{
	private Device device;

	@Before
	public void startApp() {
		device = Device.start(GesturesamuraiActivity.class);
	}

	/**
	 * The last window in the activity's list is the one opened most recently, so its url names the
	 * screen on top.
	 */
	private String topUrl() {
		List<TiWindowProxy> windows = device.getActivity().getWindows();
		return (String) windows.get(windows.size() - 1).getProperty("url");
	}

	@Test
	public void modeSelectSlidesItsButtonsInAndLeadsToStageSelect() {
		// Right after the tap the story button is off screen at x -220 (its width is 219); one
		// second of simulated time later it has reached x 0.
		assertTrue(device.run("tap 2").contains("2 Button \"/images/play_button_story_off.png\" [-220,245 219x97]"));
		assertTrue(device.run("wait 1000").contains("2 Button \"/images/play_button_story_off.png\" [0,245 219x97]"));
		device.run("tap 2");
		device.run("wait 300");
		assertEquals("/windows/stageSelect.js", topUrl());
	}

	@Test
	public void synopsisScrollsEveryTenthOfASecondAndSkipLeadsToStageSelect() {
		// The story text image starts at y 375 and is at 370 after 500 ms: one pixel up for every
		// 100 ms.
		assertTrue(device.run("tap 3").contains("3 ImageView \"/images/story_text.png\" [0,375 320x400]"));
		assertTrue(device.run("wait 500").contains("3 ImageView \"/images/story_text.png\" [0,370 320x400]"));
		device.run("tap 4");
		assertEquals("/windows/stageSelect.js", topUrl());
	}

	@Test
	public void creditsScrollAndTheTermsButtonOpensTheTermsPage() {
		device.run("tap 4");
		// The first tap 4 opens the credits; there, index 4 is the terms button, and the VIEW
		// intent it starts is listed by Device from the activity's started intents.
		assertTrue(device.run("tap 4").contains("intent android.intent.action.VIEW http://samplesoft.example/terms?lang=en&os=android"));
		// A swipe 200 pixels upward scrolls the credit image to a negative y.
		assertTrue(device.run("swipe 160 400 160 300 160 200").contains("3 ImageView \"/images/credit.jpg\" [0,-"));
		device.run("tap 6");
		assertEquals("/windows/opening.js", topUrl());
	}

	@Test
	public void androidBackAndTheBackButtonReturnToTheBackUrl() {
		device.run("tap 2");
		device.run("back");
		assertEquals("/windows/opening.js", topUrl());
		device.run("tap 3");
		device.run("tap 7");
		assertEquals("/windows/opening.js", topUrl());
		// The window list then holds a single entry, the title window.
		assertEquals(1, device.getActivity().getWindows().size());
	}

	@Test
	public void simpleAnimationMovesAfterItsDelayForItsDurationThenCallsBack() {
		// A TiContext on the running activity gives a JavaScript bridge; variables defined in one
		// evalString call stay readable in later calls on the same context.
		TiContext context = new TiContext(device.getActivity(), null, null);
		context.getBridge().evalString("Ti.include('/common.js'); var v = Ti.UI.createView(); var done = false;"
			+ "var a = new SimpleAnimation(); a.set({target: v, duration: 200, delay: 100, params: {left: {from: 0, to: 100}},"
			+ " callback: function() { done = true; }}); a.animate();", "test");
		// With delay 100, duration 200 and left going from 0 to 100: at 100 ms left is still 0, at
		// 200 ms it is halfway at 50, and at 300 ms it is 100 and the callback has run.
		device.run("wait 100");
		assertEquals("0 false", context.getBridge().evalString("v.left + ' ' + done", "test"));
		device.run("wait 100");
		assertEquals("50 false", context.getBridge().evalString("v.left + ' ' + done", "test"));
		device.run("wait 100");
		assertEquals("100 true", context.getBridge().evalString("v.left + ' ' + done", "test"));
		// After release() the queued animation does not move the view: 300 ms later left is still
		// 100, which the bridge returns as a double.
		context.getBridge().evalString("a.animate([{target: v, duration: 200, delay: 0, params: {left: {from: 100, to: 0}}}]); a.release();", "test");
		device.run("wait 300");
		assertEquals(100.0, context.getBridge().evalString("v.left", "test"));
	}
}
