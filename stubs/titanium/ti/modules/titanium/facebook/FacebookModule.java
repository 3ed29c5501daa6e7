// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Facebook. There is no Facebook
// service here: its settings are kept, nobody is ever logged in, and sign-in and requests only log so.
package ti.modules.titanium.facebook;

import java.util.Date;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;
import org.appcelerator.titanium.util.Log;

public class FacebookModule extends KrollModule
{
	private static final String TAG = "FacebookModule";

	private String appid;
	private String[] permissions = new String[0];
	private boolean forceDialogAuth;

	public FacebookModule(TiContext context) {
		super(context);
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String[] getPermissions() {
		return permissions;
	}

	public void setPermissions(String[] permissions) {
		this.permissions = permissions;
	}

	public boolean getForceDialogAuth() {
		return forceDialogAuth;
	}

	public void setForceDialogAuth(boolean forceDialogAuth) {
		this.forceDialogAuth = forceDialogAuth;
	}

	public boolean loggedIn() {
		return false;
	}

	public String getUid() {
		return null;
	}

	public String accessToken() {
		return null;
	}

	public Date expirationDate() {
		return null;
	}

	/**
	 * Fires no login event, so a listener for it never runs, unlike Titanium, which reports the
	 * sign-in result through that event.
	 */
	public void authorize(KrollInvocation invocation) {
		Log.w(TAG, "Facebook sign-in is not available");
	}

	public void logout(KrollInvocation invocation) {
	}

	/**
	 * Here and in requestWithGraphPath and dialog the callback is never called, unlike Titanium,
	 * which calls it with the result.
	 */
	public void request(String method, KrollDict params, KrollCallback callback) {
		Log.w(TAG, "Facebook is not available: request " + method);
	}

	public void requestWithGraphPath(String path, KrollDict params, String httpMethod, KrollCallback callback) {
		Log.w(TAG, "Facebook is not available: request " + path);
	}

	public void dialog(KrollInvocation invocation, String action, KrollDict params, KrollCallback callback) {
		Log.w(TAG, "Facebook is not available: dialog " + action);
	}

	public TiFacebookModuleLoginButtonProxy createLoginButton(KrollInvocation invocation, KrollDict options) {
		TiFacebookModuleLoginButtonProxy button = new TiFacebookModuleLoginButtonProxy(invocation.getTiContext());
		button.handleCreationDict(options);
		return button;
	}
}
