// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.SearchBar, a plain view.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class SearchBarProxy extends TiViewProxy
{
	public SearchBarProxy(TiContext context) {
		super(context);
	}

	@Override
	public boolean fillsParentByDefault() {
		return false;
	}
}
