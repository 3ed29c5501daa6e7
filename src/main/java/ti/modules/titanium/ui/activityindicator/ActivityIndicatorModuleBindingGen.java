/*
 * Publishes the activity indicator module to the binding layer. The constructor puts the module's
 * four style constants into the bindings map under their JavaScript names. getBinding serves those
 * values and defers other names to the module base bindings. newInstance creates the module
 * itself, consistent with isModule returning true.
 */
package ti.modules.titanium.ui.activityindicator;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class ActivityIndicatorModuleBindingGen extends org.appcelerator.kroll.KrollModuleBindingGen
{
	private static final String TAG = "ActivityIndicatorModuleBindingGen";
	private static final String FULL_API_NAME = "UI.ActivityIndicator";
	private static final String SHORT_API_NAME = "ActivityIndicator";
	private static final String CONST_STATUS_BAR = "STATUS_BAR";
	private static final String CONST_INDETERMINANT = "INDETERMINANT";
	private static final String CONST_DIALOG = "DIALOG";
	private static final String CONST_DETERMINANT = "DETERMINANT";
	private static final String ID = "ti.modules.titanium.ui.activityindicator.ActivityIndicatorModule";

	/**
	 * Constants are stored as boxed Integer values rather than null placeholders, so getBinding
	 * returns them directly; for example, both STATUS_BAR and INDETERMINANT map to 0.
	 */
	public ActivityIndicatorModuleBindingGen() {
		bindings.put(CONST_STATUS_BAR, 
				ti.modules.titanium.ui.activityindicator.ActivityIndicatorModule.STATUS_BAR);
		bindings.put(CONST_DETERMINANT, 
				ti.modules.titanium.ui.activityindicator.ActivityIndicatorModule.DETERMINANT);
		bindings.put(CONST_DIALOG, 
				ti.modules.titanium.ui.activityindicator.ActivityIndicatorModule.DIALOG);
		bindings.put(CONST_INDETERMINANT, 
				ti.modules.titanium.ui.activityindicator.ActivityIndicatorModule.INDETERMINANT);
	}

	public void bindContextSpecific(final KrollBridge bridge, final KrollProxy proxy)
	{
	}

	/**
	 * The four constants never reach the parent because their stored values are non-null; only
	 * names with no value in this map are resolved by the parent bindings.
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
	 * Unlike the proxy bindings in this package, returns a new ActivityIndicatorModule bound to
	 * the given context on each call.
	 */
	public KrollModule newInstance(TiContext tiContext)
	{
		return new ti.modules.titanium.ui.activityindicator.ActivityIndicatorModule(tiContext);
	}

	public Class<? extends KrollProxy> getProxyClass() {
		return ti.modules.titanium.ui.activityindicator.ActivityIndicatorModule.class;
	}

	public boolean isModule()
	{
		return true;
	}

}
