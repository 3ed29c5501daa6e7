// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.Toolbar, a plain view.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class ToolbarProxy extends TiViewProxy
{
	public ToolbarProxy(TiContext context) {
		super(context);
	}

	@Override
	public boolean fillsParentByDefault() {
		return false;
	}
}
