// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.Clipboard on Android's
// ClipboardManager (text only: other data types are not kept).
package ti.modules.titanium.ui.clipboard;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConvert;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardModule extends KrollModule
{
	private static final String TAG = "ClipboardModule";

	public ClipboardModule(TiContext context) {
		super(context);
	}

	private static ClipboardManager board() {
		return (ClipboardManager) TiApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
	}

	private static boolean isText(String type) {
		return "text".equals(type) || "text/plain".equals(type);
	}

	public String getText() {
		ClipData clip = board().getPrimaryClip();
		return clip != null && clip.getItemCount() > 0 ? String.valueOf(clip.getItemAt(0).coerceToText(TiApplication.getInstance())) : null;
	}

	public void setText(String text) {
		board().setPrimaryClip(ClipData.newPlainText("text", text));
	}

	public boolean hasText() {
		return getText() != null;
	}

	public void clearText() {
		board().clearPrimaryClip();
	}

	public Object getData(String type) {
		return isText(type) ? getText() : null;
	}

	public void setData(String type, Object data) {
		if (isText(type)) {
			setText(TiConvert.toString(data));
		} else {
			Log.w(TAG, "Only text is kept on the clipboard, not " + type);
		}
	}

	public boolean hasData(String type) {
		return isText(type) && hasText();
	}

	public void clearData(String type) {
		if (isText(type)) {
			clearText();
		}
	}
}
