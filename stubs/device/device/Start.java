// Stand-in for the device (the start): `java -cp ... device.Start` runs the app as a device would.
package device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Start
{
	public static void main(String[] args) {
		Result result = new JUnitCore().run(DeviceRun.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
