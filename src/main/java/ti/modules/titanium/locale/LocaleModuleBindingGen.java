/*
 * Exposes LocaleModule to the JavaScript bridge under the API name "Locale". The constructor
 * registers every property and method name with a null placeholder. getBinding lazily builds the
 * matching KrollDynamicProperty or KrollMethod on first lookup, stores it back under the same
 * name, and returns it. Bindings that take input convert each JavaScript value to a Java String,
 * record it on the KrollInvocation as a KrollArgument, call the LocaleModule that the invocation's
 * proxy is cast to, and convert the String result back with convertNative. The remaining overrides
 * report names, the id and the proxy class, and create module instances.
 */
package ti.modules.titanium.locale;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

public class LocaleModuleBindingGen extends KrollModuleBindingGen
{
	/**
	 * Log tag for the warnings printed when a read-only property is assigned or a write-only
	 * property is read.
	 */
	private static final String TAG = "LocaleModuleBindingGen";
	/**
	 * Identifier returned by getId.
	 */
	private static final String ID = "ti.modules.titanium.locale.LocaleModule";

	/**
	 * Used both in warning messages and by getAPIName; it holds the same text as SHORT_API_NAME.
	 */
	private static final String FULL_API_NAME = "Locale";
	private static final String SHORT_API_NAME = "Locale";

	/**
	 * These strings serve both as keys in the bindings map and as the JavaScript property names
	 * that getBinding compares against.
	 */
	private static final String DYNPROP_currentCountry = "currentCountry";
	private static final String DYNPROP_currentLanguage = "currentLanguage";
	private static final String DYNPROP_currentLocale = "currentLocale";
	private static final String DYNPROP_language = "language";

	/**
	 * Method names exposed to JavaScript, also used as bindings keys and in assertRequiredArgs
	 * error reporting.
	 */
	private static final String METHOD_formatTelephoneNumber = "formatTelephoneNumber";
	private static final String METHOD_getCurrencyCode = "getCurrencyCode";
	private static final String METHOD_getCurrencySymbol = "getCurrencySymbol";
	private static final String METHOD_getCurrentCountry = "getCurrentCountry";
	private static final String METHOD_getCurrentLanguage = "getCurrentLanguage";
	private static final String METHOD_getCurrentLocale = "getCurrentLocale";
	private static final String METHOD_getLocaleCurrencySymbol = "getLocaleCurrencySymbol";
	private static final String METHOD_getString = "getString";
	private static final String METHOD_setLanguage = "setLanguage";

	public LocaleModuleBindingGen()
	{
		super();

		// Every name starts with a null value, and getBinding treats null as "not built yet". Some
		// names reach the same module call: both currentLanguage and getCurrentLanguage end in
		// LocaleModule.getCurrentLanguage().
		bindings.put(DYNPROP_currentLocale, null);
		bindings.put(DYNPROP_currentLanguage, null);
		bindings.put(DYNPROP_language, null);
		bindings.put(DYNPROP_currentCountry, null);
		bindings.put(METHOD_getCurrencyCode, null);
		bindings.put(METHOD_getCurrentLanguage, null);
		bindings.put(METHOD_getCurrencySymbol, null);
		bindings.put(METHOD_getCurrentCountry, null);
		bindings.put(METHOD_getCurrentLocale, null);
		bindings.put(METHOD_getLocaleCurrencySymbol, null);
		bindings.put(METHOD_setLanguage, null);
		bindings.put(METHOD_getString, null);
		bindings.put(METHOD_formatTelephoneNumber, null);
	}

	/**
	 * Adds nothing per bridge or proxy; all of this module's bindings come from getBinding
	 * instead.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	/**
	 * Works as a lazy cache: a non-null entry is returned at once, otherwise the name is matched
	 * against each known constant and the new object is stored before being returned. For example,
	 * the first getBinding("getString") finds null, builds the KrollMethod and stores it; a second
	 * call returns that same object.
	 */
	@Override
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}

		if (name.equals(DYNPROP_currentLocale)) {
			// Read-only property. The getter asks the module on every read, so the value reflects
			// the locale at the time of access rather than when the binding was built.
			KrollDynamicProperty currentLocale_property = new KrollDynamicProperty(DYNPROP_currentLocale, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					// convertNative turns the Java String into a value for the JavaScript side of
					// this particular invocation.
					KrollConverter __getCurrentLocale_converter = KrollConverter.getInstance();
					java.lang.String __retVal = ((LocaleModule) __invocation.getProxy())
										.getCurrentLocale();
					return __getCurrentLocale_converter
							.convertNative(__invocation, __retVal);
				}

				// Assignment has no effect beyond this warning. No exception is thrown, so script
				// code continues after writing to the property.
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_currentLocale + " isn't writable");
				}
			};
			// Both directions use the single shared KrollConverter instance, the same one used
			// inside the getter.
			currentLocale_property.setJavascriptConverter(KrollConverter.getInstance());
			currentLocale_property.setNativeConverter(KrollConverter.getInstance());
			// Caching here means later lookups skip the name comparisons and reuse this exact
			// property object.
			bindings.put(DYNPROP_currentLocale, currentLocale_property);
			return currentLocale_property;
		}

		if (name.equals(DYNPROP_currentLanguage)) {
			KrollDynamicProperty currentLanguage_property = new KrollDynamicProperty(DYNPROP_currentLanguage, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getCurrentLanguage_converter = KrollConverter.getInstance();
					java.lang.String __retVal = ((LocaleModule) __invocation.getProxy())
										.getCurrentLanguage();
					return __getCurrentLanguage_converter
							.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_currentLanguage + " isn't writable");
				}
			};
			currentLanguage_property.setJavascriptConverter(KrollConverter.getInstance());
			currentLanguage_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_currentLanguage, currentLanguage_property);
			return currentLanguage_property;
		}

		if (name.equals(DYNPROP_language)) {
			// Write-only property, the mirror of the read-only ones: reading only warns and yields
			// UNDEFINED. Writing runs the same steps as the setLanguage method, minus the
			// argument-count check.
			KrollDynamicProperty language_property = new KrollDynamicProperty(DYNPROP_language, false, true, true)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_language + " isn't readable");
					return KrollProxy.UNDEFINED;
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					// The KrollArgument records the value on the invocation. It is marked required
					// because the assigned value is the only input.
					KrollArgument __language_argument = new KrollArgument("language");
					__language_argument.setOptional(false);

					// The value is converted to String before the cast. If the converter returns a
					// non-String, the ClassCastException becomes an IllegalArgumentException whose
					// message names "setLanguage", even when the value came from a property
					// assignment. A null result casts without error and is passed on as null.
					Object __setLanguage_tmp = KrollConverter
						.getInstance()
						.convertJavascript(__invocation, __value, java.lang.String.class);
					java.lang.String language;
					try {
						language = (java.lang.String) __setLanguage_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected java.lang.String type for argument \"language\" in \""
							+ "setLanguage" + "\", but got " + __setLanguage_tmp);
					}
					// The argument is attached to the invocation before the module is called, so
					// the invocation already carries it during setLanguage.
					__language_argument.setValue(language);
					__invocation.addArgument(__language_argument);

					((LocaleModule) __invocation.getProxy())
						.setLanguage(language);
				}
			};
			language_property.setJavascriptConverter(KrollConverter.getInstance());
			language_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_language, language_property);
			return language_property;
		}

		if (name.equals(DYNPROP_currentCountry)) {
			KrollDynamicProperty currentCountry_property = new KrollDynamicProperty(DYNPROP_currentCountry, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getCurrentCountry_converter = KrollConverter.getInstance();
					java.lang.String __retVal = ((LocaleModule) __invocation.getProxy())
										.getCurrentCountry();
					return __getCurrentCountry_converter
							.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_currentCountry + " isn't writable");
				}
			};
			currentCountry_property.setJavascriptConverter(KrollConverter.getInstance());
			currentCountry_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_currentCountry, currentCountry_property);
			return currentCountry_property;
		}

		if (name.equals(METHOD_getCurrencyCode)) {
			KrollMethod getCurrencyCode_method = new KrollMethod(METHOD_getCurrencyCode)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
				throws Exception
				{
					// Requires at least one argument. Only __args[0] is read, so any extra
					// arguments are ignored.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getCurrencyCode);
					KrollConverter __getCurrencyCode_converter = KrollConverter.getInstance();

					// The required localeString is recorded on the invocation. The module result
					// is then converted back to a JavaScript value.
					KrollArgument __localeString_argument = new KrollArgument("localeString");
					__localeString_argument.setOptional(false);

					Object __getCurrencyCode_tmp = KrollConverter
						.getInstance()
						.convertJavascript(__invocation, __args[0], java.lang.String.class);
					java.lang.String localeString;
					try {
						localeString = (java.lang.String) __getCurrencyCode_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected java.lang.String type for argument \"localeString\" in \""
							+ "getCurrencyCode" + "\", but got " + __getCurrencyCode_tmp);
					}
					__localeString_argument.setValue(localeString);
					__invocation.addArgument(__localeString_argument);

					java.lang.String __retVal = ((LocaleModule) __invocation.getProxy())
										.getCurrencyCode(localeString);
					return __getCurrencyCode_converter
							.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getCurrencyCode, getCurrencyCode_method);
			return getCurrencyCode_method;
		}

		// No argument check: the method takes no input, and any arguments passed are ignored.
		if (name.equals(METHOD_getCurrentLanguage)) {
			KrollMethod getCurrentLanguage_method = new KrollMethod(METHOD_getCurrentLanguage)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
				throws Exception
				{

					KrollConverter __getCurrentLanguage_converter = KrollConverter.getInstance();
					java.lang.String __retVal = ((LocaleModule) __invocation.getProxy())
										.getCurrentLanguage();
					return __getCurrentLanguage_converter
							.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getCurrentLanguage, getCurrentLanguage_method);
			return getCurrentLanguage_method;
		}

		// Takes a currency code, unlike getLocaleCurrencySymbol, which takes a locale string; both
		// return the module's String unchanged apart from conversion.
		if (name.equals(METHOD_getCurrencySymbol)) {
			KrollMethod getCurrencySymbol_method = new KrollMethod(METHOD_getCurrencySymbol)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
				throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getCurrencySymbol);
					KrollConverter __getCurrencySymbol_converter = KrollConverter.getInstance();

					KrollArgument __currencyCode_argument = new KrollArgument("currencyCode");
					__currencyCode_argument.setOptional(false);

					Object __getCurrencySymbol_tmp = KrollConverter
						.getInstance()
						.convertJavascript(__invocation, __args[0], java.lang.String.class);
					java.lang.String currencyCode;
					try {
						currencyCode = (java.lang.String) __getCurrencySymbol_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected java.lang.String type for argument \"currencyCode\" in \""
							+ "getCurrencySymbol" + "\", but got " + __getCurrencySymbol_tmp);
					}
					__currencyCode_argument.setValue(currencyCode);
					__invocation.addArgument(__currencyCode_argument);

					java.lang.String __retVal = ((LocaleModule) __invocation.getProxy())
										.getCurrencySymbol(currencyCode);
					return __getCurrencySymbol_converter
							.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getCurrencySymbol, getCurrencySymbol_method);
			return getCurrencySymbol_method;
		}

		// Same module call as the currentCountry property, exposed as a callable method.
		if (name.equals(METHOD_getCurrentCountry)) {
			KrollMethod getCurrentCountry_method = new KrollMethod(METHOD_getCurrentCountry)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
				throws Exception
				{

					KrollConverter __getCurrentCountry_converter = KrollConverter.getInstance();
					java.lang.String __retVal = ((LocaleModule) __invocation.getProxy())
										.getCurrentCountry();
					return __getCurrentCountry_converter
							.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getCurrentCountry, getCurrentCountry_method);
			return getCurrentCountry_method;
		}

		// Same module call as the currentLocale property, exposed as a callable method.
		if (name.equals(METHOD_getCurrentLocale)) {
			KrollMethod getCurrentLocale_method = new KrollMethod(METHOD_getCurrentLocale)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
				throws Exception
				{

					KrollConverter __getCurrentLocale_converter = KrollConverter.getInstance();
					java.lang.String __retVal = ((LocaleModule) __invocation.getProxy())
										.getCurrentLocale();
					return __getCurrentLocale_converter
							.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getCurrentLocale, getCurrentLocale_method);
			return getCurrentLocale_method;
		}

		if (name.equals(METHOD_getLocaleCurrencySymbol)) {
			KrollMethod getLocaleCurrencySymbol_method = new KrollMethod(METHOD_getLocaleCurrencySymbol)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
				throws Exception
				{
					// At least one argument is required, and only the first is converted and
					// passed to the module.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getLocaleCurrencySymbol);
					KrollConverter __getLocaleCurrencySymbol_converter = KrollConverter.getInstance();

					KrollArgument __localeString_argument = new KrollArgument("localeString");
					__localeString_argument.setOptional(false);

					Object __getLocaleCurrencySymbol_tmp = KrollConverter
						.getInstance()
						.convertJavascript(__invocation, __args[0], java.lang.String.class);
					java.lang.String localeString;
					try {
						localeString = (java.lang.String) __getLocaleCurrencySymbol_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected java.lang.String type for argument \"localeString\" in \""
							+ "getLocaleCurrencySymbol" + "\", but got " + __getLocaleCurrencySymbol_tmp);
					}
					__localeString_argument.setValue(localeString);
					__invocation.addArgument(__localeString_argument);

					java.lang.String __retVal = ((LocaleModule) __invocation.getProxy())
										.getLocaleCurrencySymbol(localeString);
					return __getLocaleCurrencySymbol_converter
							.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getLocaleCurrencySymbol, getLocaleCurrencySymbol_method);
			return getLocaleCurrencySymbol_method;
		}

		if (name.equals(METHOD_setLanguage)) {
			KrollMethod setLanguage_method = new KrollMethod(METHOD_setLanguage)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
				throws Exception
				{
					// One argument is required. The converted language string is handed to
					// LocaleModule.setLanguage.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setLanguage);

					KrollArgument __language_argument = new KrollArgument("language");
					__language_argument.setOptional(false);

					Object __setLanguage_tmp = KrollConverter
						.getInstance()
						.convertJavascript(__invocation, __args[0], java.lang.String.class);
					java.lang.String language;
					try {
						language = (java.lang.String) __setLanguage_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected java.lang.String type for argument \"language\" in \""
							+ "setLanguage" + "\", but got " + __setLanguage_tmp);
					}
					__language_argument.setValue(language);
					__invocation.addArgument(__language_argument);

					((LocaleModule) __invocation.getProxy())
						.setLanguage(language);
					// The module call's effect is the point of this method, so the script always
					// receives UNDEFINED.
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setLanguage, setLanguage_method);
			return setLanguage_method;
		}

		if (name.equals(METHOD_getString)) {
			KrollMethod getString_method = new KrollMethod(METHOD_getString)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
				throws Exception
				{
					// Only the key is required; a second argument is optional and becomes
					// defaultValue.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getString);
					KrollConverter __getString_converter = KrollConverter.getInstance();

					KrollArgument __key_argument = new KrollArgument("key");
					__key_argument.setOptional(false);

					Object __getString_tmp = KrollConverter
						.getInstance()
						.convertJavascript(__invocation, __args[0], java.lang.String.class);
					java.lang.String key;
					try {
						key = (java.lang.String) __getString_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected java.lang.String type for argument \"key\" in \""
							+ "getString" + "\", but got " + __getString_tmp);
					}
					__key_argument.setValue(key);
					__invocation.addArgument(__key_argument);

					// The optional argument is recorded on the invocation in both cases. When it
					// was not supplied, setValueDefault(true) marks that the value came from the
					// converter's default.
					KrollArgument __defaultValue_argument = new KrollArgument("defaultValue");
					__defaultValue_argument.setOptional(true);

					java.lang.String defaultValue;
					// For example, getString("title") has length 1 and takes the converter's
					// default for String. getString("title", "Untitled") has length 2 and passes
					// "Untitled" through the same conversion and cast checks as the key.
					if (__args.length >= 2) {
						// Reuses the temporary that held the converted key; the key has already
						// been cast and stored by this point.
						__getString_tmp = KrollConverter
							.getInstance()
							.convertJavascript(__invocation, __args[1], java.lang.String.class);
						try {
							defaultValue = (java.lang.String) __getString_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected java.lang.String type for argument \"defaultValue\" in \""
								+ "getString" + "\", but got " + __getString_tmp);
						}
					} else {
						__defaultValue_argument.setValueDefault(true);
						defaultValue = (java.lang.String) KrollConverter.getInstance().getDefaultValue(java.lang.String.class);
					}					__defaultValue_argument.setValue(defaultValue);
					__invocation.addArgument(__defaultValue_argument);

					// Unlike the other bindings, getString also receives the invocation itself,
					// together with the key and the resolved defaultValue.
					java.lang.String __retVal = ((LocaleModule) __invocation.getProxy())
										.getString(__invocation, key, defaultValue);
					return __getString_converter
							.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getString, getString_method);
			return getString_method;
		}

		if (name.equals(METHOD_formatTelephoneNumber)) {
			KrollMethod formatTelephoneNumber_method = new KrollMethod(METHOD_formatTelephoneNumber)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
				throws Exception
				{
					// One argument is required. The telephone number is converted to a String and
					// handed to the module, whose String result is converted back for the script.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_formatTelephoneNumber);
					KrollConverter __formatTelephoneNumber_converter = KrollConverter.getInstance();

					KrollArgument __telephoneNumber_argument = new KrollArgument("telephoneNumber");
					__telephoneNumber_argument.setOptional(false);

					Object __formatTelephoneNumber_tmp = KrollConverter
						.getInstance()
						.convertJavascript(__invocation, __args[0], java.lang.String.class);
					java.lang.String telephoneNumber;
					try {
						telephoneNumber = (java.lang.String) __formatTelephoneNumber_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected java.lang.String type for argument \"telephoneNumber\" in \""
							+ "formatTelephoneNumber" + "\", but got " + __formatTelephoneNumber_tmp);
					}
					__telephoneNumber_argument.setValue(telephoneNumber);
					__invocation.addArgument(__telephoneNumber_argument);

					java.lang.String __retVal = ((LocaleModule) __invocation.getProxy())
										.formatTelephoneNumber(telephoneNumber);
					return __formatTelephoneNumber_converter
							.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_formatTelephoneNumber, formatTelephoneNumber_method);
			return formatTelephoneNumber_method;
		}

		// Names that match none of this module's constants are resolved by the superclass, and its
		// result is not cached in this method.
		return super.getBinding(name);
	}

	@Override
	public String getAPIName()
	{
		// getAPIName and getShortAPIName both return "Locale", since the two constants hold the
		// same text.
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

	/**
	 * Creates the module object that the bindings later reach through invocation.getProxy() and
	 * cast to LocaleModule.
	 */
	@Override
	public KrollModule newInstance(TiContext context)
	{
		return new LocaleModule(context);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		// Matches the type that every binding casts the invocation's proxy to.
		return LocaleModule.class;
	}

	@Override
	public boolean isModule()
	{
		// Marks this binding as a module rather than an ordinary proxy type.
		return true;
	}
}
