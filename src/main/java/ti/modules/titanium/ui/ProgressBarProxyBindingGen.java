/*
 * Binds the UI.ProgressBar script API to ProgressBarProxy without defining any methods of its own.
 * getBinding checks the inherited bindings map first and otherwise defers to
 * TiViewProxyBindingGen. The other overrides report fixed names, the id and the proxy class.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;

/**
 * This class is generated.
 * There is no need to manually edit it.
 */
public class ProgressBarProxyBindingGen extends TiViewProxyBindingGen
{
	private static final String TAG = ProgressBarProxyBindingGen.class.getSimpleName();

	private static final String ID = "ti.modules.titanium.ui.ProgressBarProxy";

	private static final String FULL_API_NAME = "UI.ProgressBar";

	private static final String SHORT_API_NAME = "ProgressBar";


	public ProgressBarProxyBindingGen()
	{
		super();

	}

	@Override
	public Object getBinding(String bindingName)
	{
		// A non-null cached entry wins; otherwise the lookup falls through to the parent, since
		// this class builds no bindings itself.
		Object binding = bindings.get(bindingName);
		if (binding != null) {
			return binding;
		}

		{
			binding = super.getBinding(bindingName);
		}

		return binding;
	}

	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	@Override
	public String getId()
	{
		return ID;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}

	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		// Returns null for this non-module binding, matching isModule returning false.
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return ProgressBarProxy.class;
	}

	@Override
	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy krollProxy)
	{
		
	}

}
