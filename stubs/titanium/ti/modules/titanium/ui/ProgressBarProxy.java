// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.ProgressBar as an Android ProgressBar.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarProxy extends TiViewProxy
{
	public ProgressBarProxy(TiContext context) {
		super(context);
	}

	@Override
	protected View createView(Activity activity) {
		return new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
	}

	@Override
	public boolean fillsParentByDefault() {
		return false;
	}

	@Override
	protected void applyProperty(String name, Object value) {
		if (name.equals("value")) {
			((ProgressBar) view).setProgress(TiConvert.toInt(value));
		} else if (name.equals("min")) {
			((ProgressBar) view).setMin(TiConvert.toInt(value));
		} else if (name.equals("max")) {
			((ProgressBar) view).setMax(TiConvert.toInt(value));
		} else {
			super.applyProperty(name, value);
		}
	}
}
