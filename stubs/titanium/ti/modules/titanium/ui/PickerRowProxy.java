// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.PickerRow, its title a property.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;

public class PickerRowProxy extends TiViewProxy
{
	public PickerRowProxy(TiContext context) {
		super(context);
	}

	public String getTitle() {
		return TiConvert.toString(getProperty("title"));
	}

	public void setTitle(String title) {
		setProperty("title", title);
	}
}
