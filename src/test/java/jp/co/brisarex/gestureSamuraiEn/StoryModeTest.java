/*
 * Plays story rounds through AppDriver and checks the result screen, the stage info screen and the
 * scores table. openStageInfo picks a stage by the start of its row's screen line, so "[0,45 " is
 * the row at y 45 and "[0,395 " the row at y 395. playStory answers all five questions and gets
 * the first n wrong. The last test checks TouchGesture and GestureQuestion in JavaScript, without
 * the screens.
 */
package jp.co.brisarex.gestureSamuraiEn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.appcelerator.titanium.TiContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryModeTest
{
	private AppDriver app;

	@Before
	public void startApp() {
		app = new AppDriver();
	}

	@Test
	public void aClearedRoundIsRecordedAndListedOnTheStageInfo() {
		app.openStageInfo("TableViewRow \"\" [0,45 ");
		// A stage never played shows no rank image.
		assertFalse(app.screen, app.screen.contains("stage_rank_"));
		app.playStory(1);
		// One wrong answer out of five still clears the stage, with 4 hits.
		assertTrue(app.screen, app.screen.contains("\"CLEAR\"") && app.screen.contains("\"HIT 4/5\""));
		// The points may carry a thousands separator, as in 7,000, and the same text must appear
		// as a label on the stage info.
		Matcher point = Pattern.compile("\"POINT ([\\d,]+)\"").matcher(app.screen);
		assertTrue(point.find());
		app.tap("game_button_back_off.png");
		// After one miss the stage info shows stage_rank_30.
		assertTrue(app.screen, app.screen.contains("Label \"" + point.group(1) + "\"") && app.screen.contains("stage_rank_30.png"));
		// The play time is listed as year/month/day hours:minutes.
		assertTrue(app.screen, Pattern.compile("Label \"\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d\"").matcher(app.screen).find());
	}

	@Test
	public void aRoundThatRunsOutOfTimeRecordsNothing() {
		app.openStageInfo("TableViewRow \"\" [0,45 ");
		app.tap("stage_info_button_start");
		// With no answers for 30 seconds of simulated time the round ends with TIME UP and the
		// timer at 0.0.
		app.run("wait 30000");
		assertTrue(app.screen, app.screen.contains("\"TIME UP\"") && app.screen.contains("\"TIME 0.0\""));
		assertEquals(0, LoadingTest.count("gestureSamurai", "select count(*) from scores"));
	}

	@Test
	public void aPerfectQuickRoundScoresTheTopRankAndTheLastStageShowsTheEndingFirst() {
		// The row at y 395 is stage 80, as the scores row checked below shows.
		app.openStageInfo("TableViewRow \"\" [0,395 ");
		app.playStory(0);
		// On this stage an ending image covers the result first, and tapping it uncovers the
		// result.
		assertTrue(app.screen, app.screen.contains("ending_10.jpg"));
		app.tap("ending_10.jpg");
		assertFalse(app.screen, app.screen.contains("ending_10.jpg"));
		// Five hits and no miss give 7,000 points and rank 10.
		assertTrue(app.screen, app.screen.contains("\"POINT 7,000\"") && app.screen.contains("stage_rank_10.png"));
		assertEquals(1, LoadingTest.count("gestureSamurai", "select count(*) from scores where stage_id = 80 and clear_rank = 10 and clear_hit = 5"));
	}

	@Test
	public void strokesGiveTheirDirectionsAndOnlyTheSameGestureMatches() {
		TiContext context = new TiContext(app.device.getActivity(), null, null);
		// The first stroke moves right, down and left, each leg longer than 30; the second moves
		// only about 20 and gives no direction, hence the empty entry; the third goes down twice
		// and is reported once as down.
		Object result = context.getBridge().evalString("Ti.include('/common.js'); var v = Ti.UI.createView(); var got = [];"
			+ "new TouchGesture(v, 30, function(dirs) { got.push(dirs.join(' ')); });"
			+ "function stroke(points) { v.fireEvent('touchstart', points[0]); for (var i = 1; i < points.length - 1; i++) v.fireEvent('touchmove', points[i]);"
			+ " v.fireEvent('touchend', points[points.length - 1]); }"
			+ "stroke([{x: 0, y: 0}, {x: 100, y: 10}, {x: 110, y: 120}, {x: 20, y: 125}]);"
			+ "stroke([{x: 0, y: 0}, {x: 10, y: -20}]); stroke([{x: 0, y: 0}, {x: 0, y: 50}, {x: 5, y: 100}]);"
			+ "var q = new GestureQuestion(3); var asked = q.next();"
			+ "got.join('|') + ';' + q.match(['up', 'left'], ['up', 'left']) + q.match(['up', 'left'], ['up']) + q.match(['up', 'left'], ['left', 'up'])"
			+ " + ';' + asked.length + (asked[0] != asked[1] && asked[1] != asked[2]);", "test");
		// match is true only for the same directions in the same order; next() gives three
		// directions, no two neighbours equal.
		assertEquals("right down left||down;truefalsefalse;3true", result);
	}
}
