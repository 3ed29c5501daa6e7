/*
 * Registers UI.OptionDialog with the bridge, adding nothing beyond what TiDialogProxyBindingGen
 * provides. getBinding answers from bindings or delegates to the superclass, and the remaining
 * methods report names, NotificationProxy-style non-module status and OptionDialogProxy as the
 * proxy class.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class OptionDialogProxyBindingGen extends TiDialogProxyBindingGen
{
	private static final String TAG = "OptionDialogProxyBindingGen";

	// API Strings

	private static final String ID = "ti.modules.titanium.ui.OptionDialogProxy";

	private static final String SHORT_API_NAME = "OptionDialog";

	private static final String FULL_API_NAME = "UI.OptionDialog";

	public OptionDialogProxyBindingGen() {
		super();
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{

	}

	/**
	 * A null lookup is delegated to TiDialogProxyBindingGen, and its result is returned without
	 * being stored by this method.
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
		return OptionDialogProxy.class;
	}

}
