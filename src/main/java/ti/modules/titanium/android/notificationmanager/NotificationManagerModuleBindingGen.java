/*
 * Exposes the notification manager module to JavaScript through Kroll. The constructor fills the
 * bindings map with numeric constants and puts null placeholders under the three method names. On
 * the first request for a method name, getBinding builds a KrollMethod for it and stores it back
 * in the map, so later lookups return that same object. Each method's invoke checks the argument
 * count, converts each JavaScript value with KrollConverter, records it on the invocation as a
 * KrollArgument, and then calls the matching NotificationManagerModule method on the invocation's
 * proxy.
 */
package ti.modules.titanium.android.notificationmanager;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class NotificationManagerModuleBindingGen extends KrollModuleBindingGen
{

	// Constants
	private static final String FULL_API_NAME = "Android.NotificationManager";
	private static final String SHORT_API_NAME = "NotificationManager";
	private static final String ID = "ti.modules.titanium.android.notificationmanager.NotificationManagerModule";
	private static final String TAG = "NotificationManagerModuleBindingGen";

	// Module constant names
	private static final String CONST_FLAG_ONGOING_EVENT = "FLAG_ONGOING_EVENT";
	private static final String CONST_FLAG_AUTO_CANCEL = "FLAG_AUTO_CANCEL";
	private static final String CONST_STREAM_DEFAULT = "STREAM_DEFAULT";
	private static final String CONST_FLAG_INSISTENT = "FLAG_INSISTENT";
	private static final String CONST_FLAG_NO_CLEAR = "FLAG_NO_CLEAR";
	private static final String CONST_FLAG_ONLY_ALERT_ONCE = "FLAG_ONLY_ALERT_ONCE";
	private static final String CONST_FLAG_SHOW_LIGHTS = "FLAG_SHOW_LIGHTS";
	private static final String CONST_DEFAULT_ALL = "DEFAULT_ALL";
	private static final String CONST_DEFAULT_LIGHTS = "DEFAULT_LIGHTS";
	private static final String CONST_DEFAULT_SOUND = "DEFAULT_SOUND";
	private static final String CONST_DEFAULT_VIBRATE = "DEFAULT_VIBRATE";

	// Methods
	private static final String METHOD_cancelAll = "cancelAll";
	private static final String METHOD_notify = "notify";
	private static final String METHOD_cancel = "cancel";

	public NotificationManagerModuleBindingGen()
	{
		super();
		// Constants are stored as non-null values, so getBinding returns them directly. The FLAG_
		// values are distinct powers of two and can be OR-ed together; for example,
		// FLAG_SHOW_LIGHTS | FLAG_AUTO_CANCEL gives 1 | 16 = 17.
		bindings.put(CONST_FLAG_ONGOING_EVENT, 2);
		bindings.put(CONST_FLAG_AUTO_CANCEL, 16);
		bindings.put(CONST_STREAM_DEFAULT, -1);
		bindings.put(CONST_FLAG_INSISTENT, 4);
		bindings.put(CONST_FLAG_NO_CLEAR, 32);
		bindings.put(CONST_FLAG_ONLY_ALERT_ONCE, 8);
		bindings.put(CONST_FLAG_SHOW_LIGHTS, 1);
		// In two's complement, -1 has every bit set, so DEFAULT_ALL includes DEFAULT_SOUND (1),
		// DEFAULT_VIBRATE (2) and DEFAULT_LIGHTS (4).
		bindings.put(CONST_DEFAULT_ALL, -1);
		bindings.put(CONST_DEFAULT_LIGHTS, 4);
		bindings.put(CONST_DEFAULT_SOUND, 1);
		bindings.put(CONST_DEFAULT_VIBRATE, 2);
		// A null placeholder makes bindings.get return null, which sends the first lookup of each
		// method name into the construction branch of getBinding.
		bindings.put(METHOD_cancelAll, null);
		bindings.put(METHOD_notify, null);
		bindings.put(METHOD_cancel, null);
	}

	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	public Object getBinding(String name)
	{
		// A null result here means either a method that has not been built yet or a name this
		// class does not define.
		Object binding = bindings.get(name);
		if (binding == null) {
			if (name.equals(METHOD_cancelAll)) {
				KrollMethod method = new KrollMethod(METHOD_cancelAll){

					public Object invoke(KrollInvocation invocation, Object[] args)
						throws Exception
					{
						((NotificationManagerModule) invocation.getProxy()).cancelAll(invocation);
						return KrollProxy.UNDEFINED;
					}
				};
				// Replacing the placeholder with the built method means later lookups skip
				// construction and return this same instance.
				bindings.put(METHOD_cancelAll, method);
				binding = method;
			} else if (name.equals(METHOD_notify)) {
				KrollMethod method = new KrollMethod(METHOD_notify){

					public Object invoke(KrollInvocation invocation, Object[] args)
						throws Exception
					{
						// The count is checked before args[0] and args[1] are read, because both
						// arguments are required.
						KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_notify);
						KrollArgument id_argument = new KrollArgument("id");
						id_argument.setOptional(false);
						Object id_tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], Integer.class);
						int id;
						try {
							// If the converter returns something other than an Integer, the
							// ClassCastException is rethrown as IllegalArgumentException, with a
							// message that names the argument and shows the value received.
							id = ((Integer) id_tmp);
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected Integer type for argument \"id\" in \"notify\", but got "+id_tmp);
						}
						id_argument.setValue(id);
						// Arguments are added to the invocation in declared order: id first, then
						// notificationProxy.
						invocation.addArgument(id_argument);
						KrollArgument notificationProxy_argument = new KrollArgument("notificationProxy");
						notificationProxy_argument.setOptional(false);
						Object notificationProxy_tmp = KrollConverter.getInstance().convertJavascript(invocation, args[1], NotificationProxy.class);
						NotificationProxy notificationProxy;
						try {
							notificationProxy = ((NotificationProxy) notificationProxy_tmp);
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected ti.modules.titanium.android.notificationmanager.NotificationProxy type for argument \"notificationProxy\" in \"notify\", but got "+notificationProxy_tmp);
						}
						notificationProxy_argument.setValue(notificationProxy);
						invocation.addArgument(notificationProxy_argument);
						((NotificationManagerModule) invocation.getProxy()).notify(invocation, id, notificationProxy);
						// JavaScript callers always receive undefined, because the module method's
						// result is not passed back.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_notify, method);
				binding = method;
			} else if (name.equals(METHOD_cancel)) {
				KrollMethod method = new KrollMethod(METHOD_cancel){

					public Object invoke(KrollInvocation invocation, Object[] args)
						throws Exception
					{
						// Only one argument, the numeric id of the notification, is required for
						// cancel.
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_cancel);
						KrollArgument id_argument = new KrollArgument("id");
						id_argument.setOptional(false);
						Object id_tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], Integer.class);
						int id;
						try {
							id = ((Integer) id_tmp);
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected Integer type for argument \"id\" in \"cancel\", but got "+id_tmp);
						}
						id_argument.setValue(id);
						invocation.addArgument(id_argument);
						((NotificationManagerModule) invocation.getProxy()).cancel(invocation, id);
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_cancel, method);
				binding = method;
			} else {
				// Names that none of the three branches match are resolved by the module
				// superclass.
				binding = super.getBinding(name);
			}
		}
		return binding;
	}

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
	public KrollModule newInstance(TiContext context)
	{
		// Each call creates a new module bound to the given context.
		return new NotificationManagerModule(context);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return NotificationManagerModule.class;
	}

	@Override
	public boolean isModule()
	{
		// Returning true marks this binding as a module, unlike proxy types such as
		// PendingIntentProxy.
		return true;
	}
}
