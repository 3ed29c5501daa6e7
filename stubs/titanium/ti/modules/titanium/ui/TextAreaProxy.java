// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.TextArea as an Android EditText.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

public class TextAreaProxy extends TiViewProxy
{
	public TextAreaProxy(TiContext context) {
		super(context);
	}

	@Override
	protected View createView(Activity activity) {
		return new EditText(activity);
	}

	@Override
	public boolean fillsParentByDefault() {
		return false;
	}

	@Override
	protected void applyProperty(String name, Object value) {
		if (name.equals("value")) {
			((EditText) view).setText(TiConvert.toString(value));
		} else {
			super.applyProperty(name, value);
		}
	}
}
