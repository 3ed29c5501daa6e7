// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.Button (title,
// backgroundImage, backgroundSelectedImage, click).
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

public class ButtonProxy extends TiViewProxy
{
	public ButtonProxy(TiContext context) {
		super(context);
	}

	@Override
	protected View createView(Activity activity) {
		return new Button(activity);
	}

	@Override
	public boolean fillsParentByDefault() {
		return false;
	}

	@Override
	protected void applyProperty(String name, Object value) {
		if (!LabelProxy.applyTextProperty((Button) view, name, value)) {
			super.applyProperty(name, value);
		}
	}

	@Override
	public String describe() {
		String title = TiConvert.toString(getProperty("title"));
		return title != null && title.length() > 0 ? title : super.describe();
	}
}
