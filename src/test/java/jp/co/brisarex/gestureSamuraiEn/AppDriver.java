package jp.co.brisarex.gestureSamuraiEn;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import device.Device;

// plays the started app as a user does, through the start's commands and the screens they print
class AppDriver
{
	/**
	 * Fields initialize in written order, so the device is started before the screen below is read
	 * from it.
	 */
	final Device device = Device.start(GesturesamuraiActivity.class);
	String screen = device.screen();

	String run(String command) {
		// Every command stores its screen, so tap and question always read the latest one.
		return screen = device.run(command);
	}

	// taps the first view whose line has text
	String tap(String text) {
		// In multiline mode ^ anchors at each screen line, so group 1 is that line's view index.
		// The text is quoted, so dots in file names match only dots.
		Matcher m = Pattern.compile("(?m)^(\\d+) .*" + Pattern.quote(text)).matcher(screen);
		assertTrue(text + " in\n" + screen, m.find());
		return run("tap " + m.group(1));
	}

	// the question's directions, as its arrows show them
	List<String> question() {
		List<String> dirs = new ArrayList<String>();
		for (Matcher m = Pattern.compile("game_arrow_(\\w+)\\.png").matcher(screen); m.find();) {
			dirs.add(m.group(1));
		}
		return dirs;
	}

	// draws the question, or with wrong, a stroke that starts the other way
	String answer(boolean wrong) {
		List<String> dirs = question();
		if (wrong) {
			// Only the first direction flips: up becomes down, and any other becomes up, so the
			// stroke never starts in the asked direction.
			dirs.set(0, dirs.get(0).equals("up") ? "down" : "up");
		}
		// Each direction moves 100 px from 160,250. For example, right then down gives "swipe 160
		// 250 260 250 260 350".
		int x = 160, y = 250;
		StringBuilder s = new StringBuilder("swipe " + x + " " + y);
		for (String d : dirs) {
			x += d.equals("right") ? 100 : d.equals("left") ? -100 : 0;
			y += d.equals("down") ? 100 : d.equals("up") ? -100 : 0;
			s.append(' ').append(x).append(' ').append(y);
		}
		return run(s.toString());
	}

	// from the title screen to the stage info of a stage row's first level
	void openStageInfo(String stageRow) {
		tap("opening_button_start");
		// The mode select buttons slide in for 1000 ms before they can be tapped.
		run("wait 1000");
		tap("play_button_story");
		// Lets the stage select window finish opening.
		run("wait 300");
		tap(stageRow);
		tap("stage_level_10.png");
	}

	// a story round with its five questions, the first `wrong` ones answered wrong
	void playStory(int wrong) {
		tap("stage_info_button_start");
		for (int i = 0; i < 5; i++) {
			answer(i < wrong);
		}
	}
}
