/*
 * Describes the 3DMatrix API to the binding layer while adding no bindings of its own, so every
 * name resolves through the 2D matrix bindings it extends. It supplies the API names and ID,
 * reports _3DMatrixProxy as the proxy class, and marks itself as a non-module.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class _3DMatrixProxyBindingGen extends org.appcelerator.titanium.view.Ti2DMatrixBindingGen
{
	private static final String TAG = "_3DMatrixProxyBindingGen";
	private static final String FULL_API_NAME = "UI.3DMatrix";
	private static final String SHORT_API_NAME = "3DMatrix";
	private static final String ID = "ti.modules.titanium.ui._3DMatrixProxy";

	public _3DMatrixProxyBindingGen() {
	}

	public void bindContextSpecific(final KrollBridge bridge, final KrollProxy proxy)
	{
	}

	/**
	 * Only a null lookup defers to the parent, which then resolves every name this class is asked
	 * for.
	 */
	public Object getBinding(String name) {
		Object value = bindings.get(name);
		if( value == null ) {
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

	/**
	 * Returns null since no instance is created here, in line with isModule returning false.
	 */
	public KrollModule newInstance(TiContext tiContext)
	{
		return null;
	}

	public Class<? extends KrollProxy> getProxyClass() {
		return ti.modules.titanium.ui._3DMatrixProxy.class;
	}

	public boolean isModule()
	{
		return false;
	}

}
