/*
 * Publishes UI.Clipboard to the JavaScript bridge as a read/write text property and eight methods,
 * each forwarding to a ClipboardModule proxy. The constructor registers every name with a null
 * placeholder. getBinding builds the matching KrollDynamicProperty or KrollMethod on first request
 * and caches it in the inherited bindings map, so later lookups return that same object. Each
 * built method converts its JavaScript arguments to the Java types the module expects and records
 * them on the invocation. It then calls the module through the invocation's proxy and converts any
 * result back with KrollConverter, returning UNDEFINED where the call yields nothing. The text
 * property and the getText and setText methods reach the same module calls.
 */
package ti.modules.titanium.ui.clipboard;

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

public class ClipboardModuleBindingGen extends KrollModuleBindingGen {

  private static final String FULL_API_NAME = "UI.Clipboard";
  private static final String SHORT_API_NAME = "Clipboard";
  private static final String ID = "ti.modules.titanium.ui.clipboard.ClipboardModule";

  /**
   * This name is a property, not a method; reads and assignments of it go through the dynamic
   * property built in getBinding.
   */
  private static final String DYNPROP_text = "text";
  private static final String METHOD_getText = "getText";
  private static final String METHOD_clearData = "clearData";
  private static final String METHOD_getData = "getData";
  private static final String METHOD_hasData = "hasData";
  private static final String METHOD_clearText = "clearText";
  private static final String METHOD_setText = "setText";
  private static final String METHOD_hasText = "hasText";
  private static final String METHOD_setData = "setData";
  
  private static final String TAG="ClipboardModuleBindingGen";
  public ClipboardModuleBindingGen()
  {

    // Every name starts as null, which getBinding treats as not built yet; the first lookup builds
    // the binding and overwrites this entry.
    bindings.put(DYNPROP_text, null);

    bindings.put(METHOD_getText, null);
    bindings.put(METHOD_clearData, null);
    bindings.put(METHOD_getData, null);
    bindings.put(METHOD_hasData, null);
    bindings.put(METHOD_clearText, null);
    bindings.put(METHOD_setText, null);
    bindings.put(METHOD_hasText, null);
    bindings.put(METHOD_setData, null);
    
  }

  @Override
  public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
  {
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
  public Object getBinding(String key)
  {
    // A cached property or method is returned here unchanged; only a null entry leads into the
    // build branches below.
    Object result = bindings.get(key);

    if (result == null) {
      if (key.equals(DYNPROP_text)) {
        // The getter runs on each read of the property and returns proxy.getText() passed through
        // convertNative, the same path the getText method takes.
        KrollDynamicProperty text_property = new KrollDynamicProperty(DYNPROP_text, true, true, true) {
          public Object dynamicGet(KrollInvocation invocation)
          {
          KrollConverter converter = KrollConverter.getInstance();
        ti.modules.titanium.ui.clipboard.ClipboardModule proxy = (ti.modules.titanium.ui.clipboard.ClipboardModule) invocation.getProxy();
        String retVal = proxy.getText();
        
          return converter.convertNative(invocation, retVal); 
          }

          public void dynamicSet(KrollInvocation invocation, Object value)
          {
          // The setter treats the assigned value as a required String. A converted value that is
          // not a String raises IllegalArgumentException, and its message names setText, the
          // module method this assignment reaches.
          KrollArgument text_argument = new KrollArgument("text");
            text_argument.setOptional(false);
            Object text_tmp = KrollConverter.getInstance().convertJavascript(invocation, value, String.class);
            String text;
            try {
              text = (String) text_tmp;
            } catch (ClassCastException e) {
              throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"" + "text" + "\" in \"" + METHOD_setText + "\", but got " + text_tmp);
            }
          text_argument.setValue(text);
          invocation.addArgument(text_argument);

          ti.modules.titanium.ui.clipboard.ClipboardModule proxy = (ti.modules.titanium.ui.clipboard.ClipboardModule) invocation.getProxy();
          // The setter has no return value, unlike the setText method, which returns UNDEFINED to
          // its caller.
          proxy.setText(text);
          
          }
        };
        // Both converters are set after construction and before the property is cached, so every
        // later lookup gets a property with them already in place.
        text_property.setJavascriptConverter(KrollConverter.getInstance());
        text_property.setNativeConverter(KrollConverter.getInstance());
        result = text_property;

        bindings.put(DYNPROP_text, text_property);
      }
      else if (key.equals(METHOD_getText)) {
        KrollMethod getText_method = new KrollMethod(METHOD_getText) {
          public Object invoke(KrollInvocation invocation, Object[] args)
            throws Exception
          {
          // getText reads no arguments; any that are passed are ignored.
          KrollConverter converter = KrollConverter.getInstance();
        ti.modules.titanium.ui.clipboard.ClipboardModule proxy = (ti.modules.titanium.ui.clipboard.ClipboardModule) invocation.getProxy();
        String retVal = proxy.getText();
        
          return converter.convertNative(invocation, retVal); 
          }
        };
        bindings.put(METHOD_getText, getText_method);
        result = getText_method;
      }
      else if (key.equals(METHOD_clearData)) {
        KrollMethod clearData_method = new KrollMethod(METHOD_clearData) {
          public Object invoke(KrollInvocation invocation, Object[] args)
            throws Exception
          {
          // The required-count check runs before args[0] is read. type must come out of conversion
          // as a String or null, or the call fails with IllegalArgumentException.
          KrollBindingUtils.assertRequiredArgs(args, 1, "clearData");
          KrollArgument type_argument = new KrollArgument("type");
            type_argument.setOptional(false);
            Object type_tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
            String type;
            try {
              type = (String) type_tmp;
            } catch (ClassCastException e) {
              throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"" + "type" + "\" in \"" + METHOD_clearData + "\", but got " + type_tmp);
            }
          type_argument.setValue(type);
          invocation.addArgument(type_argument);

          ti.modules.titanium.ui.clipboard.ClipboardModule proxy = (ti.modules.titanium.ui.clipboard.ClipboardModule) invocation.getProxy();
          // clearData has no result, so JavaScript gets undefined.
          proxy.clearData(type);
          
          return KrollProxy.UNDEFINED;
          }
        };
        bindings.put(METHOD_clearData, clearData_method);
        result = clearData_method;
      }
      else if (key.equals(METHOD_getData)) {
        KrollMethod getData_method = new KrollMethod(METHOD_getData) {
          public Object invoke(KrollInvocation invocation, Object[] args)
            throws Exception
          {
          // getData requires one argument and checks the count before reading it; the value the
          // module returns for that type is passed back through convertNative as is.
          KrollBindingUtils.assertRequiredArgs(args, 1, "getData");
          KrollConverter converter = KrollConverter.getInstance();
          KrollArgument type_argument = new KrollArgument("type");
            type_argument.setOptional(false);
            Object type_tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
            String type;
            try {
              type = (String) type_tmp;
            } catch (ClassCastException e) {
              throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"" + "type" + "\" in \"" + METHOD_getData + "\", but got " + type_tmp);
            }
          type_argument.setValue(type);
          invocation.addArgument(type_argument);

          ti.modules.titanium.ui.clipboard.ClipboardModule proxy = (ti.modules.titanium.ui.clipboard.ClipboardModule) invocation.getProxy();
          // The result is an untyped Object, so what JavaScript receives depends entirely on how
          // convertNative handles that object.
          Object retVal = proxy.getData(type);
          
          return converter.convertNative(invocation, retVal); 
          }
        };
        bindings.put(METHOD_getData, getData_method);
        result = getData_method;
      }
      else if (key.equals(METHOD_hasData)) {
        KrollMethod hasData_method = new KrollMethod(METHOD_hasData) {
          public Object invoke(KrollInvocation invocation, Object[] args)
            throws Exception
          {
          // hasData follows the same argument handling as getData, but returns a boolean.
          KrollBindingUtils.assertRequiredArgs(args, 1, "hasData");
          KrollConverter converter = KrollConverter.getInstance();
          KrollArgument type_argument = new KrollArgument("type");
            type_argument.setOptional(false);
            Object type_tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
            String type;
            try {
              type = (String) type_tmp;
            } catch (ClassCastException e) {
              throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"" + "type" + "\" in \"" + METHOD_hasData + "\", but got " + type_tmp);
            }
          type_argument.setValue(type);
          invocation.addArgument(type_argument);

          ti.modules.titanium.ui.clipboard.ClipboardModule proxy = (ti.modules.titanium.ui.clipboard.ClipboardModule) invocation.getProxy();
          // The primitive boolean is autoboxed when handed to convertNative, so a false answer is
          // still returned as a converted false rather than as undefined.
          boolean retVal = proxy.hasData(type);
          
          return converter.convertNative(invocation, retVal); 
          }
        };
        bindings.put(METHOD_hasData, hasData_method);
        result = hasData_method;
      }
      else if (key.equals(METHOD_clearText)) {
        KrollMethod clearText_method = new KrollMethod(METHOD_clearText) {
          public Object invoke(KrollInvocation invocation, Object[] args)
            throws Exception
          {
          // clearText takes no arguments; any passed are ignored and the call returns undefined.
          ti.modules.titanium.ui.clipboard.ClipboardModule proxy = (ti.modules.titanium.ui.clipboard.ClipboardModule) invocation.getProxy();
          proxy.clearText();
          
          return KrollProxy.UNDEFINED;
          }
        };
        bindings.put(METHOD_clearText, clearText_method);
        result = clearText_method;
      }
      else if (key.equals(METHOD_setText)) {
        KrollMethod setText_method = new KrollMethod(METHOD_setText) {
          public Object invoke(KrollInvocation invocation, Object[] args)
            throws Exception
          {
          // Same String conversion as the property setter, but it reads args[0] after checking
          // that one argument is present.
          KrollBindingUtils.assertRequiredArgs(args, 1, "setText");
          KrollArgument text_argument = new KrollArgument("text");
            text_argument.setOptional(false);
            Object text_tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
            String text;
            try {
              text = (String) text_tmp;
            } catch (ClassCastException e) {
              throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"" + "text" + "\" in \"" + METHOD_setText + "\", but got " + text_tmp);
            }
          text_argument.setValue(text);
          invocation.addArgument(text_argument);

          ti.modules.titanium.ui.clipboard.ClipboardModule proxy = (ti.modules.titanium.ui.clipboard.ClipboardModule) invocation.getProxy();
          proxy.setText(text);
          
          return KrollProxy.UNDEFINED;
          }
        };
        bindings.put(METHOD_setText, setText_method);
        result = setText_method;
      }
      else if (key.equals(METHOD_hasText)) {
        KrollMethod hasText_method = new KrollMethod(METHOD_hasText) {
          public Object invoke(KrollInvocation invocation, Object[] args)
            throws Exception
          {
          KrollConverter converter = KrollConverter.getInstance();
        ti.modules.titanium.ui.clipboard.ClipboardModule proxy = (ti.modules.titanium.ui.clipboard.ClipboardModule) invocation.getProxy();
        // Like hasData, the boolean result is boxed and converted, so both true and false reach
        // JavaScript as values.
        boolean retVal = proxy.hasText();
        
          return converter.convertNative(invocation, retVal); 
          }
        };
        bindings.put(METHOD_hasText, hasText_method);
        result = hasText_method;
      }
      else if (key.equals(METHOD_setData)) {
        KrollMethod setData_method = new KrollMethod(METHOD_setData) {
          public Object invoke(KrollInvocation invocation, Object[] args)
            throws Exception
          {
          // setData needs two arguments. type is cast-checked as a String, while data is converted
          // to Object.class and passed on with no cast check. For example, setData(t, 5) hands the
          // module t and whatever object the converter makes from 5.
          KrollBindingUtils.assertRequiredArgs(args, 2, "setData");
          KrollArgument type_argument = new KrollArgument("type");
            type_argument.setOptional(false);
            Object type_tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
            String type;
            try {
              type = (String) type_tmp;
            } catch (ClassCastException e) {
              throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"" + "type" + "\" in \"" + METHOD_setData + "\", but got " + type_tmp);
            }
          type_argument.setValue(type);
          invocation.addArgument(type_argument);
          KrollArgument data_argument = new KrollArgument("data");
            data_argument.setOptional(false);
            Object data_tmp = KrollConverter.getInstance().convertJavascript(invocation, args[1], Object.class);
            // No ClassCastException branch is needed here, since any converted object, null
            // included, is already an Object.
            Object data = data_tmp;
          data_argument.setValue(data);
          invocation.addArgument(data_argument);

          ti.modules.titanium.ui.clipboard.ClipboardModule proxy = (ti.modules.titanium.ui.clipboard.ClipboardModule) invocation.getProxy();
          proxy.setData(type, data);
          
          return KrollProxy.UNDEFINED;
          }
        };
        bindings.put(METHOD_setData, setData_method);
        result = setData_method;
      }
      else  {
        // Names not handled above fall through to the base class lookup.
        result = super.getBinding(key);
      }
    }

    return result;
  }

  @Override
  public KrollModule newInstance(TiContext tiContext)
  {
    // A fresh module is created for the given context; getProxyClass reports the same type, which
    // the built methods cast the invocation's proxy to.
    return new ClipboardModule(tiContext);
  }

  @Override
  public Class<? extends KrollProxy> getProxyClass()
  {
    return ClipboardModule.class;
  }

  @Override
  public boolean isModule()
  {
    return true;
  }

}
