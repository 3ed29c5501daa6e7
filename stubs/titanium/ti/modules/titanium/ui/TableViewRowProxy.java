// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.TableViewRow, a row of a table:
// its title as text, or the views added to it.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TableViewRowProxy extends TiViewProxy
{
	public TableViewRowProxy(TiContext context) {
		super(context);
	}

	@Override
	protected View createView(Activity activity) {
		if (!TiConvert.isSet(getProperty("title"))) {
			return super.createView(activity);
		}
		TextView text = new TextView(activity);
		text.setGravity(Gravity.CENTER_VERTICAL);
		text.setPadding(10, 0, 10, 0);
		return text;
	}

	@Override
	protected void applyProperty(String name, Object value) {
		if (!(view instanceof TextView && LabelProxy.applyTextProperty((TextView) view, name, value))) {
			super.applyProperty(name, value);
		}
	}

	@Override
	public String describe() {
		return TiConvert.isSet(getProperty("title")) ? TiConvert.toString(getProperty("title")) : super.describe();
	}
}
