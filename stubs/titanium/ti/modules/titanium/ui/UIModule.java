// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI (its create* methods are the
// repo's UIModuleBindingGen; Ti.UI.currentWindow and currentTab are set per context by TiContext).
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.proxy.TiViewProxy;

import android.graphics.drawable.Drawable;

public class UIModule extends KrollModule
{
	public UIModule(TiContext context) {
		super(context);
	}

	private TiRootActivity activity() {
		return (TiRootActivity) TiContext.getCurrentTiContext().getActivity();
	}

	public void setBackgroundColor(String color) {
		activity().getLayout().setBackgroundColor(TiViewProxy.toColor(color));
	}

	public void setBackgroundImage(Object image) {
		Drawable d = TiViewProxy.loadDrawable(activity(), String.valueOf(image));
		if (d != null) {
			activity().getLayout().setBackground(d);
		}
	}

	public void setOrientation(KrollInvocation invocation, int tiOrientationMode) {
		setProperty("orientation", tiOrientationMode);
	}
}
