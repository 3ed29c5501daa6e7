/*
 * Registers UI.Notification with the bridge without adding any constants, methods or properties of
 * its own. Every lookup that bindings cannot answer goes to TiViewProxyBindingGen, and the
 * remaining methods only report names, the proxy class and non-module status.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;

public class NotificationProxyBindingGen extends TiViewProxyBindingGen
{
	private static final String TAG = "NotificationProxyBindingGen";

	// API Strings

	private static final String ID = "ti.modules.titanium.ui.NotificationProxy";

	private static final String SHORT_API_NAME = "Notification";

	private static final String FULL_API_NAME = "UI.Notification";

	public NotificationProxyBindingGen() {
		super();
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{

	}

	/**
	 * A null lookup, whether the name is unknown or still a placeholder, is delegated to the
	 * superclass, and its result is returned without being stored here.
	 */
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);

		if (value == null) {
			value = super.getBinding(name);
		}

		return value;
	}

	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	public String getId()
	{
		return ID;
	}

	public boolean isModule()
	{
		return false;
	}

	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return NotificationProxy.class;
	}

}
