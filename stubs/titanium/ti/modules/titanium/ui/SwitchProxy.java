// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.Switch as an Android Switch.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;

import android.app.Activity;
import android.view.View;
import android.widget.Switch;

public class SwitchProxy extends TiViewProxy
{
	public SwitchProxy(TiContext context) {
		super(context);
	}

	@Override
	protected View createView(Activity activity) {
		// No listener is attached, so toggling fires no change event, unlike Titanium's switch.
		return new Switch(activity);
	}

	@Override
	public boolean fillsParentByDefault() {
		return false;
	}

	@Override
	protected void applyProperty(String name, Object value) {
		if (name.equals("value")) {
			((Switch) view).setChecked(TiConvert.toBoolean(value));
		} else if (name.equals("title")) {
			((Switch) view).setText(TiConvert.toString(value));
		} else {
			super.applyProperty(name, value);
		}
	}
}
