// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.TabGroup. Opening it opens the
// active tab's window (no tab bar is drawn: the app's only tab group hides it).
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiWindowProxy;
import org.appcelerator.titanium.util.TiConvert;

public class TabGroupProxy extends TiWindowProxy
{
	private final List<TabProxy> tabs = new ArrayList<TabProxy>();
	private TabProxy activeTab;

	public TabGroupProxy(TiContext context) {
		super(context);
	}

	public void addTab(TabProxy tab) {
		tabs.add(tab);
		tab.setTabGroup(this);
		if (activeTab == null) {
			activeTab = tab;
		}
	}

	public void removeTab(TabProxy tab) {
		tabs.remove(tab);
		if (activeTab == tab) {
			activeTab = tabs.isEmpty() ? null : tabs.get(0);
		}
	}

	public TabProxy[] getTabs() {
		return tabs.toArray(new TabProxy[0]);
	}

	public TabProxy getActiveTab() {
		return activeTab;
	}

	public void setActiveTab(Object tab) {
		activeTab = tab instanceof Number ? tabs.get(((Number) tab).intValue()) : (TabProxy) TiConvert.toProxy(tab);
	}

	@Override
	public void open(KrollDict options) {
		if (activeTab != null) {
			activeTab.open((TiWindowProxy) TiConvert.toProxy(activeTab.getProperty("window")), options);
		}
	}

	@Override
	public void close(KrollDict options) {
		for (TabProxy tab : tabs) {
			tab.close(options);
		}
	}
}
