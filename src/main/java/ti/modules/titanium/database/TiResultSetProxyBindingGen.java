/*
 * Makes the database result-set proxy callable from JavaScript through the Kroll bridge, exposing
 * eleven methods and two read-only properties. The constructor registers every exposed name in the
 * inherited bindings map with a null value. getBinding builds the matching KrollMethod or
 * KrollDynamicProperty the first time a name is looked up, caches it in that map, and returns the
 * cached object on later lookups. Each wrapper casts the invocation's proxy to TiResultSetProxy,
 * converts any JavaScript arguments with KrollConverter, calls the proxy's Java method, and
 * converts the result back for the script.
 */
package ti.modules.titanium.database;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

public class TiResultSetProxyBindingGen extends KrollProxyBindingGen
{
	/**
	 * Method names double as the keys in bindings and as the names given to each KrollMethod, so a
	 * key and its wrapper always match.
	 */
	private static final String METHOD_getRowCount = "getRowCount";
	private static final String METHOD_getFieldCount = "getFieldCount";
	private static final String METHOD_getField = "getField";
	private static final String METHOD_getFieldByName = "getFieldByName";
	private static final String METHOD_getFieldName = "getFieldName";
	private static final String METHOD_isValidRow = "isValidRow";
	private static final String METHOD_next = "next";
	private static final String METHOD_close = "close";
	private static final String METHOD_field = "field";
	private static final String METHOD_fieldByName = "fieldByName";
	private static final String METHOD_fieldName = "fieldName";
	/**
	 * Names of the two properties, rowCount and fieldCount, which are read-only from script and
	 * computed on every read.
	 */
	private static final String DYNPROP_rowCount = "rowCount";
	private static final String DYNPROP_fieldCount = "fieldCount";
	/**
	 * Identifier returned by getId.
	 */
	private static final String ID = "ti.modules.titanium.database.TiResultSetProxy";
	/**
	 * The full and short API names are the same; FULL_API_NAME also prefixes the warning logged
	 * when script writes to a read-only property.
	 */
	private static final String FULL_API_NAME = "TiResultSet";
	private static final String TAG = "TiResultSetProxyBindingGen";
	private static final String SHORT_API_NAME = "TiResultSet";
	/**
	 * A null value marks a name as known but not yet built. getBinding treats null as the cue to
	 * construct and cache the wrapper.
	 */
	public TiResultSetProxyBindingGen() {
		super();
		bindings.put(DYNPROP_rowCount, null);
		bindings.put(DYNPROP_fieldCount, null);
		bindings.put(METHOD_field, null);
		bindings.put(METHOD_isValidRow, null);
		bindings.put(METHOD_getField, null);
		bindings.put(METHOD_next, null);
		bindings.put(METHOD_getRowCount, null);
		bindings.put(METHOD_getFieldCount, null);
		bindings.put(METHOD_getFieldByName, null);
		bindings.put(METHOD_fieldName, null);
		bindings.put(METHOD_fieldByName, null);
		bindings.put(METHOD_getFieldName, null);
		bindings.put(METHOD_close, null); 
	}
			/**
			 * Left empty because every binding is built lazily in getBinding instead of per
			 * bridge.
			 */
			@Override
			public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{	
	}
		
	@Override
	public Object getBinding(String name)
	{
		// A cached wrapper is returned at once. A null value comes back both for a name that is
		// registered but unbuilt and for a name this class does not register. The chain below
		// tells the two cases apart.
		Object value = bindings.get(name);
		if (value == null) {
						if (name.equals(DYNPROP_rowCount)) {
				// The rowCount getter calls getRowCount on the live proxy at each read, so the
				// value follows the proxy's current state instead of a snapshot.
				KrollDynamicProperty rowCount_property = new KrollDynamicProperty("rowCount", true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
												KrollConverter __getRowCount_converter = KrollConverter.getInstance();
						int __retVal = ((TiResultSetProxy) __invocation.getProxy()).getRowCount();					
						return __getRowCount_converter.convertNative(__invocation, __retVal);
					}	

					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						// Assignments are logged as a warning and dropped. No exception reaches
						// the script, and the proxy is untouched.
						Log.w(TAG, "Property " + FULL_API_NAME + "." + "rowCount" +" isn't writable");
					}
				};
				// The property gets the shared KrollConverter for both directions, the same
				// instance the getter uses to convert its result.
				rowCount_property.setJavascriptConverter(KrollConverter.getInstance());
				rowCount_property.setNativeConverter(KrollConverter.getInstance());
				// Caching here means the anonymous property object is created only once per
				// binding instance.
				bindings.put(DYNPROP_rowCount, rowCount_property);
				value = rowCount_property;
			} else if (name.equals(DYNPROP_fieldCount)) {
				// fieldCount works the same way as rowCount, but reads getFieldCount.
				KrollDynamicProperty fieldCount_property = new KrollDynamicProperty("fieldCount", true, false, false) {
					@Override
					public Object dynamicGet(KrollInvocation __invocation) {
												KrollConverter __getFieldCount_converter = KrollConverter.getInstance();
						int __retVal = ((TiResultSetProxy) __invocation.getProxy()).getFieldCount();					
						return __getFieldCount_converter.convertNative(__invocation, __retVal);
					}	

					@Override
					public void dynamicSet(KrollInvocation __invocation, Object __value) {
						Log.w(TAG, "Property " + FULL_API_NAME + "." + "fieldCount" +" isn't writable");
					}
				};
				fieldCount_property.setJavascriptConverter(KrollConverter.getInstance());
				fieldCount_property.setNativeConverter(KrollConverter.getInstance());
				bindings.put(DYNPROP_fieldCount, fieldCount_property);
				value = fieldCount_property;
			} else if (name.equals(METHOD_field)) {
				// field takes a variable number of JavaScript arguments and leaves their meaning
				// to the proxy.
				KrollMethod field_method = new KrollMethod(METHOD_field) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {
												
						KrollConverter __field_converter = KrollConverter.getInstance();
						        					KrollArgument __args_argument = new KrollArgument("args");
    					        					// Collects the script arguments from position 0
    					        					// onward into one converted Object array. A call
    					        					// field(2) reaches the proxy as args = [2].
    					        					Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					// The collected array is recorded on the invocation under the name "args"
					// before the proxy is called.
					__args_argument.setValue(args);
					__invocation.addArgument(__args_argument);
					
											// The proxy's result is returned as a plain Object and
											// converted back for the script whatever its Java
											// type.
											Object __retVal = ((TiResultSetProxy) __invocation.getProxy()).field(args);
						return __field_converter.convertNative(__invocation, __retVal);
												
					}
				};
				bindings.put(METHOD_field, field_method);
				value = field_method;
				
			} else if (name.equals(METHOD_isValidRow)) {
				KrollMethod isValidRow_method = new KrollMethod(METHOD_isValidRow) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {
												
						KrollConverter __isValidRow_converter = KrollConverter.getInstance();
						        					
											// The boolean goes through the converter like every
											// other return value here, so script receives a
											// converted value instead of a raw Java object.
											boolean __retVal = ((TiResultSetProxy) __invocation.getProxy()).isValidRow();
						return __isValidRow_converter.convertNative(__invocation, __retVal);
												
					}
				};
				bindings.put(METHOD_isValidRow, isValidRow_method);
				value = isValidRow_method;
				
			} else if (name.equals(METHOD_getField)) {
				KrollMethod getField_method = new KrollMethod(METHOD_getField) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {
												
						KrollConverter __getField_converter = KrollConverter.getInstance();
						        					KrollArgument __args_argument = new KrollArgument("args");
    					        					Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					__args_argument.setValue(args);
					__invocation.addArgument(__args_argument);
					
											Object __retVal = ((TiResultSetProxy) __invocation.getProxy()).getField(args);
						return __getField_converter.convertNative(__invocation, __retVal);
												
					}
				};
				bindings.put(METHOD_getField, getField_method);
				value = getField_method;
				
			} else if (name.equals(METHOD_next)) {
				// next returns nothing to script. Moving the cursor is left entirely to the proxy.
				KrollMethod next_method = new KrollMethod(METHOD_next) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {
												
												        					
											((TiResultSetProxy) __invocation.getProxy()).next();
						// KrollProxy.UNDEFINED is returned so the script sees undefined, not a
						// converted Java null.
						return KrollProxy.UNDEFINED;
						
					}
				};
				bindings.put(METHOD_next, next_method);
				value = next_method;
				
			} else if (name.equals(METHOD_getRowCount)) {
				// This method form gives the same value as the rowCount property, through the same
				// proxy call.
				KrollMethod getRowCount_method = new KrollMethod(METHOD_getRowCount) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {
												
						KrollConverter __getRowCount_converter = KrollConverter.getInstance();
						        					
											int __retVal = ((TiResultSetProxy) __invocation.getProxy()).getRowCount();
						return __getRowCount_converter.convertNative(__invocation, __retVal);
												
					}
				};
				bindings.put(METHOD_getRowCount, getRowCount_method);
				value = getRowCount_method;
				
			} else if (name.equals(METHOD_getFieldCount)) {
				// This method form gives the same value as the fieldCount property.
				KrollMethod getFieldCount_method = new KrollMethod(METHOD_getFieldCount) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {
												
						KrollConverter __getFieldCount_converter = KrollConverter.getInstance();
						        					
											int __retVal = ((TiResultSetProxy) __invocation.getProxy()).getFieldCount();
						return __getFieldCount_converter.convertNative(__invocation, __retVal);
												
					}
				};
				bindings.put(METHOD_getFieldCount, getFieldCount_method);
				value = getFieldCount_method;
				
			} else if (name.equals(METHOD_getFieldByName)) {
				// getFieldByName uses the same variadic argument handling as field and passes the
				// whole array to the proxy.
				KrollMethod getFieldByName_method = new KrollMethod(METHOD_getFieldByName) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {
												
						KrollConverter __getFieldByName_converter = KrollConverter.getInstance();
						        					KrollArgument __args_argument = new KrollArgument("args");
    					        					Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					__args_argument.setValue(args);
					__invocation.addArgument(__args_argument);
					
											Object __retVal = ((TiResultSetProxy) __invocation.getProxy()).getFieldByName(args);
						return __getFieldByName_converter.convertNative(__invocation, __retVal);
												
					}
				};
				bindings.put(METHOD_getFieldByName, getFieldByName_method);
				value = getFieldByName_method;
				
			} else if (name.equals(METHOD_fieldName)) {
				KrollMethod fieldName_method = new KrollMethod(METHOD_fieldName) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {
												
						// The argument count is checked before __args[0] is read, so a call with
						// no arguments fails here and never indexes an empty array.
						KrollBindingUtils.assertRequiredArgs(__args, 1, "fieldName");
						KrollConverter __fieldName_converter = KrollConverter.getInstance();
						        					// The index is recorded as a required argument. Only
						        					// the first script argument is used, and any extra
						        					// ones are ignored.
						        					KrollArgument __index_argument = new KrollArgument("index");
        					__index_argument.setOptional(false);
        					// The first argument is converted toward Integer. If the converter
        					// returns something else, the cast below throws ClassCastException.
        					// That exception is rethrown as IllegalArgumentException, with a
        					// message that names the method and the value received.
        					Object __fieldName_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
        					int index;
        					try {
							index = (Integer) __fieldName_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected Integer type for argument \"index\" in \"fieldName\", but got " + __fieldName_tmp);
						}
					__index_argument.setValue(index);
					__invocation.addArgument(__index_argument);
					
											// The converted index is passed unchanged, so range
											// checks are left to the proxy.
											String __retVal = ((TiResultSetProxy) __invocation.getProxy()).fieldName(index);
						return __fieldName_converter.convertNative(__invocation, __retVal);
												
					}
				};
				bindings.put(METHOD_fieldName, fieldName_method);
				value = fieldName_method;
				
			} else if (name.equals(METHOD_fieldByName)) {
				// fieldByName repeats the variadic pattern of getFieldByName, calling the proxy's
				// fieldByName instead.
				KrollMethod fieldByName_method = new KrollMethod(METHOD_fieldByName) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {
												
						KrollConverter __fieldByName_converter = KrollConverter.getInstance();
						        					KrollArgument __args_argument = new KrollArgument("args");
    					        					Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					__args_argument.setValue(args);
					__invocation.addArgument(__args_argument);
					
											Object __retVal = ((TiResultSetProxy) __invocation.getProxy()).fieldByName(args);
						return __fieldByName_converter.convertNative(__invocation, __retVal);
												
					}
				};
				bindings.put(METHOD_fieldByName, fieldByName_method);
				value = fieldByName_method;
				
			} else if (name.equals(METHOD_getFieldName)) {
				// getFieldName follows the same required-index path as fieldName: count check,
				// Integer conversion, cast, then the proxy call.
				KrollMethod getFieldName_method = new KrollMethod(METHOD_getFieldName) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {
												
						KrollBindingUtils.assertRequiredArgs(__args, 1, "getFieldName");
						KrollConverter __getFieldName_converter = KrollConverter.getInstance();
						        					KrollArgument __index_argument = new KrollArgument("index");
        					__index_argument.setOptional(false);
        					Object __getFieldName_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
        					int index;
        					try {
							index = (Integer) __getFieldName_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected Integer type for argument \"index\" in \"getFieldName\", but got " + __getFieldName_tmp);
						}
					__index_argument.setValue(index);
					__invocation.addArgument(__index_argument);
					
											String __retVal = ((TiResultSetProxy) __invocation.getProxy()).getFieldName(index);
						return __getFieldName_converter.convertNative(__invocation, __retVal);
												
					}
				};
				bindings.put(METHOD_getFieldName, getFieldName_method);
				value = getFieldName_method;
				
			} else if (name.equals(METHOD_close)) {
				// close forwards to the proxy and, like next, returns undefined.
				KrollMethod close_method = new KrollMethod(METHOD_close) {
					@Override
					public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {
												
												        					
											((TiResultSetProxy) __invocation.getProxy()).close();
						return KrollProxy.UNDEFINED;
						
					}
				};
				bindings.put(METHOD_close, close_method);
				value = close_method;
				
			 } else {
				 // Names not handled above go to the superclass. That result is not stored in
				 // bindings here, so each such lookup asks the superclass again.
				 value = super.getBinding(name); 
			 }
		}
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

	/**
	 * Returns null, so no instance is produced through this binding. The proxy is reached by
	 * casting the invocation's proxy in each wrapper.
	 */
	@Override
	public KrollModule newInstance(TiContext context) {
		return null;
	}

	/**
	 * Tells the bridge which proxy type these bindings serve. It is the same type every wrapper
	 * casts to.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return TiResultSetProxy.class;
		
	}

	/**
	 * Marks the binding as a proxy rather than a module, which fits newInstance returning null.
	 */
	@Override
	public boolean isModule()
	{
		return false;
		
	}

}
