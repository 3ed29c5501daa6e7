/*
 * Exposes the property accessors of PropertiesModule to JavaScript under the API name
 * "App.Properties" (short name "Properties"). The constructor registers every method name in the
 * inherited bindings map with a null placeholder. getBinding builds the matching KrollMethod the
 * first time a name is requested, caches it in that map, and passes names it does not handle to
 * the superclass. When called, each KrollMethod converts the JavaScript arguments to Java types
 * with KrollConverter and records them as KrollArgument entries on the invocation. It then casts
 * the invocation's proxy to PropertiesModule, calls the same-named method, and returns either the
 * converted result or KrollProxy.UNDEFINED. When an optional default is omitted, its value comes
 * from PropertiesModule.DefaultValues, looked up by the expected Java class.
 */
package ti.modules.titanium.app.properties;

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

/**
 * Binding descriptor for PropertiesModule. Besides the lazily built methods, it reports the
 * module's identity (id, API names, proxy class) and creates new module instances for a TiContext.
 */
public class PropertiesModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "PropertiesModuleBindingGen";

	/**
	 * Fully qualified id of the bound module class, returned by getId.
	 */
	private static final String ID = "ti.modules.titanium.app.properties.PropertiesModule";
	/**
	 * The METHOD_ constants serve as the bindings map keys, as the names given to each
	 * KrollMethod, and as the method name in argument-count and type error messages. Renaming one
	 * therefore changes the JavaScript-visible name everywhere at once.
	 */
	private static final String METHOD_getBool = "getBool";
	/**
	 * Short and full API names, returned by getShortAPIName and getAPIName respectively.
	 */
	private static final String SHORT_API_NAME = "Properties";
	private static final String FULL_API_NAME = "App.Properties";
	private static final String METHOD_hasProperty = "hasProperty";
	private static final String METHOD_getString = "getString";
	private static final String METHOD_setList = "setList";
	private static final String METHOD_getList = "getList";
	private static final String METHOD_setDouble = "setDouble";
	private static final String METHOD_setInt = "setInt";
	private static final String METHOD_listProperties = "listProperties";
	private static final String METHOD_getInt = "getInt";
	private static final String METHOD_setBool = "setBool";
	private static final String METHOD_getDouble = "getDouble";
	private static final String METHOD_removeProperty = "removeProperty";
	private static final String METHOD_setString = "setString";

	/**
	 * Registers each of the thirteen method names with a null value. getBinding reads a null value
	 * as "not built yet" and swaps in a real KrollMethod on first lookup, so no method object is
	 * created until script code actually asks for it.
	 */
	public PropertiesModuleBindingGen() 
	{
		super();
		bindings.put(METHOD_hasProperty, null);
		bindings.put(METHOD_getDouble, null);
		bindings.put(METHOD_setBool, null);
		bindings.put(METHOD_getInt, null);
		bindings.put(METHOD_setString, null);
		bindings.put(METHOD_listProperties, null);
		bindings.put(METHOD_getBool, null);
		bindings.put(METHOD_setDouble, null);
		bindings.put(METHOD_setList, null);
		bindings.put(METHOD_getList, null);
		bindings.put(METHOD_setInt, null);
		bindings.put(METHOD_removeProperty, null);
		bindings.put(METHOD_getString, null);
	}

	/**
	 * Returns the dotted name, "App.Properties", rather than the short name.
	 */
	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}
	
	/**
	 * Performs no per-bridge work: every binding here is created on demand in getBinding instead.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	/**
	 * Always true, marking this binding as a module rather than a plain proxy type.
	 */
	@Override
	public boolean isModule()
	{
		return true;
	}

	/**
	 * Must agree with the cast in every invoke below, which treats the invocation's proxy as a
	 * PropertiesModule.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return PropertiesModule.class;
	}

	/**
	 * Builds a fresh PropertiesModule bound to the given context; this binding keeps no reference
	 * to it.
	 */
	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		return new PropertiesModule(tiContext);
	}

	@Override
	public String getId()
	{
		return ID;
	}

	/**
	 * Resolves a name to its KrollMethod. A cached non-null value is returned directly. Otherwise
	 * the name is matched against the method constants, and a new anonymous KrollMethod is built,
	 * stored back into bindings and returned. Because the built method is stored under the same
	 * key, later calls skip construction. Names matching none of the constants are delegated to
	 * super.getBinding.
	 */
	@Override
	public Object getBinding(String name)
	{
		// Null here covers both a registered name still holding its placeholder and a name that
		// was never registered; the chain below separates the two.
		Object value = bindings.get(name);
		
	
		if (value == null)
		{
			if (name.equals(METHOD_hasProperty))
			{
				// hasProperty(key): one required string argument; returns the module's boolean
				// answer converted for JavaScript.
				KrollMethod hasProperty_method = new KrollMethod(METHOD_hasProperty)
						{
							public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
							{
								// Rejects calls with fewer than one argument before any conversion
								// is attempted.
								KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_hasProperty);
								KrollConverter __hasProperty_converter = KrollConverter.getInstance();
								KrollArgument __key_argument = new KrollArgument("key");
								__key_argument.setOptional(false);
								Object __hasProperty_tmp;
								String key;
								// The converter may return something other than a String. In that
								// case the cast below fails, and the ClassCastException is
								// rethrown as an IllegalArgumentException naming the argument, the
								// method and the offending value.
								__hasProperty_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
								try
								{
									key = (String) __hasProperty_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected java.lang.String type for argument \"key\" in \"" + METHOD_hasProperty + "\", but got " + __hasProperty_tmp);
								}
								
								// Records the converted key on the invocation, so the invocation
								// carries each argument in declaration order (key first) along
								// with its optional/default flags.
								__key_argument.setValue(key);
								__invocation.addArgument(__key_argument);
																
								// The primitive boolean result is autoboxed, then converted back
								// to a JavaScript value by convertNative.
								boolean __retVal = ((PropertiesModule) __invocation.getProxy()).hasProperty(key);
								return __hasProperty_converter.convertNative(__invocation, __retVal);
							};
						};
				bindings.put(METHOD_hasProperty, hasProperty_method);
				value = hasProperty_method;
			}
			else if (name.equals(METHOD_getDouble))
			{
				// getDouble(key, defaultValue?): key is required and the default is optional. For
				// example, getDouble("rate") takes the else branch and uses the registered Double
				// default, while getDouble("rate", 1.5) converts 1.5 and uses it.
				KrollMethod getDouble_method = new KrollMethod(METHOD_getDouble)
						{
							public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
							{
								// Only the key is mandatory, so one argument is enough to pass
								// this check.
								KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getDouble);
								KrollConverter __getDouble_converter = KrollConverter.getInstance();
								KrollArgument __key_argument = new KrollArgument("key");
								__key_argument.setOptional(false);
								Object __getDouble_tmp;
								String key;
								__getDouble_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
								try
								{
									key = (String) __getDouble_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected java.lang.String type for argument \"key\" in \"" + METHOD_getDouble + "\", but got " + __getDouble_tmp);
								}
								
								__key_argument.setValue(key);
								__invocation.addArgument(__key_argument);
																
								KrollArgument __defaultValue_argument = new KrollArgument("defaultValue");
								__defaultValue_argument.setOptional(true);
								
								Double defaultValue;
								// An argument present at index 1 is converted to Double and used
								// as the caller's fallback; any extra arguments beyond index 1 are
								// ignored.
								if (__args.length >= 2)
								{
									__getDouble_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Double.class);
									try
									{
										defaultValue = (Double) __getDouble_tmp;
									}
									catch (ClassCastException e)
									{
										throw new IllegalArgumentException("Expected java.lang.Double type for argument \"defaultValue\" in \"" + METHOD_getDouble + "\", but got " + __getDouble_tmp);
									}
								}
								else
								{
									// Flags the argument as filled in by default, so the
									// invocation records that the caller omitted it.
									__defaultValue_argument.setValueDefault(true);
									// DefaultValues supplies the fallback keyed by the requested
									// class; here it is asked for Double.class, and the result is
									// cast accordingly.
									defaultValue = (Double) PropertiesModule.DefaultValues.getInstance().getDefaultValue(Double.class);
								}
								__defaultValue_argument.setValue(defaultValue);
								__invocation.addArgument(__defaultValue_argument);
								
								// The key and the resolved default are both passed on; the module
								// decides what to return when the key is absent.
								Object __retVal = ((PropertiesModule) __invocation.getProxy()).getDouble(key, defaultValue);
								return __getDouble_converter.convertNative(__invocation, __retVal);
							};
						};
				bindings.put(METHOD_getDouble, getDouble_method);
				value = getDouble_method;
			}
			else if (name.equals(METHOD_setBool))
			{
				// setBool(key, value): both arguments are required, and the call returns
				// undefined.
				KrollMethod setBool_method = new KrollMethod(METHOD_setBool)
						{
							public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
							{
								// Requires two arguments, since a setter with no value has nothing
								// to store.
								KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setBool);
								KrollArgument __key_argument = new KrollArgument("key");
								__key_argument.setOptional(false);
								Object __setBool_tmp;
								String key;
								__setBool_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
								try
								{
									key = (String) __setBool_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected java.lang.String type for argument \"key\" in \"" + METHOD_setBool + "\", but got " + __setBool_tmp);
								}
								
								__key_argument.setValue(key);
								__invocation.addArgument(__key_argument);
																
								KrollArgument __value_argument = new KrollArgument("value");
								__value_argument.setOptional(false);
								// The value is converted to Boolean and then unboxed into a
								// primitive boolean before being stored on the invocation and
								// passed to the module.
								__setBool_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Boolean.class);
								boolean value;
								try
								{
									value = (Boolean) __setBool_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected Boolean type for argument \"value\" in \"" + METHOD_setBool + "\", but got " + __setBool_tmp);
								}
								
								__value_argument.setValue(value);
								__invocation.addArgument(__value_argument);
																
								((PropertiesModule) __invocation.getProxy()).setBool(key, value);
								// Setters produce no result, so JavaScript receives undefined
								// rather than a converted value.
								return KrollProxy.UNDEFINED;
							};
						};
				bindings.put(METHOD_setBool, setBool_method);
				value = setBool_method;
			}
			else if (name.equals(METHOD_getInt))
			{
				// getInt(key, defaultValue?): same shape as getDouble but with Integer. For
				// example, getInt("count") falls back to the Integer default from DefaultValues,
				// while getInt("count", 3) uses 3.
				KrollMethod getInt_method = new KrollMethod(METHOD_getInt)
						{
							public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
							{
								KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getInt);
								KrollConverter __getInt_converter = KrollConverter.getInstance();
								KrollArgument __key_argument = new KrollArgument("key");
								__key_argument.setOptional(false);
								Object __getInt_tmp;
								String key;
								__getInt_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
								try
								{
									key = (String) __getInt_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected java.lang.String type for argument \"key\" in \"" + METHOD_getInt + "\", but got " + __getInt_tmp);
								}
								
								__key_argument.setValue(key);
								__invocation.addArgument(__key_argument);
																
								KrollArgument __defaultValue_argument = new KrollArgument("defaultValue");
								__defaultValue_argument.setOptional(true);
								
								Integer defaultValue;
								if (__args.length >= 2)
								{
									__getInt_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Integer.class);
									try
									{
										defaultValue = (Integer) __getInt_tmp;
									}
									catch (ClassCastException e)
									{
										throw new IllegalArgumentException("Expected java.lang.Integer type for argument \"defaultValue\" in \"" + METHOD_getInt + "\", but got " + __getInt_tmp);
									}
								}
								else
								{
									__defaultValue_argument.setValueDefault(true);
									// Asks DefaultValues for the Integer.class default when only
									// the key was supplied.
									defaultValue = (Integer) PropertiesModule.DefaultValues.getInstance().getDefaultValue(Integer.class);
								}
								__defaultValue_argument.setValue(defaultValue);
								__invocation.addArgument(__defaultValue_argument);
								
								Object __retVal = ((PropertiesModule) __invocation.getProxy()).getInt(key, defaultValue);
								return __getInt_converter.convertNative(__invocation, __retVal);
							};
						};
				bindings.put(METHOD_getInt, getInt_method);
				value = getInt_method;
			}
			else if (name.equals(METHOD_setString))
			{
				// setString(key, value): both arguments are required and both are converted to
				// String before the module stores them.
				KrollMethod setString_method = new KrollMethod(METHOD_setString)
						{
							public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
							{
								KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setString);
								KrollArgument __key_argument = new KrollArgument("key");
								__key_argument.setOptional(false);
								Object __setString_tmp;
								String key;
								__setString_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
								try
								{
									key = (String) __setString_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected java.lang.String type for argument \"key\" in \"" + METHOD_setString + "\", but got " + __setString_tmp);
								}
								
								__key_argument.setValue(key);
								__invocation.addArgument(__key_argument);
																
								KrollArgument __value_argument = new KrollArgument("value");
								__value_argument.setOptional(false);
								// The value goes through the same String conversion as the key, so
								// a non-String result triggers the same kind of
								// IllegalArgumentException, naming "value".
								__setString_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
								String value;
								try
								{
									value = (String) __setString_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected java.lang.String type for argument \"value\" in \"" + METHOD_setString + "\", but got " + __setString_tmp);
								}
								
								__value_argument.setValue(value);
								__invocation.addArgument(__value_argument);
																
								((PropertiesModule) __invocation.getProxy()).setString(key, value);
								return KrollProxy.UNDEFINED;
							};
						};
				bindings.put(METHOD_setString, setString_method);
				value = setString_method;
			}
			else if (name.equals(METHOD_listProperties))
			{
				// listProperties(): takes no arguments, so there is no count check and anything
				// passed in is ignored.
				KrollMethod listProperties_method = new KrollMethod(METHOD_listProperties)
						{
							public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
							{
								KrollConverter __listProperties_converter = KrollConverter.getInstance();
								String[] __retVal = ((PropertiesModule) __invocation.getProxy()).listProperties();
								// The String array returned by the module is converted as a whole
								// into a JavaScript value.
								return __listProperties_converter.convertNative(__invocation, __retVal);
							};
						};
				bindings.put(METHOD_listProperties, listProperties_method);
				value = listProperties_method;
			}
			else if (name.equals(METHOD_getBool))
			{
				// getBool(key, defaultValue?): mirrors getDouble with Boolean. For example,
				// getBool("enabled") uses the Boolean default from DefaultValues, while
				// getBool("enabled", true) uses true.
				KrollMethod getBool_method = new KrollMethod(METHOD_getBool)
						{
							public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
							{
								KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getBool);
								KrollConverter __getBool_converter = KrollConverter.getInstance();
								KrollArgument __key_argument = new KrollArgument("key");
								__key_argument.setOptional(false);
								Object __getBool_tmp;
								String key;
								__getBool_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
								try
								{
									key = (String) __getBool_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected java.lang.String type for argument \"key\" in \"" + METHOD_getBool + "\", but got " + __getBool_tmp);
								}
								
								__key_argument.setValue(key);
								__invocation.addArgument(__key_argument);
																
								KrollArgument __defaultValue_argument = new KrollArgument("defaultValue");
								__defaultValue_argument.setOptional(true);
								
								Boolean defaultValue;
								if (__args.length >= 2)
								{
									__getBool_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Boolean.class);
									try
									{
										defaultValue = (Boolean) __getBool_tmp;
									}
									catch (ClassCastException e)
									{
										throw new IllegalArgumentException("Expected java.lang.Boolean type for argument \"defaultValue\" in \"" + METHOD_getBool + "\", but got " + __getBool_tmp);
									}
								}
								else
								{
									__defaultValue_argument.setValueDefault(true);
									// Falls back to the Boolean.class default when the second
									// argument is absent.
									defaultValue = (Boolean) PropertiesModule.DefaultValues.getInstance().getDefaultValue(Boolean.class);
								}
								__defaultValue_argument.setValue(defaultValue);
								__invocation.addArgument(__defaultValue_argument);
								
								Object __retVal = ((PropertiesModule) __invocation.getProxy()).getBool(key, defaultValue);
								return __getBool_converter.convertNative(__invocation, __retVal);
							};
						};
				bindings.put(METHOD_getBool, getBool_method);
				value = getBool_method;
			}
			else if (name.equals(METHOD_setDouble))
			{
				// setDouble(key, value): two required arguments. The value is converted to Double
				// and unboxed to a primitive double before the module call.
				KrollMethod setDouble_method = new KrollMethod(METHOD_setDouble)
						{
							public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
							{
								KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setDouble);
								KrollArgument __key_argument = new KrollArgument("key");
								__key_argument.setOptional(false);
								Object __setDouble_tmp;
								String key;
								__setDouble_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
								try
								{
									key = (String) __setDouble_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected java.lang.String type for argument \"key\" in \"" + METHOD_setDouble + "\", but got " + __setDouble_tmp);
								}
								
								__key_argument.setValue(key);
								__invocation.addArgument(__key_argument);
																
								KrollArgument __value_argument = new KrollArgument("value");
								__value_argument.setOptional(false);
								// A converted value that is not a Double fails the cast and is
								// reported as an IllegalArgumentException naming "value".
								__setDouble_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Double.class);
								double value;
								try
								{
									value = (Double) __setDouble_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected Double type for argument \"value\" in \"" + METHOD_setDouble + "\", but got " + __setDouble_tmp);
								}
								
								__value_argument.setValue(value);
								__invocation.addArgument(__value_argument);
																
								((PropertiesModule) __invocation.getProxy()).setDouble(key, value);
								return KrollProxy.UNDEFINED;
							};
						};
				bindings.put(METHOD_setDouble, setDouble_method);
				value = setDouble_method;
			}
			else if (name.equals(METHOD_setList))
			{
				// setList(key, ...values): only the key is required. Every argument after it is
				// gathered into an Object array, so setList("colors", a, b) passes three raw
				// arguments, of which indexes 1 and 2 become the list.
				KrollMethod setList_method = new KrollMethod(METHOD_setList)
						{
							public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
							{
								// One required argument, unlike the other setters, because the
								// list part may be empty.
								KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setList);
								KrollArgument __key_argument = new KrollArgument("key");
								__key_argument.setOptional(false);
								Object __setList_tmp;
								String key;
								__setList_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
								try
								{
									key = (String) __setList_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected java.lang.String type for argument \"key\" in \"" + METHOD_setList + "\", but got " + __setList_tmp);
								}
								
								__key_argument.setValue(key);
								__invocation.addArgument(__key_argument);
																
								KrollArgument __value_argument = new KrollArgument("value");																
								// getVarArgs starts collecting at index 1, and KrollConverter
								// fills both converter slots. By contrast, getList passes
								// DefaultValues in the second slot.
								Object[] value =  KrollBindingUtils.getVarArgs(__invocation, __args, 1, KrollConverter.getInstance(), KrollConverter.getInstance());
								__value_argument.setValue(value);
								__invocation.addArgument(__value_argument);
																
								((PropertiesModule) __invocation.getProxy()).setList(key, value);
								return KrollProxy.UNDEFINED;
							};
						};
				bindings.put(METHOD_setList, setList_method);
				value = setList_method;
			}
			else if (name.equals(METHOD_getList))
			{
				// getList(key, ...defaultValue): reads a stored list. Unlike the other getters, it
				// passes the invocation itself through to the module along with the key and
				// default.
				KrollMethod getList_method = new KrollMethod(METHOD_getList)
						{
							public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
							{
								KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getList);
								KrollConverter __getList_converter = KrollConverter.getInstance();
								KrollArgument __key_argument = new KrollArgument("key");
								__key_argument.setOptional(false);
								Object __getList_tmp;
								String key;
								__getList_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
								try
								{
									key = (String) __getList_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected java.lang.String type for argument \"key\" in \"" + METHOD_getList + "\", but got " + __getList_tmp);
								}
								
								__key_argument.setValue(key);
								__invocation.addArgument(__key_argument);
																
								KrollArgument __defaultValue_argument = new KrollArgument("defaultValue");																
								// The trailing arguments from index 1 form the default list. The
								// second provider is DefaultValues rather than the converter,
								// which is where getList differs from setList.
								Object[] defaultValue =  KrollBindingUtils.getVarArgs(__invocation, __args, 1, KrollConverter.getInstance(), PropertiesModule.DefaultValues.getInstance());
								__defaultValue_argument.setValue(defaultValue);
								__invocation.addArgument(__defaultValue_argument);
								
								// The module receives the invocation, then the key, then the
								// default array, and its result is converted back for JavaScript.
								Object __retVal = ((PropertiesModule) __invocation.getProxy()).getList(__invocation, key, defaultValue);
								return __getList_converter.convertNative(__invocation, __retVal);
							};
						};
				bindings.put(METHOD_getList, getList_method);
				value = getList_method;
			}
			else if (name.equals(METHOD_setInt))
			{
				// setInt(key, value): two required arguments. The value is converted to Integer
				// and unboxed to a primitive int before the module call.
				KrollMethod setInt_method = new KrollMethod(METHOD_setInt)
						{
							public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
							{
								KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_setInt);
								KrollArgument __key_argument = new KrollArgument("key");
								__key_argument.setOptional(false);
								Object __setInt_tmp;
								String key;
								__setInt_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
								try
								{
									key = (String) __setInt_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected java.lang.String type for argument \"key\" in \"" + METHOD_setInt + "\", but got " + __setInt_tmp);
								}
								
								__key_argument.setValue(key);
								__invocation.addArgument(__key_argument);
																
								KrollArgument __value_argument = new KrollArgument("value");
								__value_argument.setOptional(false);
								// A converted value that is not an Integer fails the cast and is
								// rethrown as an IllegalArgumentException naming "value".
								__setInt_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Integer.class);
								int value;
								try
								{
									value = (Integer) __setInt_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected Integer type for argument \"value\" in \"" + METHOD_setInt + "\", but got " + __setInt_tmp);
								}
								
								__value_argument.setValue(value);
								__invocation.addArgument(__value_argument);
																
								((PropertiesModule) __invocation.getProxy()).setInt(key, value);
								return KrollProxy.UNDEFINED;
							};
						};
				bindings.put(METHOD_setInt, setInt_method);
				value = setInt_method;
			}
			else if (name.equals(METHOD_removeProperty))
			{
				// removeProperty(key): one required string argument; the module performs the
				// removal and the call returns undefined.
				KrollMethod removeProperty_method = new KrollMethod(METHOD_removeProperty)
						{
							public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
							{
								KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_removeProperty);
								KrollArgument __key_argument = new KrollArgument("key");
								__key_argument.setOptional(false);
								Object __removeProperty_tmp;
								String key;
								__removeProperty_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
								try
								{
									key = (String) __removeProperty_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected java.lang.String type for argument \"key\" in \"" + METHOD_removeProperty + "\", but got " + __removeProperty_tmp);
								}
								
								__key_argument.setValue(key);
								__invocation.addArgument(__key_argument);
																
								((PropertiesModule) __invocation.getProxy()).removeProperty(key);
								return KrollProxy.UNDEFINED;
							};
						};
				bindings.put(METHOD_removeProperty, removeProperty_method);
				value = removeProperty_method;
			}
			else if (name.equals(METHOD_getString))
			{
				// getString(key, defaultValue?): same pattern as the other scalar getters with
				// String. For example, getString("name") takes the String default from
				// DefaultValues, while getString("name", "guest") returns "guest" when the module
				// falls back to its default.
				KrollMethod getString_method = new KrollMethod(METHOD_getString)
						{
							public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
							{
								KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getString);
								KrollConverter __getString_converter = KrollConverter.getInstance();
								KrollArgument __key_argument = new KrollArgument("key");
								__key_argument.setOptional(false);
								Object __getString_tmp;
								String key;
								__getString_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);
								try
								{
									key = (String) __getString_tmp;
								}
								catch (ClassCastException e)
								{
									throw new IllegalArgumentException("Expected java.lang.String type for argument \"key\" in \"" + METHOD_getString + "\", but got " + __getString_tmp);
								}
								
								__key_argument.setValue(key);
								__invocation.addArgument(__key_argument);
																
								KrollArgument __defaultValue_argument = new KrollArgument("defaultValue");
								__defaultValue_argument.setOptional(true);
								
								String defaultValue;
								if (__args.length >= 2)
								{
									__getString_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);
									try
									{
										defaultValue = (String) __getString_tmp;
									}
									catch (ClassCastException e)
									{
										throw new IllegalArgumentException("Expected java.lang.String type for argument \"defaultValue\" in \"" + METHOD_getString + "\", but got " + __getString_tmp);
									}
								}
								else
								{
									__defaultValue_argument.setValueDefault(true);
									// Asks DefaultValues for the String.class default when only
									// the key was supplied.
									defaultValue = (String) PropertiesModule.DefaultValues.getInstance().getDefaultValue(String.class);
								}
								__defaultValue_argument.setValue(defaultValue);
								__invocation.addArgument(__defaultValue_argument);
								
								Object __retVal = ((PropertiesModule) __invocation.getProxy()).getString(key, defaultValue);
								return __getString_converter.convertNative(__invocation, __retVal);
							};
						};
				// Caching the built method makes later lookups of getString return this same
				// KrollMethod instance.
				bindings.put(METHOD_getString, getString_method);
				value = getString_method;
			}
			else
			{
				// Any name outside the thirteen handled here is resolved by the superclass, and
				// its answer is returned unchanged and not cached by this class.
				value = super.getBinding(name);
			}
		}		
		// Returns the cached method, the newly built and cached method, or whatever the superclass
		// produced.
		return value;
	}
	
	
}
