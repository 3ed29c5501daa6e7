/*
 * Exposes TiDatabaseProxy to the JavaScript bridge as TiDatabase, a non-module proxy with three
 * read-only properties and six methods. The constructor registers every name in the inherited
 * bindings map with a null value. getBinding replaces a null entry with a property or method
 * wrapper on first request and caches it, so each wrapper is built once per binding object. Every
 * wrapper takes its target proxy from the invocation, so one cached wrapper serves every
 * TiDatabaseProxy instance. The lastInsertRowId, rowsAffected and name properties call the same
 * proxy getters as getLastInsertRowId, getRowsAffected and getName, so both forms give the same
 * result for the same proxy state.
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

public class TiDatabaseProxyBindingGen
    extends KrollProxyBindingGen
{

    private static final String TAG = "TiDatabaseProxyBindingGen";
    private static final String ID = "ti.modules.titanium.database.TiDatabaseProxy";
    private static final String FULL_API_NAME = "TiDatabase";
    private static final String SHORT_API_NAME = "TiDatabase";

    // Dynamic Properties
    private static final String DYNPROP_lastInsertRowId = "lastInsertRowId";
    private static final String DYNPROP_rowsAffected = "rowsAffected";
    private static final String DYNPROP_name = "name";

    // Methods
    private static final String METHOD_execute = "execute";
    private static final String METHOD_remove = "remove";
    private static final String METHOD_getRowsAffected = "getRowsAffected";
    private static final String METHOD_getName = "getName";
    private static final String METHOD_getLastInsertRowId = "getLastInsertRowId";
    private static final String METHOD_close = "close";

    public TiDatabaseProxyBindingGen()
    {
        // Null values reserve the names; getBinding reads a null entry as not yet built and fills
        // it in.
        bindings.put(DYNPROP_lastInsertRowId, null);
        bindings.put(DYNPROP_rowsAffected, null);
        bindings.put(DYNPROP_name, null);
        bindings.put(METHOD_execute, null);
        bindings.put(METHOD_remove, null);
        bindings.put(METHOD_getRowsAffected, null);
        bindings.put(METHOD_getName, null);
        bindings.put(METHOD_getLastInsertRowId, null);
        bindings.put(METHOD_close, null);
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
        // Returns null, matching isModule returning false below: this binding never creates
        // TiDatabaseProxy instances itself.
        return null;
    }

    @Override
    public Class<? extends KrollProxy> getProxyClass()
    {
        return TiDatabaseProxy.class;
    }

    @Override
    public boolean isModule()
    {
        return false;
    }

    @Override
    public Object getBinding(String binding)
    {

        // A non-null entry is a wrapper cached by an earlier call. Null means the wrapper is
        // unbuilt or the name is unknown to this class.
        Object ret = bindings.get(binding);
        if (ret != null) {
            return ret;
        }

        if (binding.equals(DYNPROP_lastInsertRowId)) {
            KrollDynamicProperty lastInsertRowId_property = new KrollDynamicProperty(DYNPROP_lastInsertRowId, true, false, false) {
                @Override
                public Object dynamicGet(KrollInvocation __invocation)
                {
                    KrollConverter __getLastInsertRowId_converter = KrollConverter.getInstance();

                    int __retVal;
                    // The int from the proxy is boxed and passed to convertNative for the script
                    // side. The same getter backs the getLastInsertRowId method further down.
                    __retVal = ((TiDatabaseProxy) __invocation.getProxy()).getLastInsertRowId();
                    return __getLastInsertRowId_converter.convertNative(__invocation, __retVal);
                }
                @Override
                public void dynamicSet(KrollInvocation __invocation, Object __value)
                {
                    // An assignment from script is not rejected with an exception. It is dropped
                    // and only a warning is logged, so the script keeps running and later reads
                    // still return the proxy's value.
                    Log.w(TAG, "Property TiDatabase.lastInsertRowId isn't writable");
                }
            };
            // Both converters are set on the property before it is cached, so every later lookup
            // gets a fully configured instance.
            lastInsertRowId_property.setJavascriptConverter(KrollConverter.getInstance());
            lastInsertRowId_property.setNativeConverter(KrollConverter.getInstance());
            bindings.put(DYNPROP_lastInsertRowId, lastInsertRowId_property);
            return lastInsertRowId_property;
        } else if (binding.equals(DYNPROP_rowsAffected)) {
            KrollDynamicProperty rowsAffected_property = new KrollDynamicProperty(DYNPROP_rowsAffected, true, false, false) {
                @Override
                public Object dynamicGet(KrollInvocation __invocation)
                {
                    KrollConverter __getRowsAffected_converter = KrollConverter.getInstance();

                    int __retVal;
                    __retVal = ((TiDatabaseProxy) __invocation.getProxy()).getRowsAffected();
                    return __getRowsAffected_converter.convertNative(__invocation, __retVal);
                }
                @Override
                public void dynamicSet(KrollInvocation __invocation, Object __value)
                {
                    // As with lastInsertRowId, assignment only logs a warning and leaves the proxy
                    // untouched.
                    Log.w(TAG, "Property TiDatabase.rowsAffected isn't writable");
                }
            };
            rowsAffected_property.setJavascriptConverter(KrollConverter.getInstance());
            rowsAffected_property.setNativeConverter(KrollConverter.getInstance());
            bindings.put(DYNPROP_rowsAffected, rowsAffected_property);
            return rowsAffected_property;
        } else if (binding.equals(DYNPROP_name)) {
            KrollDynamicProperty name_property = new KrollDynamicProperty(DYNPROP_name, true, false, false) {
                @Override
                public Object dynamicGet(KrollInvocation __invocation)
                {
                    KrollConverter __getName_converter = KrollConverter.getInstance();

                    String __retVal;
                    // Unlike the two int-valued properties above, name returns a String straight
                    // from the proxy.
                    __retVal = ((TiDatabaseProxy) __invocation.getProxy()).getName();
                    return __getName_converter.convertNative(__invocation, __retVal);
                }
                @Override
                public void dynamicSet(KrollInvocation __invocation, Object __value)
                {
                    Log.w(TAG, "Property TiDatabase.name isn't writable");
                }
            };
            name_property.setJavascriptConverter(KrollConverter.getInstance());
            name_property.setNativeConverter(KrollConverter.getInstance());
            bindings.put(DYNPROP_name, name_property);
            return name_property;
        } else if (binding.equals(METHOD_execute)) {
            KrollMethod execute_method = new KrollMethod(METHOD_execute) {
                @Override
                public Object invoke(KrollInvocation __invocation, Object[] __args)
                    throws Exception
                {
                    // Only sql is required. The count check guards the read of __args[0], and any
                    // further arguments are optional values for the statement.
                    KrollBindingUtils.assertRequiredArgs(__args, 1, "execute");

                    KrollConverter __execute_converter = KrollConverter.getInstance();
                    KrollArgument __sql_argument;
                    Object __execute_tmp;
                    String sql;
                    KrollArgument __args_argument;
                    Object[] args;
                    TiResultSetProxy __retVal;

                    __sql_argument = new KrollArgument("sql");
                    __sql_argument.setOptional(false);
                    // If conversion gives anything other than a String, the cast fails and the
                    // caller gets an IllegalArgumentException naming sql and showing the value
                    // received.
                    __execute_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
                    try {
                        sql = (String)__execute_tmp;
                    } catch (ClassCastException e) {
                        throw new IllegalArgumentException("Expected java.lang.String type for argument \"sql\" in \"execute\", but got " + __execute_tmp);
                    }
                    __sql_argument.setValue(sql);
                    __invocation.addArgument(__sql_argument);

                    __args_argument = new KrollArgument("args");
                    // Every argument from index 1 onward is gathered into args. For
                    // execute("SELECT * FROM t WHERE id = ?", 7), __args has two entries: sql
                    // becomes the query text, and args is built from the single trailing value 7.
                    args = KrollBindingUtils.getVarArgs(__invocation, __args, 1, KrollConverter.getInstance(), KrollConverter.getInstance());
                    __args_argument.setValue(args);
                    __invocation.addArgument(__args_argument);

                    // The proxy runs the statement with sql and args and returns a
                    // TiResultSetProxy, which convertNative hands back to the script.
                    __retVal = ((TiDatabaseProxy) __invocation.getProxy()).execute(sql, args);
                    return __execute_converter.convertNative(__invocation, __retVal);
                }
            };
            bindings.put(METHOD_execute, execute_method);
            return execute_method;
        } else if (binding.equals(METHOD_remove)) {
            // remove and close take no arguments and never read __args, so any passed arguments
            // are ignored. Both return KrollProxy.UNDEFINED, so the script receives no value.
            KrollMethod remove_method = new KrollMethod(METHOD_remove) {
                @Override
                public Object invoke(KrollInvocation __invocation, Object[] __args)
                    throws Exception
                {
                    ((TiDatabaseProxy) __invocation.getProxy()).remove();
                    return KrollProxy.UNDEFINED;
                }
            };
            bindings.put(METHOD_remove, remove_method);
            return remove_method;
        } else if (binding.equals(METHOD_getRowsAffected)) {
            KrollMethod getRowsAffected_method = new KrollMethod(METHOD_getRowsAffected) {
                @Override
                public Object invoke(KrollInvocation __invocation, Object[] __args)
                    throws Exception
                {
                    // Method form of the rowsAffected property, with the same getter and
                    // conversion, called with parentheses from script.
                    KrollConverter __getRowsAffected_converter = KrollConverter.getInstance();

                    int __retVal;
                    __retVal = ((TiDatabaseProxy) __invocation.getProxy()).getRowsAffected();
                    return __getRowsAffected_converter.convertNative(__invocation, __retVal);
                }
            };
            bindings.put(METHOD_getRowsAffected, getRowsAffected_method);
            return getRowsAffected_method;
        } else if (binding.equals(METHOD_getName)) {
            KrollMethod getName_method = new KrollMethod(METHOD_getName) {
                @Override
                public Object invoke(KrollInvocation __invocation, Object[] __args)
                    throws Exception
                {
                    // Method form of the name property; it returns the same String the property
                    // read would.
                    KrollConverter __getName_converter = KrollConverter.getInstance();

                    String __retVal;
                    __retVal = ((TiDatabaseProxy) __invocation.getProxy()).getName();
                    return __getName_converter.convertNative(__invocation, __retVal);
                }
            };
            bindings.put(METHOD_getName, getName_method);
            return getName_method;
        } else if (binding.equals(METHOD_getLastInsertRowId)) {
            KrollMethod getLastInsertRowId_method = new KrollMethod(METHOD_getLastInsertRowId) {
                @Override
                public Object invoke(KrollInvocation __invocation, Object[] __args)
                    throws Exception
                {
                    KrollConverter __getLastInsertRowId_converter = KrollConverter.getInstance();

                    int __retVal;
                    // Method form of lastInsertRowId, reading the same int getter as the property
                    // wrapper above.
                    __retVal = ((TiDatabaseProxy) __invocation.getProxy()).getLastInsertRowId();
                    return __getLastInsertRowId_converter.convertNative(__invocation, __retVal);
                }
            };
            bindings.put(METHOD_getLastInsertRowId, getLastInsertRowId_method);
            return getLastInsertRowId_method;
        } else if (binding.equals(METHOD_close)) {
            KrollMethod close_method = new KrollMethod(METHOD_close) {
                @Override
                public Object invoke(KrollInvocation __invocation, Object[] __args)
                    throws Exception
                {
                    ((TiDatabaseProxy) __invocation.getProxy()).close();
                    return KrollProxy.UNDEFINED;
                }
            };
            bindings.put(METHOD_close, close_method);
            return close_method;
        }

        // Names not handled above are resolved by the parent proxy binding.
        return super.getBinding(binding);
    }

    /**
     * Nothing is bound per context for this proxy.
     */
    @Override
    public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
    {
    }

}
