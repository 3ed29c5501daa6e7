package jp.co.brisarex.gestureSamuraiEn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.appcelerator.titanium.TiContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class StoryModeTest
{
	private Device device;
	private String screen;

	@Before
	public void startApp() {
		device = Device.start(GesturesamuraiActivity.class);
	}

	// taps the first view whose line has text
	private void tap(String text) {
		Matcher m = Pattern.compile("(?m)^(\\d+) .*" + Pattern.quote(text)).matcher(screen);
		assertTrue(text + " in\n" + screen, m.find());
		screen = device.run("tap " + m.group(1));
	}

	// the question's directions, as its arrows show them
	private List<String> question() {
		List<String> dirs = new ArrayList<String>();
		for (Matcher m = Pattern.compile("game_arrow_(\\w+)\\.png").matcher(screen); m.find();) {
			dirs.add(m.group(1));
		}
		return dirs;
	}

	// one stroke through the directions, 100 pixels each, from the middle of the screen
	static String stroke(List<String> dirs) {
		int x = 160, y = 250;
		StringBuilder s = new StringBuilder("swipe " + x + " " + y);
		for (String d : dirs) {
			x += d.equals("right") ? 100 : d.equals("left") ? -100 : 0;
			y += d.equals("down") ? 100 : d.equals("up") ? -100 : 0;
			s.append(' ').append(x).append(' ').append(y);
		}
		return s.toString();
	}

	private void openStageInfo(String stageRow) {
		screen = device.run("tap 2");
		screen = device.run("wait 1000");
		tap("play_button_story");
		screen = device.run("wait 300");
		tap(stageRow);
		tap("stage_level_10.png");
	}

	// answers the round's five questions, the wrong ones with a tap-sized stroke the other way round
	private void play(int wrong) {
		tap("stage_info_button_start");
		for (int i = 0; i < 5; i++) {
			List<String> dirs = question();
			if (i < wrong) {
				dirs.set(0, dirs.get(0).equals("up") ? "down" : "up");
			}
			screen = device.run(stroke(dirs));
		}
	}

	@Test
	public void aClearedRoundIsRecordedAndListedOnTheStageInfo() {
		openStageInfo("TableViewRow \"\" [0,45 ");
		assertFalse(screen, screen.contains("stage_rank_"));
		play(1);
		assertTrue(screen, screen.contains("\"CLEAR\"") && screen.contains("\"HIT 4/5\""));
		Matcher point = Pattern.compile("\"POINT ([\\d,]+)\"").matcher(screen);
		assertTrue(point.find());
		tap("game_button_back_off.png");
		assertTrue(screen, screen.contains("Label \"" + point.group(1) + "\"") && screen.contains("stage_rank_30.png"));
		assertTrue(screen, Pattern.compile("Label \"\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d\"").matcher(screen).find());
	}

	@Test
	public void aRoundThatRunsOutOfTimeRecordsNothing() {
		openStageInfo("TableViewRow \"\" [0,45 ");
		tap("stage_info_button_start");
		screen = device.run("wait 30000");
		assertTrue(screen, screen.contains("\"TIME UP\"") && screen.contains("\"TIME 0.0\""));
		assertEquals(0, LoadingTest.count("gestureSamurai", "select count(*) from scores"));
	}

	@Test
	public void aPerfectQuickRoundScoresTheTopRankAndTheLastStageShowsTheEndingFirst() {
		openStageInfo("TableViewRow \"\" [0,395 ");
		play(0);
		assertTrue(screen, screen.contains("ending_10.jpg"));
		tap("ending_10.jpg");
		assertFalse(screen, screen.contains("ending_10.jpg"));
		assertTrue(screen, screen.contains("\"POINT 7,000\"") && screen.contains("stage_rank_10.png"));
		assertEquals(1, LoadingTest.count("gestureSamurai", "select count(*) from scores where stage_id = 80 and clear_rank = 10 and clear_hit = 5"));
	}

	@Test
	public void strokesGiveTheirDirectionsAndOnlyTheSameGestureMatches() {
		TiContext context = new TiContext(device.getActivity(), null, null);
		Object result = context.getBridge().evalString("Ti.include('/common.js'); var v = Ti.UI.createView(); var got = [];"
			+ "new TouchGesture(v, 30, function(dirs) { got.push(dirs.join(' ')); });"
			+ "function stroke(points) { v.fireEvent('touchstart', points[0]); for (var i = 1; i < points.length - 1; i++) v.fireEvent('touchmove', points[i]);"
			+ " v.fireEvent('touchend', points[points.length - 1]); }"
			+ "stroke([{x: 0, y: 0}, {x: 100, y: 10}, {x: 110, y: 120}, {x: 20, y: 125}]);"
			+ "stroke([{x: 0, y: 0}, {x: 10, y: -20}]); stroke([{x: 0, y: 0}, {x: 0, y: 50}, {x: 5, y: 100}]);"
			+ "var q = new GestureQuestion(3); var asked = q.next();"
			+ "got.join('|') + ';' + q.match(['up', 'left'], ['up', 'left']) + q.match(['up', 'left'], ['up']) + q.match(['up', 'left'], ['left', 'up'])"
			+ " + ';' + asked.length + (asked[0] != asked[1] && asked[1] != asked[2]);", "test");
		assertEquals("right down left||down;truefalsefalse;3true", result);
	}
}
