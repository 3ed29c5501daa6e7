// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.WebView as an Android WebView.
// No page's JavaScript runs for evalJS here, and basic authentication isn't kept.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.TiConvert;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

public class WebViewProxy extends ViewProxy
{
	public WebViewProxy(TiContext context) {
		super(context);
	}

	@Override
	protected View createView(Activity activity) {
		return new WebView(activity);
	}

	private WebView webView() {
		return (WebView) peekView();
	}

	@Override
	protected void applyProperty(String name, Object value) {
		if (name.equals("url") && TiConvert.isSet(value)) {
			webView().loadUrl(TiConvert.toString(value));
		} else if (name.equals("html") && TiConvert.isSet(value)) {
			webView().loadDataWithBaseURL(null, TiConvert.toString(value), "text/html", "utf-8", null);
		} else {
			super.applyProperty(name, value);
		}
	}

	public boolean canGoBack() {
		return webView() != null && webView().canGoBack();
	}

	public boolean canGoForward() {
		return webView() != null && webView().canGoForward();
	}

	public void goBack() {
		if (webView() != null) {
			webView().goBack();
		}
	}

	public void goForward() {
		if (webView() != null) {
			webView().goForward();
		}
	}

	public void reload() {
		if (webView() != null) {
			webView().reload();
		}
	}

	public void stopLoading() {
		if (webView() != null) {
			webView().stopLoading();
		}
	}

	/**
	 * The code is ignored and null is always returned, whereas Titanium runs it in the loaded page
	 * and returns the result as a string.
	 */
	public Object evalJS(String code) {
		return null;
	}

	public void setBasicAuthentication(String username, String password) {
	}
}
