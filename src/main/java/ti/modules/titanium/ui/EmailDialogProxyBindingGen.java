/*
 * Exposes the JavaScript surface of UI.EmailDialog through the inherited bindings map. The
 * constructor stores four integer constants directly and puts null placeholders for three methods
 * and six property getter/setter pairs. getBinding replaces a placeholder with a real KrollMethod
 * the first time that name is asked for. Each method casts the invocation's proxy to
 * EmailDialogProxy and forwards the call, while each property accessor comes from
 * KrollBindingUtils keyed on the property name. Names not handled here fall through to
 * TiViewProxyBindingGen.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;

public class EmailDialogProxyBindingGen extends TiViewProxyBindingGen
{
	private static final String TAG = "EmailDialogProxyBindingGen";

	// Constants

	private static final String CONST_CANCELLED = "CANCELLED";

	private static final String CONST_SENT = "SENT";

	private static final String CONST_SAVED = "SAVED";

	private static final String CONST_FAILED = "FAILED";

	// Methods

	private static final String METHOD_isSupported = "isSupported";

	private static final String METHOD_open = "open";

	private static final String METHOD_addAttachment = "addAttachment";

	// Properties

	private static final String ACCESSOR_bccRecipients = "bccRecipients";

	private static final String PROP_SET_bccRecipients = "setBccRecipients";

	private static final String PROP_GET_bccRecipients = "getBccRecipients";

	private static final String ACCESSOR_ccRecipients = "ccRecipients";

	private static final String PROP_SET_ccRecipients = "setCcRecipients";

	private static final String PROP_GET_ccRecipients = "getCcRecipients";

	private static final String ACCESSOR_html = "html";

	private static final String PROP_SET_html = "setHtml";

	private static final String PROP_GET_html = "getHtml";

	private static final String ACCESSOR_messageBody = "messageBody";

	private static final String PROP_SET_messageBody = "setMessageBody";

	private static final String PROP_GET_messageBody = "getMessageBody";

	private static final String ACCESSOR_subject = "subject";

	private static final String PROP_SET_subject = "setSubject";

	private static final String PROP_GET_subject = "getSubject";

	private static final String ACCESSOR_toRecipients = "toRecipients";

	private static final String PROP_SET_toRecipients = "setToRecipients";

	private static final String PROP_GET_toRecipients = "getToRecipients";

	// API Strings

	private static final String ID = "ti.modules.titanium.ui.EmailDialogProxy";

	private static final String SHORT_API_NAME = "EmailDialog";

	private static final String FULL_API_NAME = "UI.EmailDialog";

	public EmailDialogProxyBindingGen() {
		super();
	
		// Constants
		bindings.put(CONST_CANCELLED, 0);
		// The constants are stored as values rather than placeholders, so getBinding returns them
		// on the first lookup without building anything: CANCELLED is 0, SAVED 1, SENT 2, FAILED
		// 3.
		bindings.put(CONST_SENT, 2);
		bindings.put(CONST_SAVED, 1);
		bindings.put(CONST_FAILED, 3);

		// Methods
		bindings.put(METHOD_isSupported, null); // sentinel for later late-binding
		// Each method key is put with a null value so the map holds every exposed name, while the
		// KrollMethod objects are built only on demand in getBinding.
		bindings.put(METHOD_open, null); // sentinel for later late-binding
		bindings.put(METHOD_addAttachment, null); // sentinel for later late-binding

		// Properties
		bindings.put(PROP_GET_bccRecipients, null); // sentinel for later late-binding
		// Each property gets separate get* and set* entries. Both entries of a pair share one
		// accessor name, for example bccRecipients, which is passed to KrollBindingUtils when the
		// entry is built.
		bindings.put(PROP_SET_bccRecipients, null); // sentinel for later late-binding
		bindings.put(PROP_GET_ccRecipients, null); // sentinel for later late-binding
		bindings.put(PROP_SET_ccRecipients, null); // sentinel for later late-binding
		bindings.put(PROP_GET_html, null); // sentinel for later late-binding
		bindings.put(PROP_SET_html, null); // sentinel for later late-binding
		bindings.put(PROP_GET_messageBody, null); // sentinel for later late-binding
		bindings.put(PROP_SET_messageBody, null); // sentinel for later late-binding
		bindings.put(PROP_GET_subject, null); // sentinel for later late-binding
		bindings.put(PROP_SET_subject, null); // sentinel for later late-binding
		bindings.put(PROP_GET_toRecipients, null); // sentinel for later late-binding
		bindings.put(PROP_SET_toRecipients, null); // sentinel for later late-binding

	}

	/**
	 * Nothing is bound per context here; every binding this class adds is resolved lazily through
	 * getBinding instead.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	/**
	 * Looks the name up in bindings and, on a miss, builds the matching binding, stores it back
	 * under the same key and returns it. For example, the first getBinding("open") finds the null
	 * placeholder, builds open_method and caches it, and a second call returns that same object
	 * straight from bindings.
	 */
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);

		// A null result covers both a placeholder put by the constructor and a name never
		// registered. The branch chain below tells them apart, and names with no branch go to the
		// superclass.
		if (value == null) {
			if (name.equals(METHOD_isSupported)) {
				KrollMethod isSupported_method = new KrollMethod(METHOD_isSupported) {

					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						KrollConverter __isSupported_converter = KrollConverter.getInstance();
						// The invocation's proxy is cast to EmailDialogProxy, and the primitive
						// boolean result is boxed and converted for JavaScript by the shared
						// KrollConverter.
						boolean __retVal = ((EmailDialogProxy) __invocation.getProxy()).isSupported();
						return __isSupported_converter.convertNative(__invocation, __retVal);
					}

				};
				bindings.put(METHOD_isSupported, isSupported_method);
				value = isSupported_method;
			} else if (name.equals(METHOD_open)) {
				KrollMethod open_method = new KrollMethod(METHOD_open) {

					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{

						((EmailDialogProxy) __invocation.getProxy()).open();

						// open produces no result, so JavaScript receives undefined.
						return KrollProxy.UNDEFINED;

					}

				};
				bindings.put(METHOD_open, open_method);
				value = open_method;
			} else if (name.equals(METHOD_addAttachment)) {
				KrollMethod addAttachment_method = new KrollMethod(METHOD_addAttachment) {

					public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
					{
						// Runs with a required count of 1 before __args[0] is read below.
						KrollBindingUtils.assertRequiredArgs(__args, 1, "addAttachment");

						KrollArgument __attachment_argument = new KrollArgument("attachment");

						__attachment_argument.setOptional(false);

						Object __addAttachment_tmp;

						// Converting to Object.class sets no type constraint, so no type check
						// happens in this binding and whatever the converter returns is passed on
						// as the attachment.
						__addAttachment_tmp = (Object) KrollConverter.getInstance().convertJavascript(__invocation,
							__args[0], Object.class);

						Object attachment = (Object) __addAttachment_tmp;

						__attachment_argument.setValue(attachment);

						// The argument is recorded on the invocation before the proxy call is
						// made.
						__invocation.addArgument(__attachment_argument);

						((EmailDialogProxy) __invocation.getProxy()).addAttachment(attachment);

						return KrollProxy.UNDEFINED;

					}

				};
				bindings.put(METHOD_addAttachment, addAttachment_method);
				value = addAttachment_method;
			} else if (name.equals(PROP_SET_bccRecipients)) {
				// The boolean passed to createAccessorMethod is true for every set* entry and
				// false for every get* entry in this chain.
				KrollMethod bccRecipients_set_accessor = KrollBindingUtils.createAccessorMethod(ACCESSOR_bccRecipients,
					true);
				bindings.put(PROP_SET_bccRecipients, bccRecipients_set_accessor);
				value = bccRecipients_set_accessor;
			} else if (name.equals(PROP_GET_bccRecipients)) {
				KrollMethod bccRecipients_get_accessor = KrollBindingUtils.createAccessorMethod(ACCESSOR_bccRecipients,
					false);
				bindings.put(PROP_GET_bccRecipients, bccRecipients_get_accessor);
				value = bccRecipients_get_accessor;
			} else if (name.equals(PROP_SET_ccRecipients)) {
				KrollMethod ccRecipients_set_accessor = KrollBindingUtils.createAccessorMethod(ACCESSOR_ccRecipients,
					true);
				bindings.put(PROP_SET_ccRecipients, ccRecipients_set_accessor);
				value = ccRecipients_set_accessor;
			} else if (name.equals(PROP_GET_ccRecipients)) {
				KrollMethod ccRecipients_get_accessor = KrollBindingUtils.createAccessorMethod(ACCESSOR_ccRecipients,
					false);
				bindings.put(PROP_GET_ccRecipients, ccRecipients_get_accessor);
				value = ccRecipients_get_accessor;
			} else if (name.equals(PROP_SET_html)) {
				KrollMethod html_set_accessor = KrollBindingUtils.createAccessorMethod(ACCESSOR_html, true);
				bindings.put(PROP_SET_html, html_set_accessor);
				value = html_set_accessor;
			} else if (name.equals(PROP_GET_html)) {
				KrollMethod html_get_accessor = KrollBindingUtils.createAccessorMethod(ACCESSOR_html, false);
				bindings.put(PROP_GET_html, html_get_accessor);
				value = html_get_accessor;
			} else if (name.equals(PROP_SET_messageBody)) {
				KrollMethod messageBody_set_accessor = KrollBindingUtils.createAccessorMethod(ACCESSOR_messageBody,
					true);
				bindings.put(PROP_SET_messageBody, messageBody_set_accessor);
				value = messageBody_set_accessor;
			} else if (name.equals(PROP_GET_messageBody)) {
				KrollMethod messageBody_get_accessor = KrollBindingUtils.createAccessorMethod(ACCESSOR_messageBody,
					false);
				bindings.put(PROP_GET_messageBody, messageBody_get_accessor);
				value = messageBody_get_accessor;
			} else if (name.equals(PROP_SET_subject)) {
				KrollMethod subject_set_accessor = KrollBindingUtils.createAccessorMethod(ACCESSOR_subject, true);
				bindings.put(PROP_SET_subject, subject_set_accessor);
				value = subject_set_accessor;
			} else if (name.equals(PROP_GET_subject)) {
				KrollMethod subject_get_accessor = KrollBindingUtils.createAccessorMethod(ACCESSOR_subject, false);
				bindings.put(PROP_GET_subject, subject_get_accessor);
				value = subject_get_accessor;
			} else if (name.equals(PROP_SET_toRecipients)) {
				KrollMethod toRecipients_set_accessor = KrollBindingUtils.createAccessorMethod(ACCESSOR_toRecipients,
					true);
				bindings.put(PROP_SET_toRecipients, toRecipients_set_accessor);
				value = toRecipients_set_accessor;
			} else if (name.equals(PROP_GET_toRecipients)) {
				KrollMethod toRecipients_get_accessor = KrollBindingUtils.createAccessorMethod(ACCESSOR_toRecipients,
					false);
				bindings.put(PROP_GET_toRecipients, toRecipients_get_accessor);
				value = toRecipients_get_accessor;
			} else {
				// Names with no case here are resolved by TiViewProxyBindingGen, and this method
				// does not put that result into bindings itself.
				value = super.getBinding(name);
			}

		}

		return value;
	}

	public String getAPIName()
	{
		// Returns the namespaced name, while getShortAPIName returns the bare name without the UI
		// prefix.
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
	 * Marks this as a proxy binding, not a module. Consistent with that, newInstance below creates
	 * nothing and returns null.
	 */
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
		// Ties these bindings to EmailDialogProxy, the same class every method here casts the
		// invocation's proxy to.
		return EmailDialogProxy.class;
	}

}
