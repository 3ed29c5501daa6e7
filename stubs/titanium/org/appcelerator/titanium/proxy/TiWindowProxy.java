// Stand-in for the Titanium Mobile SDK: a window, shown in the root activity over the windows opened before it.
// A window with a url runs that script in a new JS context (its Ti.UI.currentWindow), then fires 'open'.
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConvert;

import android.os.Handler;
import android.os.Looper;

public class TiWindowProxy extends TiViewProxy
{
	private static final String TAG = "TiWindowProxy";
	protected TiViewProxy tab, tabGroup;
	private boolean opened;

	public TiWindowProxy(TiContext context) {
		super(context);
	}

	public TiViewProxy getTab() {
		return tab;
	}

	public TiViewProxy getTabGroup() {
		return tabGroup;
	}

	public void setTab(TiViewProxy tab, TiViewProxy tabGroup) {
		this.tab = tab;
		this.tabGroup = tabGroup;
	}

	public boolean isOpened() {
		return opened;
	}

	/**
	 * The options, such as modal or fullscreen, are ignored here; Titanium's window honors them.
	 */
	public void open(KrollDict options) {
		if (opened) {
			return;
		}
		opened = true;
		((TiRootActivity) getActivity()).addWindow(this);
		String url = TiConvert.toString(getProperty("url"));
		if (url != null) {
			try {
				new TiContext(getActivity(), this, tab).evalFile(url);
			} catch (RuntimeException e) {
				Log.e(TAG, "Error in " + url + ": " + e.getMessage());
			}
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (opened) {
					fireEvent("open", null);
				}
			}
		});
	}

	public void close(KrollDict options) {
		if (!opened) {
			return;
		}
		opened = false;
		((TiRootActivity) getActivity()).removeWindow(this);
		fireEvent("close", null);
	}
}
