// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Titanium's logger, on android.util.Log.
package org.appcelerator.titanium.util;

public class Log
{
	public static void w(String tag, String msg) {
		android.util.Log.w(tag, msg);
	}

	public static void i(String tag, String msg) {
		android.util.Log.i(tag, msg);
	}

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}

	// errors are also printed, as Titanium shows them on the device
	public static void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
		System.out.println("[ERROR] " + msg);
	}
}
