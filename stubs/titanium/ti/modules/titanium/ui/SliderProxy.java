// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.Slider as an Android SeekBar.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

public class SliderProxy extends TiViewProxy
{
	public SliderProxy(TiContext context) {
		super(context);
	}

	@Override
	protected View createView(Activity activity) {
		return new SeekBar(activity);
	}

	@Override
	public boolean fillsParentByDefault() {
		return false;
	}

	@Override
	protected void applyProperty(String name, Object value) {
		// SeekBar takes whole numbers, so fractional values are cut, while Titanium's slider keeps
		// them.
		if (name.equals("value")) {
			((SeekBar) view).setProgress(TiConvert.toInt(value));
		} else if (name.equals("min")) {
			((SeekBar) view).setMin(TiConvert.toInt(value));
		} else if (name.equals("max")) {
			((SeekBar) view).setMax(TiConvert.toInt(value));
		} else {
			super.applyProperty(name, value);
		}
	}
}
