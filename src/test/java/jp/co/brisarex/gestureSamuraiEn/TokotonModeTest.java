/*
 * Tests the endless mode, whose list appears only once a story stage is cleared.
 * unlockAndOpenTokoton clears the first story stage with five right answers, backs out through the
 * game, stage select and mode screens, and opens the endless list, with waits that let each screen
 * transition finish. Rounds are played through AppDriver, and the last test calls WindowListBox
 * and DBAccess in JavaScript.
 */
package jp.co.brisarex.gestureSamuraiEn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.appcelerator.titanium.TiContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokotonModeTest
{
	private AppDriver app;

	@Before
	public void startApp() {
		app = new AppDriver();
	}

	// clears the first story stage, then goes to endless mode
	private void unlockAndOpenTokoton() {
		app.openStageInfo("TableViewRow \"\" [0,45 ");
		app.playStory(0);
		app.tap("game_button_back_off.png");
		app.tap("navi_button_back_off.png");
		app.run("wait 300");
		app.tap("navi_button_back_off.png");
		app.run("wait 300");
		app.tap("play_button_tokoton");
		app.run("wait 300");
	}

	@Test
	public void withNoStoryClearOnlyTheUnlockMessageShows() {
		app.tap("opening_button_start");
		app.run("wait 1000");
		app.tap("play_button_tokoton");
		app.run("wait 300");
		// Without a cleared stage the mode shows only a message label and no list.
		assertTrue(app.screen, app.screen.contains("Label \"ストーリーモードを\\n進めていくと\\nプレイできるよ\"") && !app.screen.contains("TableView"));
	}

	@Test
	public void anEndlessRoundEndsAtTheFirstMissAndIsRecorded() {
		unlockAndOpenTokoton();
		// After the first stage is cleared, the list has rows 10 and 90 but not 20; row 90 is the
		// custom row, as its start button below shows.
		assertTrue(app.screen, app.screen.contains("tokoton_row_10.jpg") && app.screen.contains("tokoton_row_90.jpg") && !app.screen.contains("tokoton_row_20.jpg"));
		app.tap("tokoton_row_10.jpg");
		// Seven right answers give HIT 7 and the round goes on without a miss.
		for (int i = 0; i < 7; i++) {
			app.answer(false);
		}
		assertTrue(app.screen, app.screen.contains("\"HIT 7\"") && !app.screen.contains("\"MISS\""));
		// The first wrong answer ends the round with MISS and 7,000 points, and the round is
		// recorded in t_scores.
		app.answer(true);
		assertTrue(app.screen, app.screen.contains("\"MISS\"") && app.screen.contains("\"POINT 7,000\""));
		assertEquals(1, LoadingTest.count("gestureSamurai", "select count(*) from t_scores where stage_id = 10 and clear_hit = 7 and clear_point = 7000"));
		app.tap("game_button_back_off.png");
		assertTrue(app.screen, app.screen.contains("navi_title_tokotonMode.png"));
	}

	@Test
	public void aCustomValuePickedFromAListBoxIsKeptAndPlayed() {
		unlockAndOpenTokoton();
		app.tap("tokoton_row_90.jpg");
		assertTrue(app.screen, app.screen.contains("Button \"STROKES 2\""));
		// Tapping the strokes button opens a list of rows; picking STROKES 3 closes it, updates
		// the button and writes 3 to stage 90's stroke_count at once, before any round.
		app.tap("Button \"STROKES 2\"");
		app.tap("TableViewRow \"STROKES 3\"");
		assertTrue(app.screen, app.screen.contains("Button \"STROKES 3\"") && !app.screen.contains("TableViewRow"));
		assertEquals(3, LoadingTest.count("gestureSamurai", "select stroke_count from tokoton_settings where stage_id = 90"));
		app.tap("tokoton_custom_button_start");
		// The round's question then has three arrows.
		assertEquals(3, app.question().size());
	}

	@Test
	public void listBoxSelectsByValueAndTellsOnChange() {
		TiContext context = new TiContext(app.device.getActivity(), null, null);
		Object result = context.getBridge().evalString("Ti.include('/common.js'); var changes = [];"
			+ "var box = new WindowListBox([{label: 'one', value: 1}, {label: 'two', value: 2}], {onChange: function(v) { changes.push(v); }});"
			+ "var before = box.getValue(); box.setValue(2); box.setValue(3);"
			+ "before + ' ' + box.getValue() + ' ' + changes.join(',') + ' ' + DBAccess.getAllowTokotonStageIdList().length;", "test");
		// Before any setValue the value is null; setValue(2) selects the second item and calls
		// onChange with 2; setValue(3) matches no item, so the value stays 2 and onChange is not
		// called. The allowed endless stage list is empty because no story stage is cleared in
		// this test.
		assertEquals("null 2 2 0", result);
	}
}
