/*
 * Exposes the Java picker proxy to JavaScript under the names "UI.Picker" and "Picker". It does
 * this by building property and method binding objects on demand, keyed by member name. The
 * constructor puts every member name into the inherited bindings map with a null value. getBinding
 * turns that null into a KrollDynamicProperty or KrollMethod on first lookup, caches it, and hands
 * back the cached object on later lookups. Names this class does not handle go to the superclass.
 * Each built binding converts JavaScript values, records them on the KrollInvocation, then calls
 * the matching PickerProxy method on the invocation's proxy.
 */
package ti.modules.titanium.ui;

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
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;

/**
 * This class implements binding support for 'PickerProxy'.  The binding object is
 * used to provide JavaScript access to the Titanium Mobile Java API's on Android.
 */
public class PickerProxyBindingGen extends TiViewProxyBindingGen {

    /** The full API name of this proxy, as known by JavaScript. */
    private static final String FULL_API_NAME = "UI.Picker";

    /** The short API name of this proxy, as known by JavaScript. */
    private static final String SHORT_API_NAME = "Picker";

    /** The full ID of this Proxy, as known by JavaScript. */
    private static final String ID = "ti.modules.titanium.ui.PickerProxy";

    /** For logging purposes. */
    private static final String TAG = "PickerProxyBindingGen";

    /* Constants defined for property 'columns'. */
    private static final String DYNPROP_columns = "columns";

    /* Constants defined for property 'useSpinner'. */
    private static final String DYNPROP_useSpinner = "useSpinner";

    /* Constants defined for property 'type'. */
    private static final String DYNPROP_type = "type";

    /* Constants defined for method 'showDatePickerDialog'. */
    private static final String METHOD_showDatePickerDialog = "showDatePickerDialog";

    /* Constants defined for method 'showTimePickerDialog'. */
    private static final String METHOD_showTimePickerDialog = "showTimePickerDialog";

    /* Constants defined for method 'getType'. */
    private static final String METHOD_getType = "getType";

    /* Constants defined for method 'setColumns'. */
    private static final String METHOD_setColumns = "setColumns";

    /* Constants defined for method 'setUseSpinner'. */
    private static final String METHOD_setUseSpinner = "setUseSpinner";

    /* Constants defined for method 'setType'. */
    private static final String METHOD_setType = "setType";

    /* Constants defined for method 'add'. */
    private static final String METHOD_add = "add";

    /* Constants defined for method 'getColumns'. */
    private static final String METHOD_getColumns = "getColumns";

    /* Constants defined for method 'getSelectedRow'. */
    private static final String METHOD_getSelectedRow = "getSelectedRow";

    /* Constants defined for method 'getUseSpinner'. */
    private static final String METHOD_getUseSpinner = "getUseSpinner";

    /* Constants defined for method 'setSelectedRow'. */
    private static final String METHOD_setSelectedRow = "setSelectedRow";

    /* Constants defined for property 'locale'. */
    private static final String ACCESSOR_locale = "locale";
    /**
     * locale is bound only through these two accessor method names, never as a dynamic property.
     * getBinding builds both names from ACCESSOR_locale with
     * KrollBindingUtils.createAccessorMethod, differing only in the boolean flag.
     */
    private static final String PROP_GET_locale = "getLocale";
    private static final String PROP_SET_locale = "setLocale";

    /**
     * Constructor.
     */
    public PickerProxyBindingGen() {
        // The superclass constructor runs first. The puts below then add this class's names to the
        // bindings map declared in the superclass, after any entries added there.
        super();

        // Initialize the bindings for this proxy.
        bindings.put(DYNPROP_columns, null);
        // Each name is stored with a null value to mark it as known to this binding but not yet
        // built. getBinding treats a null lookup result as the cue to construct and store the real
        // object, so nothing is allocated until JavaScript first touches the member.
        bindings.put(DYNPROP_useSpinner, null);
        bindings.put(DYNPROP_type, null);
        bindings.put(METHOD_showDatePickerDialog, null);
        bindings.put(METHOD_showTimePickerDialog, null);
        bindings.put(METHOD_getType, null);
        bindings.put(METHOD_setColumns, null);
        bindings.put(METHOD_setUseSpinner, null);
        bindings.put(METHOD_setType, null);
        bindings.put(METHOD_add, null);
        bindings.put(METHOD_getColumns, null);
        bindings.put(METHOD_getSelectedRow, null);
        bindings.put(METHOD_getUseSpinner, null);
        bindings.put(METHOD_setSelectedRow, null);
        // The getter and setter names are registered, not the plain "locale" name. A lookup of
        // "locale" itself is therefore not matched by any branch in getBinding and falls through
        // to the superclass.
        bindings.put(PROP_GET_locale, null);
        bindings.put(PROP_SET_locale, null);
    }

    /**
     * Returns the dotted full name, while getShortAPIName returns only its last segment, "Picker".
     */
    @Override public String getAPIName() {
        return FULL_API_NAME;
    }

    @Override public String getShortAPIName() {
        return SHORT_API_NAME;
    }

    @Override public String getId() {
        return ID;
    }

    /**
     * Reporting false marks this as a proxy binding rather than a module binding. newInstance
     * below matches this by creating nothing.
     */
    @Override public boolean isModule() {
        return false;
    }

    /**
     * Returns null because this binding describes a view proxy, not a module, so there is no
     * module instance to build from the context.
     */
    @Override public KrollModule newInstance(TiContext context) {
        return null;
    }

    /**
     * Every closure in getBinding casts invocation.getProxy() to PickerProxy. This class is what
     * pairs the binding with proxies of that type.
     */
    @Override public Class<? extends KrollProxy> getProxyClass() {
        return PickerProxy.class;
    }

    /**
     * Left empty: this binding does no extra setup per bridge or proxy, and everything is built
     * lazily in getBinding instead.
     */
    @Override public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
    }

    /**
     * Resolves a member name to its binding object in three steps. First it checks the cache. On a
     * miss it builds the object for one of this class's names and stores it back into bindings.
     * Otherwise it defers to TiViewProxyBindingGen. For example, the first lookup of "getType"
     * builds a KrollMethod and caches it, and the second lookup returns that same instance from
     * the map.
     */
    @Override public Object getBinding(String name) {
        // A null here means either the name was registered in the constructor but not yet built,
        // or the name is not in the map at all. Both cases go through the branch chain below.
        Object value = bindings.get(name);
        if (value == null) {

            // Create the binding for the requested member.
            if (name.equals(DYNPROP_columns)) {
                // The columns property supports both reading and writing. Its getter and setter
                // call the same PickerProxy methods that the getColumns and setColumns method
                // bindings call further down.
                KrollDynamicProperty columns_property = new KrollDynamicProperty(
                    DYNPROP_columns, true, true, true)
                {
                    @Override public Object dynamicGet(KrollInvocation invocation) {
                        KrollConverter converter = KrollConverter.getInstance();
                        // getColumns returns an array of PickerColumnProxy. The converter turns
                        // that native array into a value JavaScript can hold before it is
                        // returned.
                        PickerColumnProxy[] retVal = ((PickerProxy) invocation.getProxy()).getColumns();
                        return converter.convertNative(invocation, retVal);
                    }

                    // No type check is applied here. The new value is converted with Object as the
                    // target type and passed on unchanged in kind, so PickerProxy.setColumns
                    // decides what inputs it accepts.
                    @Override public void dynamicSet(KrollInvocation invocation, Object newValue) {
                        // The KrollArgument records the converted value under the name
                        // "passedColumns" and is added to the invocation before the proxy call.
                        // The invocation therefore carries the same argument the proxy receives.
                        KrollArgument passedColumnsArgument = new KrollArgument("passedColumns");
                        passedColumnsArgument.setOptional(false);
                        Object passedColumns = KrollConverter.getInstance().convertJavascript(
                            invocation, newValue, Object.class);
                        passedColumnsArgument.setValue(passedColumns);
                        invocation.addArgument(passedColumnsArgument);

                        ((PickerProxy) invocation.getProxy()).setColumns(passedColumns);
                    }
                };
                // Both converters are the shared KrollConverter instance: one for values coming in
                // from JavaScript, one for values going out from Java.
                columns_property.setJavascriptConverter(KrollConverter.getInstance());
                columns_property.setNativeConverter(KrollConverter.getInstance());
                // Storing the property replaces the null placeholder, so later lookups of
                // "columns" skip this construction entirely.
                bindings.put(DYNPROP_columns, columns_property);
                value = columns_property;
            } else if (name.equals(DYNPROP_useSpinner)) {
                KrollDynamicProperty useSpinner_property = new KrollDynamicProperty(
                    DYNPROP_useSpinner, true, true, true)
                {
                    @Override public Object dynamicGet(KrollInvocation invocation) {
                        KrollConverter converter = KrollConverter.getInstance();
                        boolean retVal = ((PickerProxy) invocation.getProxy()).getUseSpinner();
                        return converter.convertNative(invocation, retVal);
                    }

                    @Override public void dynamicSet(KrollInvocation invocation, Object newValue) {
                        KrollArgument valueArgument = new KrollArgument("value");
                        valueArgument.setOptional(false);
                        // The value is first converted toward Boolean and then unboxed. A
                        // JavaScript true, for example, arrives as Boolean.TRUE and becomes the
                        // primitive true.
                        Object convertedValue = KrollConverter.getInstance().convertJavascript(
                            invocation, newValue, Boolean.class);
                        boolean value;
                        try {
                            value = (Boolean) convertedValue;
                        } catch (ClassCastException e) {
                            // A converted value that is not a Boolean causes a ClassCastException,
                            // which is rethrown as IllegalArgumentException. The message names
                            // "setUseSpinner" even though this path is the property setter, so
                            // property writes and method calls report errors identically.
                            throw new IllegalArgumentException("Expected Boolean type for argument \"value\" in \"setUseSpinner\", but got " + convertedValue);
                        }
                        valueArgument.setValue(value);
                        invocation.addArgument(valueArgument);

                        ((PickerProxy) invocation.getProxy()).setUseSpinner(value);
                    }
                };
                useSpinner_property.setJavascriptConverter(KrollConverter.getInstance());
                useSpinner_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_useSpinner, useSpinner_property);
                value = useSpinner_property;
            } else if (name.equals(DYNPROP_type)) {
                KrollDynamicProperty type_property = new KrollDynamicProperty(
                    DYNPROP_type, true, true, true)
                {
                    @Override public Object dynamicGet(KrollInvocation invocation) {
                        KrollConverter converter = KrollConverter.getInstance();
                        // The picker type is held as an int on the proxy and is boxed for
                        // conversion back to JavaScript.
                        int retVal = ((PickerProxy) invocation.getProxy()).getType();
                        return converter.convertNative(invocation, retVal);
                    }

                    @Override public void dynamicSet(KrollInvocation invocation, Object newValue) {
                        KrollArgument typeArgument = new KrollArgument("type");
                        typeArgument.setOptional(false);
                        // The same convert, cast and rethrow pattern as useSpinner applies here,
                        // with Integer as the target. For example, a converted Integer 1 unboxes
                        // to type 1 before it reaches PickerProxy.setType.
                        Object convertedType = KrollConverter.getInstance().convertJavascript(
                            invocation, newValue, Integer.class);
                        int type;
                        try {
                            type = (Integer) convertedType;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected Integer type for argument \"type\" in \"setType\", but got " + convertedType);
                        }
                        typeArgument.setValue(type);
                        invocation.addArgument(typeArgument);

                        ((PickerProxy) invocation.getProxy()).setType(type);
                    }
                };
                type_property.setJavascriptConverter(KrollConverter.getInstance());
                type_property.setNativeConverter(KrollConverter.getInstance());
                bindings.put(DYNPROP_type, type_property);
                value = type_property;
            } else if (name.equals(METHOD_showDatePickerDialog)) {
                // This method takes any number of arguments and checks none of them as required.
                // The whole argument list is handed to the proxy together with the invocation.
                KrollMethod showDatePickerDialog_method = new KrollMethod(
                    METHOD_showDatePickerDialog)
                {
                    @Override public Object invoke(KrollInvocation invocation, Object[] callArgs)
                        throws Exception
                    {
                        KrollArgument argsArgument = new KrollArgument("args");
                        // Gathering starts at index 0, so every JavaScript argument is included.
                        // The same converter instance is passed for both conversion directions.
                        Object[] varArgs = KrollBindingUtils.getVarArgs(
                            invocation, callArgs, 0, KrollConverter.getInstance(),
                            KrollConverter.getInstance());
                        argsArgument.setValue(varArgs);
                        invocation.addArgument(argsArgument);

                        ((PickerProxy) invocation.getProxy()).showDatePickerDialog(invocation, varArgs);
                        // The proxy method returns nothing, so JavaScript receives undefined.
                        return KrollProxy.UNDEFINED;
                    }
                };
                bindings.put(METHOD_showDatePickerDialog, showDatePickerDialog_method);
                value = showDatePickerDialog_method;
            } else if (name.equals(METHOD_showTimePickerDialog)) {
                // Mirrors showDatePickerDialog exactly: all arguments are gathered from index 0
                // and passed to the time dialog method, and undefined is returned.
                KrollMethod showTimePickerDialog_method = new KrollMethod(
                    METHOD_showTimePickerDialog)
                {
                    @Override public Object invoke(KrollInvocation invocation, Object[] callArgs)
                        throws Exception
                    {
                        KrollArgument argsArgument = new KrollArgument("args");
                        Object[] varArgs = KrollBindingUtils.getVarArgs(
                            invocation, callArgs, 0, KrollConverter.getInstance(),
                            KrollConverter.getInstance());
                        argsArgument.setValue(varArgs);
                        invocation.addArgument(argsArgument);

                        ((PickerProxy) invocation.getProxy()).showTimePickerDialog(invocation, varArgs);
                        return KrollProxy.UNDEFINED;
                    }
                };
                bindings.put(METHOD_showTimePickerDialog, showTimePickerDialog_method);
                value = showTimePickerDialog_method;
            } else if (name.equals(METHOD_getType)) {
                // Gives the same result as reading the type property. Both call
                // PickerProxy.getType and convert the int through the shared converter.
                KrollMethod getType_method = new KrollMethod(
                    METHOD_getType)
                {
                    @Override public Object invoke(KrollInvocation invocation, Object[] callArgs)
                        throws Exception
                    {
                        KrollConverter converter = KrollConverter.getInstance();
                        int retVal = ((PickerProxy) invocation.getProxy()).getType();
                        return converter.convertNative(invocation, retVal);
                    }
                };
                bindings.put(METHOD_getType, getType_method);
                value = getType_method;
            } else if (name.equals(METHOD_setColumns)) {
                KrollMethod setColumns_method = new KrollMethod(
                    METHOD_setColumns)
                {
                    @Override public Object invoke(KrollInvocation invocation, Object[] callArgs)
                        throws Exception
                    {
                        // Checks that at least one argument was passed before callArgs[0] is read,
                        // so a call with no arguments fails here rather than at the array access.
                        KrollBindingUtils.assertRequiredArgs(callArgs, 1, METHOD_setColumns);

                        KrollArgument passedColumnsArgument = new KrollArgument("passedColumns");
                        passedColumnsArgument.setOptional(false);
                        // As with the columns property setter, the argument is converted with
                        // Object as the target and is not type-checked here.
                        Object passedColumns = KrollConverter.getInstance().convertJavascript(
                            invocation, callArgs[0], Object.class);
                        passedColumnsArgument.setValue(passedColumns);
                        invocation.addArgument(passedColumnsArgument);

                        ((PickerProxy) invocation.getProxy()).setColumns(passedColumns);
                        return KrollProxy.UNDEFINED;
                    }
                };
                bindings.put(METHOD_setColumns, setColumns_method);
                value = setColumns_method;
            } else if (name.equals(METHOD_setUseSpinner)) {
                KrollMethod setUseSpinner_method = new KrollMethod(
                    METHOD_setUseSpinner)
                {
                    @Override public Object invoke(KrollInvocation invocation, Object[] callArgs)
                        throws Exception
                    {
                        // Requires one argument. Conversion and error handling then match the
                        // useSpinner property setter, so both paths reject a non-Boolean value
                        // with the same message.
                        KrollBindingUtils.assertRequiredArgs(callArgs, 1, METHOD_setUseSpinner);

                        KrollArgument valueArgument = new KrollArgument("value");
                        valueArgument.setOptional(false);
                        Object convertedValue = KrollConverter.getInstance().convertJavascript(
                            invocation, callArgs[0], Boolean.class);
                        boolean value;
                        try {
                            value = (Boolean) convertedValue;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected Boolean type for argument \"value\" in \"setUseSpinner\", but got " + convertedValue);
                        }
                        valueArgument.setValue(value);
                        invocation.addArgument(valueArgument);

                        ((PickerProxy) invocation.getProxy()).setUseSpinner(value);
                        return KrollProxy.UNDEFINED;
                    }
                };
                bindings.put(METHOD_setUseSpinner, setUseSpinner_method);
                value = setUseSpinner_method;
            } else if (name.equals(METHOD_setType)) {
                KrollMethod setType_method = new KrollMethod(
                    METHOD_setType)
                {
                    @Override public Object invoke(KrollInvocation invocation, Object[] callArgs)
                        throws Exception
                    {
                        // Requires one argument, which must convert to an Integer. Otherwise the
                        // ClassCastException is reported as IllegalArgumentException naming
                        // setType.
                        KrollBindingUtils.assertRequiredArgs(callArgs, 1, METHOD_setType);

                        KrollArgument typeArgument = new KrollArgument("type");
                        typeArgument.setOptional(false);
                        Object convertedType = KrollConverter.getInstance().convertJavascript(
                            invocation, callArgs[0], Integer.class);
                        int type;
                        try {
                            type = (Integer) convertedType;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected Integer type for argument \"type\" in \"setType\", but got " + convertedType);
                        }
                        typeArgument.setValue(type);
                        invocation.addArgument(typeArgument);

                        ((PickerProxy) invocation.getProxy()).setType(type);
                        return KrollProxy.UNDEFINED;
                    }
                };
                bindings.put(METHOD_setType, setType_method);
                value = setType_method;
            } else if (name.equals(METHOD_add)) {
                KrollMethod add_method = new KrollMethod(
                    METHOD_add)
                {
                    @Override public Object invoke(KrollInvocation invocation, Object[] callArgs)
                        throws Exception
                    {
                        // Requires one argument. The child is converted with Object as the target
                        // and passed to PickerProxy.add, which decides what kinds of child it
                        // accepts.
                        KrollBindingUtils.assertRequiredArgs(callArgs, 1, METHOD_add);

                        KrollArgument childArgument = new KrollArgument("child");
                        childArgument.setOptional(false);
                        Object child = KrollConverter.getInstance().convertJavascript(
                            invocation, callArgs[0], Object.class);
                        childArgument.setValue(child);
                        invocation.addArgument(childArgument);

                        ((PickerProxy) invocation.getProxy()).add(child);
                        return KrollProxy.UNDEFINED;
                    }
                };
                bindings.put(METHOD_add, add_method);
                value = add_method;
            } else if (name.equals(METHOD_getColumns)) {
                KrollMethod getColumns_method = new KrollMethod(
                    METHOD_getColumns)
                {
                    @Override public Object invoke(KrollInvocation invocation, Object[] callArgs)
                        throws Exception
                    {
                        // Returns the same converted PickerColumnProxy array that reading the
                        // columns property returns.
                        KrollConverter converter = KrollConverter.getInstance();
                        PickerColumnProxy[] retVal = ((PickerProxy) invocation.getProxy()).getColumns();
                        return converter.convertNative(invocation, retVal);
                    }
                };
                bindings.put(METHOD_getColumns, getColumns_method);
                value = getColumns_method;
            } else if (name.equals(METHOD_getSelectedRow)) {
                KrollMethod getSelectedRow_method = new KrollMethod(
                    METHOD_getSelectedRow)
                {
                    @Override public Object invoke(KrollInvocation invocation, Object[] callArgs)
                        throws Exception
                    {
                        // Requires one argument, the column index. Only callArgs[0] is read, so
                        // any extra arguments are ignored.
                        KrollBindingUtils.assertRequiredArgs(callArgs, 1, METHOD_getSelectedRow);
                        KrollConverter converter = KrollConverter.getInstance();

                        KrollArgument columnIndexArgument = new KrollArgument("columnIndex");
                        columnIndexArgument.setOptional(false);
                        Object convertedColumnIndex = KrollConverter.getInstance().convertJavascript(
                            invocation, callArgs[0], Integer.class);
                        int columnIndex;
                        try {
                            // The column index must convert to an Integer. A non-Integer result is
                            // rethrown as IllegalArgumentException naming getSelectedRow.
                            columnIndex = (Integer) convertedColumnIndex;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected Integer type for argument \"columnIndex\" in \"getSelectedRow\", but got " + convertedColumnIndex);
                        }
                        columnIndexArgument.setValue(columnIndex);
                        invocation.addArgument(columnIndexArgument);

                        // The returned PickerRowProxy goes through the native converter, the same
                        // way the column array is handled in getColumns.
                        PickerRowProxy retVal = ((PickerProxy) invocation.getProxy()).getSelectedRow(columnIndex);
                        return converter.convertNative(invocation, retVal);
                    }
                };
                bindings.put(METHOD_getSelectedRow, getSelectedRow_method);
                value = getSelectedRow_method;
            } else if (name.equals(METHOD_getUseSpinner)) {
                KrollMethod getUseSpinner_method = new KrollMethod(
                    METHOD_getUseSpinner)
                {
                    @Override public Object invoke(KrollInvocation invocation, Object[] callArgs)
                        throws Exception
                    {
                        KrollConverter converter = KrollConverter.getInstance();
                        boolean retVal = ((PickerProxy) invocation.getProxy()).getUseSpinner();
                        return converter.convertNative(invocation, retVal);
                    }
                };
                bindings.put(METHOD_getUseSpinner, getUseSpinner_method);
                value = getUseSpinner_method;
            } else if (name.equals(METHOD_setSelectedRow)) {
                KrollMethod setSelectedRow_method = new KrollMethod(
                    METHOD_setSelectedRow)
                {
                    @Override public Object invoke(KrollInvocation invocation, Object[] callArgs)
                        throws Exception
                    {
                        // Requires two arguments, column and row. The third argument, animated, is
                        // optional and is read only if it is present.
                        KrollBindingUtils.assertRequiredArgs(callArgs, 2, METHOD_setSelectedRow);

                        KrollArgument columnArgument = new KrollArgument("column");
                        columnArgument.setOptional(false);
                        Object convertedColumn = KrollConverter.getInstance().convertJavascript(
                            invocation, callArgs[0], Integer.class);
                        // The column and row conversions each follow the same cast and rethrow
                        // pattern. Column is recorded on the invocation before row, so the
                        // recorded arguments follow call order.
                        int column;
                        try {
                            column = (Integer) convertedColumn;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected Integer type for argument \"column\" in \"setSelectedRow\", but got " + convertedColumn);
                        }
                        columnArgument.setValue(column);
                        invocation.addArgument(columnArgument);

                        KrollArgument rowArgument = new KrollArgument("row");
                        rowArgument.setOptional(false);
                        Object convertedRow = KrollConverter.getInstance().convertJavascript(
                            invocation, callArgs[1], Integer.class);
                        int row;
                        try {
                            row = (Integer) convertedRow;
                        } catch (ClassCastException e) {
                            throw new IllegalArgumentException("Expected Integer type for argument \"row\" in \"setSelectedRow\", but got " + convertedRow);
                        }
                        rowArgument.setValue(row);
                        invocation.addArgument(rowArgument);

                        KrollArgument animatedArgument = new KrollArgument("animated");
                        animatedArgument.setOptional(true);
                        boolean animated;
                        // callArgs[2] is read only when at least three arguments were passed. A
                        // two-argument call such as setSelectedRow(0, 2) takes the else branch
                        // below.
                        if (callArgs.length >= 3) {
                            Object convertedAnimated = KrollConverter.getInstance().convertJavascript(
                                invocation, callArgs[2], Boolean.class);
                            try {
                                animated = (Boolean) convertedAnimated;
                            } catch (ClassCastException e) {
                                throw new IllegalArgumentException("Expected Boolean type for argument \"animated\" in \"setSelectedRow\", but got " + convertedAnimated);
                            }
                        } else {
                            // When animated is omitted, the argument is flagged as using its
                            // default. The value then comes from the converter's default for
                            // Boolean, not from the caller.
                            animatedArgument.setValueDefault(true);
                            animated = (Boolean) KrollConverter.getInstance().getDefaultValue(Boolean.class);
                        }
                        // animated is recorded whether it came from the caller or from the
                        // default, so the invocation always holds three arguments for this method.
                        animatedArgument.setValue(animated);
                        invocation.addArgument(animatedArgument);

                        ((PickerProxy) invocation.getProxy()).setSelectedRow(
                            column, row, animated);
                        return KrollProxy.UNDEFINED;
                    }
                };
                bindings.put(METHOD_setSelectedRow, setSelectedRow_method);
                value = setSelectedRow_method;
            } else if (name.equals(PROP_SET_locale)) {
                // Builds a generic accessor bound to the "locale" name. Passing true produces the
                // setter behaviour registered under "setLocale".
                KrollMethod locale_set_accessor = KrollBindingUtils.createAccessorMethod(
                    ACCESSOR_locale, true);
                bindings.put(PROP_SET_locale, locale_set_accessor);
                value = locale_set_accessor;
            } else if (name.equals(PROP_GET_locale)) {
                // The same accessor helper with false produces the getter registered under
                // "getLocale". Like every other branch, it is cached after the first lookup.
                KrollMethod locale_get_accessor = KrollBindingUtils.createAccessorMethod(
                    ACCESSOR_locale, false);
                bindings.put(PROP_GET_locale, locale_get_accessor);
                value = locale_get_accessor;
            } else {
                // Look to see if the requested name is defined by a superclass.
                value = super.getBinding(name);
            }
        }
        // Holds either the cached object, a newly built and cached binding, or whatever the
        // superclass returned for a name this class does not handle.
        return value;
    }
}
