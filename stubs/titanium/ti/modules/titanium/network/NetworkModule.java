// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Network. online and the network type
// come from Android's ConnectivityManager; encodeURIComponent/decodeURIComponent as in JavaScript.
package ti.modules.titanium.network;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkModule extends KrollModule
{
	private static final String TAG = "TiNetwork";

	public NetworkModule(TiContext context) {
		super(context);
	}

	private static NetworkInfo activeNetwork() {
		ConnectivityManager cm = (ConnectivityManager) TiApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	public boolean getOnline() {
		NetworkInfo info = activeNetwork();
		return info != null && info.isConnected();
	}

	// ConnectivityManager's type of the active network, -1 when there is none
	public int getNetworkType() {
		NetworkInfo info = activeNetwork();
		return info == null ? -1 : info.getType();
	}

	public String getNetworkTypeName() {
		NetworkInfo info = activeNetwork();
		return info == null ? "NONE" : info.getTypeName();
	}

	public String encodeURIComponent(String component) throws UnsupportedEncodingException {
		if (component == null) {
			return null;
		}
		return URLEncoder.encode(component, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
			.replace("%28", "(").replace("%29", ")").replace("%7E", "~");
	}

	public String decodeURIComponent(String component) throws UnsupportedEncodingException {
		return component == null ? null : URLDecoder.decode(component.replace("+", "%2B"), "UTF-8");
	}
}
