// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.AlertDialog as Android's
// AlertDialog (title, message, buttonNames, cancel); a button fires 'click' with its index in buttonNames.
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.TiConvert;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class AlertDialogProxy extends TiDialogProxy
{
	// buttonNames[0], [1], [2] go to these Android buttons
	private static final int[] WHICH = { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE };
	private AlertDialog dialog;

	public AlertDialogProxy(TiContext context) {
		super(context);
	}

	@Override
	public void show() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(TiConvert.toString(getProperty("title")));
		builder.setMessage(TiConvert.toString(getProperty("message")));
		Object names = KrollConverter.getInstance().convertJavascript(null, getProperty("buttonNames"), String[].class);
		String[] buttonNames = names == null || ((String[]) names).length == 0 ? new String[] { "OK" } : (String[]) names;
		final int cancel = TiConvert.isSet(getProperty("cancel")) ? TiConvert.toInt(getProperty("cancel")) : -1;
		for (int i = 0; i < buttonNames.length && i < WHICH.length; i++) {
			final int index = i;
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					KrollDict event = new KrollDict();
					event.put("index", index);
					event.put("cancel", index == cancel);
					fireEvent("click", event);
				}
			};
			if (WHICH[i] == DialogInterface.BUTTON_POSITIVE) {
				builder.setPositiveButton(buttonNames[i], listener);
			} else if (WHICH[i] == DialogInterface.BUTTON_NEUTRAL) {
				builder.setNeutralButton(buttonNames[i], listener);
			} else {
				builder.setNegativeButton(buttonNames[i], listener);
			}
		}
		builder.setCancelable(false);
		dialog = builder.create();
		dialog.show();
	}

	@Override
	public void hide() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
