/*
 * Publishes the UI.Android module to the JavaScript bridge as a set of integer constants, two
 * methods and one child module, all keyed by name in the inherited bindings map. The constructor
 * seeds every key. Constants get their values at once, while methods and the child module get a
 * null placeholder. The first time getBinding is asked for one of those keys, it builds the object
 * and caches it in place of the placeholder. Each built method unpacks its JavaScript arguments
 * and then calls the matching method on the AndroidModule proxy carried by the invocation.
 */
package ti.modules.titanium.ui.android;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

import ti.modules.titanium.ui.android.optionmenu.OptionMenuModule;

public class AndroidModuleBindingGen extends KrollModuleBindingGen {

  /**
   * getAPIName returns the dotted path, and getShortAPIName returns only its last segment.
   */
  private static final String FULL_API_NAME = "UI.Android";
  private static final String SHORT_API_NAME = "Android";
  private static final String ID = "ti.modules.titanium.ui.android.AndroidModule";

  private static final String CONST_LINKIFY_ALL = "LINKIFY_ALL";
  private static final String CONST_LINKIFY_EMAIL_ADDRESSES = "LINKIFY_EMAIL_ADDRESSES";
  private static final String CONST_LINKIFY_MAP_ADDRESSES = "LINKIFY_MAP_ADDRESSES";
  private static final String CONST_LINKIFY_PHONE_NUMBERS = "LINKIFY_PHONE_NUMBERS";
  private static final String CONST_LINKIFY_WEB_URLS = "LINKIFY_WEB_URLS";
  private static final String CONST_SOFT_INPUT_ADJUST_PAN = "SOFT_INPUT_ADJUST_PAN";
  private static final String CONST_SOFT_INPUT_ADJUST_RESIZE = "SOFT_INPUT_ADJUST_RESIZE";
  private static final String CONST_SOFT_INPUT_ADJUST_UNSPECIFIED = "SOFT_INPUT_ADJUST_UNSPECIFIED";
  private static final String CONST_SOFT_INPUT_STATE_ALWAYS_HIDDEN = "SOFT_INPUT_STATE_ALWAYS_HIDDEN";
  private static final String CONST_SOFT_INPUT_STATE_ALWAYS_VISIBLE = "SOFT_INPUT_STATE_ALWAYS_VISIBLE";
  private static final String CONST_SOFT_INPUT_STATE_HIDDEN = "SOFT_INPUT_STATE_HIDDEN";
  private static final String CONST_SOFT_INPUT_STATE_UNSPECIFIED = "SOFT_INPUT_STATE_UNSPECIFIED";
  private static final String CONST_SOFT_INPUT_STATE_VISIBLE = "SOFT_INPUT_STATE_VISIBLE";
  private static final String CONST_SOFT_KEYBOARD_DEFAULT_ON_FOCUS = "SOFT_KEYBOARD_DEFAULT_ON_FOCUS";
  private static final String CONST_SOFT_KEYBOARD_HIDE_ON_FOCUS = "SOFT_KEYBOARD_HIDE_ON_FOCUS";
  private static final String CONST_SOFT_KEYBOARD_SHOW_ON_FOCUS = "SOFT_KEYBOARD_SHOW_ON_FOCUS";
  private static final String CONST_SWITCH_STYLE_CHECKBOX = "SWITCH_STYLE_CHECKBOX";
  private static final String CONST_SWITCH_STYLE_TOGGLEBUTTON = "SWITCH_STYLE_TOGGLEBUTTON";
  private static final String CHILD_MODULE_OptionMenu = "OptionMenu";
  private static final String METHOD_openPreferences = "openPreferences";
  private static final String METHOD_hideSoftKeyboard = "hideSoftKeyboard";
  
  private static final String TAG="AndroidModuleBindingGen";
  public AndroidModuleBindingGen()
  {
    // Constants are stored as boxed Integers, so even the zero values are non-null and getBinding
    // returns them straight from the map without reaching the build branches.
    bindings.put(CONST_SOFT_KEYBOARD_SHOW_ON_FOCUS, 2);
    bindings.put(CONST_SOFT_KEYBOARD_DEFAULT_ON_FOCUS, 0);
    bindings.put(CONST_SOFT_INPUT_STATE_HIDDEN, 2);
    bindings.put(CONST_SOFT_INPUT_ADJUST_RESIZE, 16);
    bindings.put(CONST_SOFT_INPUT_STATE_UNSPECIFIED, 0);
    bindings.put(CONST_SOFT_INPUT_ADJUST_UNSPECIFIED, 0);
    bindings.put(CONST_SOFT_INPUT_STATE_ALWAYS_HIDDEN, 3);
    bindings.put(CONST_SWITCH_STYLE_TOGGLEBUTTON, 1);
    // The LINKIFY values are distinct single bits, 1, 2, 4 and 8, and LINKIFY_ALL is 15, which is
    // 1|2|4|8, so ALL equals every other LINKIFY flag combined.
    bindings.put(CONST_LINKIFY_ALL, 15);
    bindings.put(CONST_SWITCH_STYLE_CHECKBOX, 0);
    bindings.put(CONST_SOFT_INPUT_STATE_ALWAYS_VISIBLE, 5);
    bindings.put(CONST_SOFT_INPUT_ADJUST_PAN, 32);
    bindings.put(CONST_SOFT_INPUT_STATE_VISIBLE, 4);
    bindings.put(CONST_SOFT_KEYBOARD_HIDE_ON_FOCUS, 1);
    bindings.put(CONST_LINKIFY_WEB_URLS, 1);
    bindings.put(CONST_LINKIFY_EMAIL_ADDRESSES, 2);
    bindings.put(CONST_LINKIFY_PHONE_NUMBERS, 4);
    bindings.put(CONST_LINKIFY_MAP_ADDRESSES, 8);

    // A null value marks a name that exists but is not built yet; getBinding builds the object on
    // first lookup and overwrites this entry with it.
    bindings.put(CHILD_MODULE_OptionMenu, null);
    bindings.put(METHOD_openPreferences, null);
    bindings.put(METHOD_hideSoftKeyboard, null);
    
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
    // Constants and anything already built come back from here directly; only a null result goes
    // on to the build branches, so after the first lookup later calls get the cached object.
    Object result = bindings.get(key);

    if (result == null) {
      if (key.equals(CHILD_MODULE_OptionMenu)) {
        // The child module is built with whatever TiContext is current at first lookup, and that
        // same instance is then cached and returned to every later request for this key.
        KrollModule module = new OptionMenuModule(TiContext.getCurrentTiContext());
        bindings.put(CHILD_MODULE_OptionMenu, module);
        result = module;
      }
      else if (key.equals(METHOD_openPreferences)) {
        KrollMethod openPreferences_method = new KrollMethod(METHOD_openPreferences) {
          public Object invoke(KrollInvocation invocation, Object[] args)
            throws Exception
          {
          // prefsName is optional. With one or more args, the first is converted to String and any
          // extra args are ignored. With none, the converter's default for String is used and the
          // argument is flagged as defaulted.
          KrollArgument prefsName_argument = new KrollArgument("prefsName");
            prefsName_argument.setOptional(true);
            String prefsName;
            if (args.length >= 1) {
              Object prefsName_tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
              try {
                // The cast succeeds for a String or null; any other converted object throws
                // ClassCastException, which is rethrown as IllegalArgumentException naming the
                // argument, the method and the value received.
                prefsName = (String) prefsName_tmp;
              } catch (ClassCastException e) {
                throw new IllegalArgumentException("Expected " + String.class.getName() + " type for argument \"" + "prefsName" + "\" in \"" + METHOD_openPreferences + "\", but got " + prefsName_tmp);
              }
            } else {
              prefsName_argument.setValueDefault(true);
              prefsName = (String) KrollConverter.getInstance().getDefaultValue(String.class);
            }
          prefsName_argument.setValue(prefsName);
          // The argument record, value included, is attached to the invocation before the module
          // method runs, and that method receives both the invocation and the plain value.
          invocation.addArgument(prefsName_argument);

          // A proxy that is not an AndroidModule makes this cast throw ClassCastException before
          // openPreferences is reached.
          ti.modules.titanium.ui.android.AndroidModule proxy = (ti.modules.titanium.ui.android.AndroidModule) invocation.getProxy();
          proxy.openPreferences(invocation, prefsName);
          
          // Nothing from the module call is passed back, so JavaScript sees undefined.
          return KrollProxy.UNDEFINED;
          }
        };
        bindings.put(METHOD_openPreferences, openPreferences_method);
        result = openPreferences_method;
      }
      else if (key.equals(METHOD_hideSoftKeyboard)) {
        KrollMethod hideSoftKeyboard_method = new KrollMethod(METHOD_hideSoftKeyboard) {
          public Object invoke(KrollInvocation invocation, Object[] args)
            throws Exception
          {
          ti.modules.titanium.ui.android.AndroidModule proxy = (ti.modules.titanium.ui.android.AndroidModule) invocation.getProxy();
          // No JavaScript arguments are read; any that are passed are ignored and only the
          // invocation is forwarded.
          proxy.hideSoftKeyboard(invocation);
          
          return KrollProxy.UNDEFINED;
          }
        };
        bindings.put(METHOD_hideSoftKeyboard, hideSoftKeyboard_method);
        result = hideSoftKeyboard_method;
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
    // newInstance and getProxyClass both name AndroidModule, the type the built methods cast the
    // invocation's proxy to.
    return new AndroidModule(tiContext);
  }

  @Override
  public Class<? extends KrollProxy> getProxyClass()
  {
    return AndroidModule.class;
  }

  @Override
  public boolean isModule()
  {
    return true;
  }

}
