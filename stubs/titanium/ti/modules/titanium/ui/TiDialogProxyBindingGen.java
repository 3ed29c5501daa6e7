// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the binding of the dialogs.
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;

public class TiDialogProxyBindingGen extends TiViewProxyBindingGen
{
	public TiDialogProxyBindingGen() {
	}

	@Override
	public String getAPIName() {
		return "TiDialog";
	}

	@Override
	public String getShortAPIName() {
		return "TiDialog";
	}

	@Override
	public String getId() {
		return "ti.modules.titanium.ui.TiDialogProxy";
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return TiDialogProxy.class;
	}
}
