// Stand-in for the device (the start): drives the app as it runs under Robolectric with typed commands and
// describes the screen after each: one line per visible view (index, type, text/title/value/image, bounds),
// the open dialogs with their buttons, and the intents the app started.
package device;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

public class Device
{
	public static final String COMMANDS = "tap N | type N TEXT | swipe X1 Y1 X2 Y2 [X Y ...] | back | wait MS | network on|off | restart | screen | quit";
	private final Class<? extends TiRootActivity> activityClass;
	private TiRootActivity activity;
	private final List<View> targets = new ArrayList<View>();

	private Device(Class<? extends TiRootActivity> activityClass) {
		this.activityClass = activityClass;
	}

	// starts the app as Android does: the application, then its launcher activity
	public static Device start(Class<? extends TiRootActivity> activityClass) {
		Device device = new Device(activityClass);
		device.launch();
		return device;
	}

	private void launch() {
		// Robolectric's own window surfaces are never released: no leak reports on the device's output
		dalvik.system.CloseGuard.setEnabled(false);
		activity = Robolectric.buildActivity(activityClass).setup().get();
		idle();
	}

	public TiRootActivity getActivity() {
		return activity;
	}

	public void idle() {
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	// switches the device's network (what Ti.Network.online reads from ConnectivityManager) on or off
	public void setNetwork(boolean on) {
		ConnectivityManager cm = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
			ConnectivityManager.TYPE_WIFI, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
	}

	// the app's HTTP requests run on real threads (HTTPClientProxy's "TiHTTPClient"): gives them up to ms of real time
	private static void awaitHttp(long ms) {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end && Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("TiHTTPClient"))) {
			try {
				Thread.sleep(5); // a real sleep (SystemClock's moves the app's clock)
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	// runs one command and returns the screen after it
	public String run(String line) {
		String[] words = line.trim().split("\\s+", 3);
		String command = words[0];
		screen();
		try {
			if (command.equals("tap")) {
				// as a finger would: the view, or the nearest one around it that takes clicks
				View target = targets.get(Integer.parseInt(words[1]));
				while (!target.isClickable() && target.getParent() instanceof View) {
					target = (View) target.getParent();
				}
				target.performClick();
			} else if (command.equals("type")) {
				((EditText) targets.get(Integer.parseInt(words[1]))).setText(words.length > 2 ? words[2] : "");
			} else if (command.equals("swipe")) {
				swipe(line.trim().substring(5).trim().split("\\s+"));
			} else if (command.equals("back")) {
				activity.onBackPressed();
			} else if (command.equals("network") && words.length > 1 && words[1].matches("on|off")) {
				setNetwork(words[1].equals("on"));
			} else if (command.equals("restart")) {
				activity.finish();
				launch();
			} else if (command.equals("wait")) {
				awaitHttp(Long.parseLong(words[1]));
				Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(words[1])));
			} else if (!command.equals("screen") && !command.isEmpty()) {
				return "unknown command: " + line + "\ncommands: " + COMMANDS + "\n";
			}
		} catch (RuntimeException e) {
			return "cannot " + line + ": " + e + "\n" + screen();
		}
		idle();
		return screen();
	}

	// one touch stroke through the given points
	private void swipe(String[] numbers) {
		long down = SystemClock.uptimeMillis();
		int points = numbers.length / 2;
		for (int i = 0; i < points; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			MotionEvent event = MotionEvent.obtain(down, down + i * 20, action, Float.parseFloat(numbers[2 * i]), Float.parseFloat(numbers[2 * i + 1]), 0);
			activity.getWindow().getDecorView().dispatchTouchEvent(event);
			event.recycle();
		}
	}

	public String screen() {
		targets.clear();
		StringBuilder out = new StringBuilder();
		if (activity.isFinishing()) {
			return "(the app has ended)\n";
		}
		describe(activity.getLayout(), out);
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && dialog instanceof AlertDialog) {
				AlertDialog alert = (AlertDialog) dialog;
				out.append("dialog \"").append(Shadows.shadowOf(alert).getTitle()).append("\": ").append(Shadows.shadowOf(alert).getMessage()).append('\n');
				for (int which : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE }) {
					Button button = alert.getButton(which);
					if (button != null && button.getVisibility() == View.VISIBLE) {
						out.append(targets.size()).append(" DialogButton \"").append(button.getText()).append("\"\n");
						targets.add(button);
					}
				}
			}
		}
		for (Intent intent; (intent = Shadows.shadowOf(activity).getNextStartedActivity()) != null;) {
			out.append("intent ").append(intent.getAction()).append(' ').append(intent.getDataString()).append('\n');
		}
		return out.toString();
	}

	private void describe(View view, StringBuilder out) {
		if (!view.isShown()) {
			return;
		}
		if (view.getTag() instanceof TiViewProxy) {
			TiViewProxy proxy = (TiViewProxy) view.getTag();
			int[] xy = new int[2];
			view.getLocationInWindow(xy);
			out.append(targets.size()).append(' ').append(proxy.getClass().getSimpleName().replaceFirst("Proxy$", ""))
				.append(" \"").append(proxy.describe().replace("\n", "\\n")).append("\" [").append(xy[0]).append(',').append(xy[1]).append(' ')
				.append(view.getWidth()).append('x').append(view.getHeight()).append("]\n");
			targets.add(view);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				describe(group.getChildAt(i), out);
			}
		}
	}
}
