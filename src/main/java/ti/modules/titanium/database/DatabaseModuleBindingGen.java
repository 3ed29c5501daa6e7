/*
 * Exposes DatabaseModule to the JavaScript bridge under the name Database, with five integer
 * field-type constants and the install and open methods. The constructor seeds the inherited
 * bindings map with every name: constants get their values and methods get null. On the first
 * request for a method, getBinding builds its wrapper and stores it back in the map, so later
 * lookups return the cached wrapper. Each wrapper converts the JavaScript arguments to Java,
 * records them on the invocation, calls the module held by the invocation and converts the result
 * back.
 */
package ti.modules.titanium.database;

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

public class DatabaseModuleBindingGen
    extends KrollModuleBindingGen
{

    private static final String TAG = "DatabaseModuleBindingGen";
    private static final String ID = "ti.modules.titanium.database.DatabaseModule";
    private static final String FULL_API_NAME = "Database";
    private static final String SHORT_API_NAME = "Database";

    // Constants
    private static final String CONST_FIELD_TYPE_STRING = "FIELD_TYPE_STRING";
    private static final String CONST_FIELD_TYPE_INT = "FIELD_TYPE_INT";
    private static final String CONST_FIELD_TYPE_DOUBLE = "FIELD_TYPE_DOUBLE";
    private static final String CONST_FIELD_TYPE_FLOAT = "FIELD_TYPE_FLOAT";
    private static final String CONST_FIELD_TYPE_UNKNOWN = "FIELD_TYPE_UNKNOWN";

    // Methods
    private static final String METHOD_install = "install";
    private static final String METHOD_open = "open";

    public DatabaseModuleBindingGen()
    {
        // Constants are stored as their final Integer values, so getBinding returns them from its
        // first map lookup without building anything.
        bindings.put(CONST_FIELD_TYPE_STRING, 0);
        bindings.put(CONST_FIELD_TYPE_INT, 1);
        bindings.put(CONST_FIELD_TYPE_DOUBLE, 3);
        bindings.put(CONST_FIELD_TYPE_FLOAT, 2);
        bindings.put(CONST_FIELD_TYPE_UNKNOWN, -1);
        // Methods start as null placeholders. The null makes getBinding fall through to the branch
        // that creates the wrapper and overwrites the placeholder.
        bindings.put(METHOD_install, null);
        bindings.put(METHOD_open, null);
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
        // Each call builds a new module bound to the given context. getProxyClass and isModule
        // below describe the same class.
        return new DatabaseModule(tiContext);
    }

    @Override
    public Class<? extends KrollProxy> getProxyClass()
    {
        return DatabaseModule.class;
    }

    @Override
    public boolean isModule()
    {
        return true;
    }

    @Override
    public Object getBinding(String binding)
    {

        // A non-null hit is either a constant or a method wrapper cached by an earlier call. Null
        // means the method has not been built yet or the name is not bound here.
        Object ret = bindings.get(binding);
        if (ret != null) {
            return ret;
        }

        if (binding.equals(METHOD_install)) {
            KrollMethod install_method = new KrollMethod(METHOD_install) {
                @Override
                public Object invoke(KrollInvocation __invocation, Object[] __args)
                    throws Exception
                {
                    // Checks the argument count before __args[0] and __args[1] are read below.
                    KrollBindingUtils.assertRequiredArgs(__args, 2, "install");

                    KrollConverter __install_converter = KrollConverter.getInstance();
                    KrollArgument __url_argument;
                    Object __install_tmp;
                    String url;
                    KrollArgument __name_argument;
                    String name;
                    TiDatabaseProxy __retVal;

                    __url_argument = new KrollArgument("url");
                    __url_argument.setOptional(false);
                    // The converter is asked for a String. If it yields another type, the cast
                    // fails and is rethrown as an IllegalArgumentException naming the argument and
                    // the value received.
                    __install_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
                    try {
                        url = (String)__install_tmp;
                    } catch (ClassCastException e) {
                        throw new IllegalArgumentException("Expected java.lang.String type for argument \"url\" in \"install\", but got " + __install_tmp);
                    }
                    __url_argument.setValue(url);
                    // Arguments are added to the invocation in declaration order, url first and
                    // then name.
                    __invocation.addArgument(__url_argument);

                    __name_argument = new KrollArgument("name");
                    __name_argument.setOptional(false);
                    __install_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], java.lang.String.class);
                    try {
                        name = (String)__install_tmp;
                    } catch (ClassCastException e) {
                        throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"install\", but got " + __install_tmp);
                    }
                    __name_argument.setValue(name);
                    __invocation.addArgument(__name_argument);

                    // Unlike open, install also passes the invocation itself to the module. The
                    // TiDatabaseProxy it returns is turned back into a script value by
                    // convertNative.
                    __retVal = ((DatabaseModule) __invocation.getProxy()).install(__invocation, url, name);
                    return __install_converter.convertNative(__invocation, __retVal);
                }
            };
            bindings.put(METHOD_install, install_method);
            return install_method;
        } else if (binding.equals(METHOD_open)) {
            KrollMethod open_method = new KrollMethod(METHOD_open) {
                @Override
                public Object invoke(KrollInvocation __invocation, Object[] __args)
                    throws Exception
                {
                    KrollBindingUtils.assertRequiredArgs(__args, 1, "open");

                    KrollConverter __open_converter = KrollConverter.getInstance();
                    KrollArgument __file_argument;
                    Object __open_tmp;
                    Object file;
                    TiDatabaseProxy __retVal;

                    __file_argument = new KrollArgument("file");
                    __file_argument.setOptional(false);
                    // file is converted to Object and never cast, so any converted value is
                    // accepted here and any type checking falls to DatabaseModule.open.
                    __open_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.Object.class);
                    file = __open_tmp;
                    __file_argument.setValue(file);
                    __invocation.addArgument(__file_argument);

                    __retVal = ((DatabaseModule) __invocation.getProxy()).open(file);
                    return __open_converter.convertNative(__invocation, __retVal);
                }
            };
            bindings.put(METHOD_open, open_method);
            return open_method;
        }

        // Names this class does not build are resolved by the parent binding.
        return super.getBinding(binding);
    }

    /**
     * Nothing is bound per context for this module.
     */
    @Override
    public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
    {
    }

}
