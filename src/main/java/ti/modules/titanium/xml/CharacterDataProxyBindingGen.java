/*
 * Exposes the character-data operations of CharacterDataProxy to JavaScript through a name-keyed
 * table of bindings. The constructor registers each property and method name with a null value.
 * getBinding builds the matching KrollDynamicProperty or KrollMethod on the first lookup, caches
 * it in that table, and hands any name it does not know to NodeProxyBindingGen. Each built binding
 * converts JavaScript arguments with KrollConverter and records them on the KrollInvocation. It
 * then casts the invocation's proxy to CharacterDataProxy, calls the matching method, and passes
 * any result through convertNative.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

/**
 * Names that are not handled here reach the parent binding table through super.getBinding.
 */
public class CharacterDataProxyBindingGen extends NodeProxyBindingGen
{
	/**
	 * Used only as the log tag for the warning when a script assigns to the read-only length
	 * property.
	 */
	private static final String TAG = "CharacterDataProxyBindingGen";
	/**
	 * Returned by getId; the full and short API names below are the same string.
	 */
	private static final String ID = "ti.modules.titanium.xml.CharacterDataProxy";
	private static final String FULL_API_NAME = "CharacterData";
	private static final String SHORT_API_NAME = "CharacterData";

	/**
	 * These strings serve both as the property names seen by scripts and as keys into bindings.
	 */
	private static final String DYNPROP_data = "data";
	private static final String DYNPROP_length = "length";

	/**
	 * Each method constant is the key in bindings, the name given to the KrollMethod, and the
	 * label passed to assertRequiredArgs.
	 */
	private static final String METHOD_replaceData = "replaceData";
	private static final String METHOD_getData = "getData";
	private static final String METHOD_deleteData = "deleteData";
	private static final String METHOD_getLength = "getLength";
	private static final String METHOD_appendData = "appendData";
	private static final String METHOD_setData = "setData";
	private static final String METHOD_insertData = "insertData";
	private static final String METHOD_substringData = "substringData";


	public CharacterDataProxyBindingGen()
	{
		super();
		// A null value marks a name as known but not yet built; getBinding sees the null and
		// replaces it with the real object on first lookup.
		bindings.put(DYNPROP_data, null);
		bindings.put(DYNPROP_length, null);

		bindings.put(METHOD_replaceData, null);
		bindings.put(METHOD_getData, null);
		bindings.put(METHOD_deleteData, null);
		bindings.put(METHOD_getLength, null);
		bindings.put(METHOD_appendData, null);
		bindings.put(METHOD_setData, null);
		bindings.put(METHOD_insertData, null);
		bindings.put(METHOD_substringData, null);
	}

	/**
	 * Nothing depends on the bridge or proxy here, so the body is empty and every binding comes
	 * from getBinding.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge,
				KrollProxy proxy)
	{
	}


	/**
	 * Looks up the cache first. On a first call with "length", for example, the value is null, so
	 * a property object is built, stored under "length" and returned; later calls return that same
	 * stored object without rebuilding.
	 */
	@Override
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);
		// Null covers both names registered by the constructor but not yet built and names never
		// registered here; the second kind falls through to the parent.
		if (value == null) {

			if (name.equals(DYNPROP_data)) {
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_data, true, true, true) {
					@Override
					public Object dynamicGet(KrollInvocation invocation) {
						KrollConverter converter = KrollConverter.getInstance();

						// The getter reads the proxy's current text on every access, so no value
						// is cached in the property itself.
						java.lang.String result = ((CharacterDataProxy) invocation.getProxy()).getData();
						return converter.convertNative(invocation, result);
					}

					@Override
					public void dynamicSet(KrollInvocation invocation, Object value) {
						String argName = "data";

						// Records the converted value under its parameter name on the invocation
						// before the proxy call.
						KrollArgument preparedArg = new KrollArgument(argName);
						preparedArg.setOptional(false);

						// If the converter hands back something other than a String, the cast
						// throws and the error is rethrown as IllegalArgumentException naming
						// "data" and "setData". A null result passes the cast and reaches setData
						// as null.
						Object convertedJs = KrollConverter.getInstance().convertJavascript(invocation, value, java.lang.String.class);
						java.lang.String data;
						try {
							data = (java.lang.String) convertedJs;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"" + argName + "\" in \"setData\", but got " + convertedJs);
						}
						preparedArg.setValue(data);

						invocation.addArgument(preparedArg);

						((CharacterDataProxy) invocation.getProxy()).setData(data);

					}
				};
				// Both converters are the shared KrollConverter singleton, the same instance the
				// getter and setter bodies fetch.
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_data, prop);

				value = prop;
			} else if (name.equals(DYNPROP_length)) {
				// Unlike data, length is built with different flags, and its setter below never
				// calls the proxy.
				KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_length, true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation invocation) {
						KrollConverter converter = KrollConverter.getInstance();

						// The length is read from the proxy each time and boxed for convertNative.
						int result = ((CharacterDataProxy) invocation.getProxy()).getLength();
						return converter.convertNative(invocation, result);
					}

					@Override
					public void dynamicSet(KrollInvocation invocation, Object value) {
						// Assigning to length only logs this warning; no exception is thrown and
						// the proxy is not changed.
						Log.w(TAG, "Property CharacterData.length isn't writable");
					}
				};
				prop.setJavascriptConverter(KrollConverter.getInstance());
				prop.setNativeConverter(KrollConverter.getInstance());

				bindings.put(DYNPROP_length, prop);

				value = prop;
			} else if (name.equals(METHOD_replaceData)) {
				KrollMethod method = new KrollMethod(METHOD_replaceData) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						// Runs before any args[i] read, with a count equal to the number of
						// indexes read below (0, 1 and 2).
						KrollBindingUtils.assertRequiredArgs(args, 3, METHOD_replaceData);

						String argName = "offset";

						KrollArgument preparedArg = new KrollArgument(argName);
						preparedArg.setOptional(false);

						// A JavaScript offset is converted toward Integer. A non-Integer result
						// fails the cast and becomes IllegalArgumentException. A null result
						// passes the cast but throws NullPointerException when unboxed into the
						// int, and that exception is not caught here.
						Object convertedJs = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.Integer.class);
						int offset;
						try {
							offset = (java.lang.Integer) convertedJs;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected Integer type for argument \"" + argName + "\" in \"replaceData\", but got " + convertedJs);
						}
						preparedArg.setValue(offset);

						invocation.addArgument(preparedArg);

						// The variables are reused, but each parameter gets a fresh KrollArgument,
						// so the one already added to the invocation is not overwritten.
						argName = "count";
						preparedArg = new KrollArgument(argName);
						preparedArg.setOptional(false);

						convertedJs = KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.Integer.class);
						int count;
						try {
							count = (java.lang.Integer) convertedJs;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected Integer type for argument \"" + argName + "\" in \"replaceData\", but got " + convertedJs);
						}
						preparedArg.setValue(count);

						invocation.addArgument(preparedArg);

						argName = "arg";
						preparedArg = new KrollArgument(argName);
						preparedArg.setOptional(false);

						// For replaceData(2, 3, "xy"), the invocation ends up with offset=2,
						// count=3 and arg="xy" in that order, and the proxy receives the same
						// three values.
						convertedJs = KrollConverter.getInstance().convertJavascript(invocation, args[2], java.lang.String.class);
						java.lang.String arg;
						try {
							arg = (java.lang.String) convertedJs;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"" + argName + "\" in \"replaceData\", but got " + convertedJs);
						}
						preparedArg.setValue(arg);

						invocation.addArgument(preparedArg);

						((CharacterDataProxy) invocation.getProxy()).replaceData(offset, count, arg);

						// The proxy call has no result, so the script sees undefined.
						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_replaceData, method);

				value = method;
			} else if (name.equals(METHOD_getData)) {
				// Mirrors the data property's getter. It takes no arguments and performs no
				// argument check, so any extra arguments passed are ignored.
				KrollMethod method = new KrollMethod(METHOD_getData) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();

						java.lang.String result = ((CharacterDataProxy) invocation.getProxy()).getData();

						return converter.convertNative(invocation, result);

					}
				};
				bindings.put(METHOD_getData, method);

				value = method;
			} else if (name.equals(METHOD_deleteData)) {
				KrollMethod method = new KrollMethod(METHOD_deleteData) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						// Two arguments are needed, offset then count, both converted the same way
						// as in replaceData.
						KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_deleteData);

						String argName = "offset";

						KrollArgument preparedArg = new KrollArgument(argName);
						preparedArg.setOptional(false);

						Object convertedJs = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.Integer.class);
						int offset;
						try {
							offset = (java.lang.Integer) convertedJs;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected Integer type for argument \"" + argName + "\" in \"deleteData\", but got " + convertedJs);
						}
						preparedArg.setValue(offset);

						invocation.addArgument(preparedArg);

						argName = "count";
						preparedArg = new KrollArgument(argName);
						preparedArg.setOptional(false);

						convertedJs = KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.Integer.class);
						int count;
						try {
							count = (java.lang.Integer) convertedJs;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected Integer type for argument \"" + argName + "\" in \"deleteData\", but got " + convertedJs);
						}
						preparedArg.setValue(count);

						invocation.addArgument(preparedArg);

						((CharacterDataProxy) invocation.getProxy()).deleteData(offset, count);

						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_deleteData, method);

				value = method;
			} else if (name.equals(METHOD_getLength)) {
				// Same path as the length property getter, offered as a method call.
				KrollMethod method = new KrollMethod(METHOD_getLength) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollConverter converter = KrollConverter.getInstance();

						int result = ((CharacterDataProxy) invocation.getProxy()).getLength();

						return converter.convertNative(invocation, result);

					}
				};
				bindings.put(METHOD_getLength, method);

				value = method;
			} else if (name.equals(METHOD_appendData)) {
				KrollMethod method = new KrollMethod(METHOD_appendData) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						// Requires one argument, the text to append, converted to String.
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_appendData);

						String argName = "arg";

						KrollArgument preparedArg = new KrollArgument(argName);
						preparedArg.setOptional(false);

						Object convertedJs = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
						java.lang.String arg;
						try {
							arg = (java.lang.String) convertedJs;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"" + argName + "\" in \"appendData\", but got " + convertedJs);
						}
						preparedArg.setValue(arg);

						invocation.addArgument(preparedArg);

						((CharacterDataProxy) invocation.getProxy()).appendData(arg);

						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_appendData, method);

				value = method;
			} else if (name.equals(METHOD_setData)) {
				// Same conversion and error handling as the data property's setter. Here it is a
				// method, so it returns undefined where the property setter returns nothing.
				KrollMethod method = new KrollMethod(METHOD_setData) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_setData);

						String argName = "data";

						KrollArgument preparedArg = new KrollArgument(argName);
						preparedArg.setOptional(false);

						Object convertedJs = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
						java.lang.String data;
						try {
							data = (java.lang.String) convertedJs;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"" + argName + "\" in \"setData\", but got " + convertedJs);
						}
						preparedArg.setValue(data);

						invocation.addArgument(preparedArg);

						((CharacterDataProxy) invocation.getProxy()).setData(data);

						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_setData, method);

				value = method;
			} else if (name.equals(METHOD_insertData)) {
				KrollMethod method = new KrollMethod(METHOD_insertData) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						// Takes offset then text. Unlike replaceData, there is no count argument,
						// so only args[0] and args[1] are read.
						KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_insertData);

						String argName = "offset";

						KrollArgument preparedArg = new KrollArgument(argName);
						preparedArg.setOptional(false);

						Object convertedJs = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.Integer.class);
						int offset;
						try {
							offset = (java.lang.Integer) convertedJs;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected Integer type for argument \"" + argName + "\" in \"insertData\", but got " + convertedJs);
						}
						preparedArg.setValue(offset);

						invocation.addArgument(preparedArg);

						argName = "arg";
						preparedArg = new KrollArgument(argName);
						preparedArg.setOptional(false);

						convertedJs = KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.String.class);
						java.lang.String arg;
						try {
							arg = (java.lang.String) convertedJs;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"" + argName + "\" in \"insertData\", but got " + convertedJs);
						}
						preparedArg.setValue(arg);

						invocation.addArgument(preparedArg);

						((CharacterDataProxy) invocation.getProxy()).insertData(offset, arg);

						return KrollProxy.UNDEFINED;
					}

				};
				bindings.put(METHOD_insertData, method);

				value = method;
			} else if (name.equals(METHOD_substringData)) {
				KrollMethod method = new KrollMethod(METHOD_substringData) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
						KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_substringData);
						// Fetched up front because, unlike the other mutating methods,
						// substringData returns a String that must be converted for the script.
						KrollConverter converter = KrollConverter.getInstance();

						String argName = "offset";

						KrollArgument preparedArg = new KrollArgument(argName);
						preparedArg.setOptional(false);

						Object convertedJs = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.Integer.class);
						int offset;
						try {
							offset = (java.lang.Integer) convertedJs;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected Integer type for argument \"" + argName + "\" in \"substringData\", but got " + convertedJs);
						}
						preparedArg.setValue(offset);

						invocation.addArgument(preparedArg);

						argName = "count";
						preparedArg = new KrollArgument(argName);
						preparedArg.setOptional(false);

						convertedJs = KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.Integer.class);
						int count;
						try {
							count = (java.lang.Integer) convertedJs;
						} catch (ClassCastException ex) {
							throw new IllegalArgumentException("Expected Integer type for argument \"" + argName + "\" in \"substringData\", but got " + convertedJs);
						}
						preparedArg.setValue(count);

						invocation.addArgument(preparedArg);

						// For substringData(1, 4), offset 1 and count 4 are recorded and passed
						// on, and the String that comes back goes through convertNative.
						java.lang.String result = ((CharacterDataProxy) invocation.getProxy()).substringData(offset, count);

						return converter.convertNative(invocation, result);

					}
				};
				bindings.put(METHOD_substringData, method);

				value = method;
			} else {
				// Names from the parent come back without being stored in the map at this level.
				value = super.getBinding(name);
			}
		}

		// Either a cached object, a freshly built one, or whatever the parent lookup returned.
		return value;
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
	public KrollModule newInstance(TiContext tiContext)
	{
		// Instances are not created through this binding; it describes a proxy class, not a
		// module, as isModule also reports.
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		// Lets the binding layer know which proxy type every invocation here is cast to.
		return CharacterDataProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}
}
