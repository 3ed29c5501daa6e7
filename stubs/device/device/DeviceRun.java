// Stand-in for the device (the start): runs the app under Robolectric and reads the typed commands.
package device;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import jp.co.brisarex.gestureSamuraiEn.GesturesamuraiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class DeviceRun
{
	@Test
	public void run() throws Exception {
		Device device = Device.start(GesturesamuraiActivity.class);
		System.out.println("commands: " + Device.COMMANDS);
		System.out.print(device.screen());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			System.out.println("> " + line);
			System.out.print(device.run(line));
			System.out.flush();
			if (device.getActivity().isFinishing()) {
				break;
			}
		}
	}
}
