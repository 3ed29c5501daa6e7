// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.TableViewSection.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class TableViewSectionProxy extends TiViewProxy
{
	public TableViewSectionProxy(TiContext context) {
		super(context);
	}
}
