// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Network.HTTPClient over
// java.net.HttpURLConnection. The request runs on a background thread; onload (status < 400) or onerror
// ({error: message}) is called on the Android main looper with `this` = the client.
package ti.modules.titanium.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConvert;
import org.mozilla.javascript.Function;

import android.os.Handler;
import android.os.Looper;

public class HTTPClientProxy extends KrollProxy
{
	private static final String TAG = "TiHTTPClient";
	/**
	 * HEADERS_RECEIVED and LOADING are never set in this stub: a request goes from OPENED straight
	 * to DONE, unlike Titanium's client, which also passes through states 2 and 3.
	 */
	public static final int UNSENT = 0, OPENED = 1, HEADERS_RECEIVED = 2, LOADING = 3, DONE = 4;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private String method, url;
	private int readyState = UNSENT, status;
	private String responseText;

	public HTTPClientProxy(TiContext context) {
		super(context);
	}

	public void open(String method, String url) {
		this.method = method.toUpperCase(Locale.US);
		this.url = url;
		setReadyState(OPENED);
	}

	// data: an object (sent as form fields), a string, or nothing
	public void send(Object data) throws UnsupportedEncodingException {
		String contentType = null;
		byte[] body = null;
		// Every form value is turned into text and url-encoded, unlike Titanium's client, which
		// sends a multipart body when a value is a file or blob.
		if (data instanceof Map) {
			StringBuilder form = new StringBuilder();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
				form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey().toString(), "UTF-8"))
					.append('=').append(URLEncoder.encode(String.valueOf(TiConvert.toString(e.getValue())), "UTF-8"));
			}
			contentType = "application/x-www-form-urlencoded; charset=utf-8";
			body = form.toString().getBytes(StandardCharsets.UTF_8);
		} else if (TiConvert.isSet(data)) {
			contentType = "text/plain; charset=utf-8";
			body = TiConvert.toString(data).getBytes(StandardCharsets.UTF_8);
		}
		final String requestMethod = method, requestUrl = url, requestType = contentType;
		final byte[] requestBody = "GET".equals(method) || "HEAD".equals(method) ? null : body;
		// No timeout is read from the proxy and there is no abort(), unlike Titanium's client,
		// which has both.
		new Thread(new Runnable() {
			public void run() {
				request(requestMethod, requestUrl, requestType, requestBody);
			}
		}, TAG).start();
	}

	private void request(String method, String url, String contentType, byte[] body) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod(method);
			if (body != null) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", contentType);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(body);
				}
			}
			final int code = connection.getResponseCode();
			final String message = connection.getResponseMessage();
			InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
			final String text = in == null ? null : read(in, charset(connection.getContentType()));
			handler.post(new Runnable() {
				public void run() {
					status = code;
					responseText = text;
					setReadyState(DONE);
					if (code >= 400) {
						call("onerror", error(code + " " + message));
					} else {
						call("onload");
					}
				}
			});
		} catch (final IOException e) {
			handler.post(new Runnable() {
				public void run() {
					setReadyState(DONE);
					call("onerror", error(e.toString()));
				}
			});
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private static String read(InputStream in, Charset charset) throws IOException {
		try (InputStream input = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = input.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return new String(out.toByteArray(), charset);
		}
	}

	private static Charset charset(String contentType) {
		if (contentType != null) {
			for (String part : contentType.split(";")) {
				part = part.trim();
				if (part.toLowerCase(Locale.US).startsWith("charset=")) {
					try {
						return Charset.forName(part.substring(8).replace("\"", ""));
					} catch (RuntimeException e) {
						break;
					}
				}
			}
		}
		return StandardCharsets.UTF_8;
	}

	private static KrollDict error(String message) {
		KrollDict event = new KrollDict();
		event.put("error", message);
		return event;
	}

	private void setReadyState(int state) {
		readyState = state;
		call("onreadystatechange");
	}

	// calls the JS function kept in the property name, if there is one, with this client as `this`
	private void call(String name, Object... args) {
		Object fn = getProperty(name);
		if (fn instanceof Function) {
			try {
				context.getBridge().callFunction((Function) fn, getJsObject(), args);
			} catch (RuntimeException e) {
				Log.e(TAG, "Error in " + name + ": " + e.getMessage());
			}
		}
	}

	public int getReadyState() {
		return readyState;
	}

	public int getStatus() {
		return status;
	}

	public String getResponseText() {
		return responseText;
	}
}
