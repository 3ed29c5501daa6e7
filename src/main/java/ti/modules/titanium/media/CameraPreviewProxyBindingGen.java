/*
 * Binds CameraPreviewProxy with no members of its own, so getBinding passes every name that is not
 * already in bindings to the TiViewProxyBindingGen lookup. It reports CameraPreview as both its
 * full and short API name, is not a module, and its newInstance returns null.
 */
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;

public class CameraPreviewProxyBindingGen
	extends TiViewProxyBindingGen
{
	private static final String TAG = "CameraPreviewProxyBindingGen";
	private static final String FULL_API_NAME = "CameraPreview";
	private static final String SHORT_API_NAME = "CameraPreview";
	private static final String ID = "ti.modules.titanium.media.CameraPreviewProxy";


	/* Constructor */
	public CameraPreviewProxyBindingGen() {
	}

	/* Context-specific Binding setup */
	@Override
	public void bindContextSpecific(final KrollBridge bridge, final KrollProxy proxy) {
	}

	/* Property/Method getter */
	@Override
	public Object getBinding(final String name) {
		// A non-null value already in bindings is returned as it is; any other name goes to the
		// superclass.
		Object value = bindings.get(name);
		if (value == null) {
			value = super.getBinding(name);
		}

		return value;
	}

	/* API name value getter */
	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public boolean isModule() {
		return false;
	}

	@Override
	public KrollModule newInstance(final TiContext context) {
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return CameraPreviewProxy.class;
	}

}
