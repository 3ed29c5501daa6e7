package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;

// This is a generated class and is not intended for modification!
public class ViewProxyBindingGen extends TiViewProxyBindingGen
{
	private static final String TAG = "ViewProxyBindingGen";
	private static final String FULL_API_NAME = "UI.View";
	private static final String SHORT_API_NAME = "View";
	private static final String ID = "ti.modules.titanium.ui.ViewProxy";

	public ViewProxyBindingGen() {
			
	}

	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	public Object getBinding(String name)
	{
		Object value = bindings.get(name);
		if (value == null)
		{
			// If we have not already been asked for this
			// binding, query the parent class.
			value = super.getBinding(name);
		}
		return value;
	}

	public String getAPIName() { return FULL_API_NAME; }

	public String getShortAPIName() { return SHORT_API_NAME; }

	public String getId() { return ID; }
	
	public Class<? extends KrollProxy> getProxyClass() { return ViewProxy.class; }

	public KrollModule newInstance(TiContext tiContext)
	{
		return null;
	}

	public boolean isModule()
	{
		return false;
	}
}
