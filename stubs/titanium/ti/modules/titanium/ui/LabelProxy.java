// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.Label as a TextView
// (text, color, font.fontSize in pixels, font.fontWeight, textAlign).
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class LabelProxy extends TiViewProxy
{
	public LabelProxy(TiContext context) {
		super(context);
	}

	@Override
	protected View createView(Activity activity) {
		return new TextView(activity);
	}

	@Override
	public boolean fillsParentByDefault() {
		return false;
	}

	@Override
	protected void applyProperty(String name, Object value) {
		// backgroundImage is dropped for labels here, while Titanium draws it behind the text.
		if (!applyTextProperty((TextView) view, name, value) && !name.equals("backgroundImage")) {
			super.applyProperty(name, value);
		}
	}

	// the text properties of labels, buttons and text fields; true when name was one
	static boolean applyTextProperty(TextView tv, String name, Object value) {
		if (name.equals("text") || name.equals("title")) {
			tv.setText(TiConvert.isSet(value) ? TiConvert.toString(value) : "");
		} else if (name.equals("color")) {
			tv.setTextColor(toColor(value));
		} else if (name.equals("font")) {
			Object size = TiConvert.member(value, "fontSize");
			if (TiConvert.isSet(size)) {
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) TiConvert.toDouble(size));
			}
			// font.fontFamily is ignored and the family is reset to the default, unlike Titanium,
			// which applies fontFamily.
			tv.setTypeface(null, "bold".equals(TiConvert.toString(TiConvert.member(value, "fontWeight"))) ? Typeface.BOLD : Typeface.NORMAL);
		} else if (name.equals("textAlign")) {
			String align = TiConvert.toString(value);
			tv.setGravity(("center".equals(align) ? Gravity.CENTER_HORIZONTAL : "right".equals(align) ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public String describe() {
		return TiConvert.isSet(getProperty("text")) ? TiConvert.toString(getProperty("text")) : "";
	}
}
