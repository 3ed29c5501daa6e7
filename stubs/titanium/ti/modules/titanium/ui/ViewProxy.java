// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.View.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class ViewProxy extends TiViewProxy
{
	public ViewProxy(TiContext context) {
		super(context);
	}
}
