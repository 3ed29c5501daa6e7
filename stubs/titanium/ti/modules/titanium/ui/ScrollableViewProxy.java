// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.ScrollableView, a plain view.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class ScrollableViewProxy extends TiViewProxy
{
	public ScrollableViewProxy(TiContext context) {
		super(context);
	}
}
