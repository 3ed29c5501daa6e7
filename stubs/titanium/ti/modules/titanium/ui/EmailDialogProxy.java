// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.EmailDialog. No mail service here:
// isSupported() is false and open() sends nothing; the fields are kept as properties.
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;

public class EmailDialogProxy extends TiViewProxy
{
	private static final String TAG = "EmailDialogProxy";
	private final List<Object> attachments = new ArrayList<Object>();

	public EmailDialogProxy(TiContext context) {
		super(context);
	}

	public boolean isSupported() {
		return false;
	}

	public void addAttachment(Object attachment) {
		attachments.add(attachment);
	}

	public void open() {
		Log.w(TAG, "No email service here; the dialog is not shown");
	}
}
