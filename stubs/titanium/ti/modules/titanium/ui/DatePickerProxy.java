// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.DatePicker, a plain view.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class DatePickerProxy extends TiViewProxy
{
	public DatePickerProxy(TiContext context) {
		super(context);
	}

	@Override
	public boolean fillsParentByDefault() {
		return false;
	}
}
