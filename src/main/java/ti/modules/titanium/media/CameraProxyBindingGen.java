/*
 * Binds CameraProxy, whose only member of its own is the getPreview method. The constructor
 * registers getPreview with a null placeholder. getBinding builds the KrollMethod on the first
 * request, caches it in bindings and passes any other name to KrollProxyBindingGen. The method
 * converts its single options argument to a KrollDict, records it on the invocation and returns
 * the resulting CameraPreviewProxy converted for JavaScript.
 */
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class CameraProxyBindingGen
	extends KrollProxyBindingGen
{
	private static final String TAG = "CameraProxyBindingGen";
	private static final String FULL_API_NAME = "Media.Camera";
	private static final String SHORT_API_NAME = "Camera";
	private static final String ID = "ti.modules.titanium.media.CameraProxy";

	private static final String METHOD_getPreview = "getPreview";


	/* Constructor */
	public CameraProxyBindingGen() {
		// The null placeholder is replaced by the built KrollMethod the first time getBinding is
		// asked for getPreview.
		bindings.put(METHOD_getPreview, null);
	}

	/* Context-specific Binding setup */
	@Override
	public void bindContextSpecific(final KrollBridge bridge, final KrollProxy proxy) {
	}

	/* Property/Method getter */
	@Override
	public Object getBinding(final String name) {
		Object value = bindings.get(name);
		if (value == null) {
			if (name.equals(METHOD_getPreview)) {
				KrollMethod method = new KrollMethod(METHOD_getPreview)
				{

					public Object invoke(KrollInvocation __invocation_, Object[] __args_)
						throws Exception
					{
						// One argument is required before __args_[0] is read; the converter held
						// here is used only for the return value.
						KrollBindingUtils.assertRequiredArgs(__args_, 1, "getPreview");
						KrollConverter __getPreview_converter_ = KrollConverter.getInstance();

						KrollArgument __options_argument_ = new KrollArgument("options");
						__options_argument_.setOptional(false);
						
						// A value that the converter does not turn into a KrollDict fails the cast
						// and is rethrown as IllegalArgumentException naming what was received.
						Object __options_tmp_ = KrollConverter.getInstance().convertJavascript(__invocation_, __args_[0], KrollDict.class);
						KrollDict options;
						try {
							 options = (KrollDict)__options_tmp_;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected org.appcelerator.kroll.KrollDict type for argument \"options\" in \"getPreview\", but got " + __options_tmp_);
						}

						__options_argument_.setValue(options);
						__invocation_.addArgument(__options_argument_);
						
						// The CameraPreviewProxy from getPreview goes through convertNative before
						// it is returned to the caller.
						CameraPreviewProxy __retVal_ = ((CameraProxy)__invocation_.getProxy()).getPreview(options);
						return __getPreview_converter_.convertNative(__invocation_, __retVal_);
					}

				};

				value = method;
				// Caching the wrapper means later getPreview lookups skip this branch and reuse
				// the same instance.
				bindings.put(METHOD_getPreview, value);
			} else {
				value = super.getBinding(name);
			}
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
		// getPreview's wrapper casts the invocation's proxy to this class.
		return CameraProxy.class;
	}

}
