// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.Tab; open(win) opens a window in
// this tab (its script sees this tab as Ti.UI.currentTab).
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.proxy.TiWindowProxy;

public class TabProxy extends TiViewProxy
{
	private TabGroupProxy tabGroup;
	private final List<TiWindowProxy> windows = new ArrayList<TiWindowProxy>();

	public TabProxy(TiContext context) {
		super(context);
	}

	void setTabGroup(TabGroupProxy tabGroup) {
		this.tabGroup = tabGroup;
	}

	public void open(TiWindowProxy win, KrollDict options) {
		windows.add(win);
		win.setTab(this, tabGroup);
		win.open(options);
	}

	/**
	 * Closes the last opened window, not a given one.
	 */
	public void close(KrollDict options) {
		if (!windows.isEmpty()) {
			windows.remove(windows.size() - 1).close(options);
		}
	}
}
