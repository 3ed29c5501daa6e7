/*
 * Binding descriptor that registers OptionMenuModule under the API names Android.OptionMenu and
 * OptionMenu, with the fully qualified class name as its id, and builds module instances for a
 * given TiContext. It adds no context-specific bindings, so key lookups rely on the inherited
 * binding table.
 */
package ti.modules.titanium.ui.android.optionmenu;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class OptionMenuModuleBindingGen extends KrollModuleBindingGen {

  private static final String FULL_API_NAME = "Android.OptionMenu";
  private static final String SHORT_API_NAME = "OptionMenu";
  private static final String ID = "ti.modules.titanium.ui.android.optionmenu.OptionMenuModule";

  
  private static final String TAG="OptionMenuModuleBindingGen";
  public OptionMenuModuleBindingGen()
  {

    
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
    Object result = bindings.get(key);

    // A key found in the inherited bindings map is returned directly; only a null result falls
    // through to the superclass lookup.
    if (result == null) {
      
      result = super.getBinding(key);
    }

    return result;
  }

  @Override
  public KrollModule newInstance(TiContext tiContext)
  {
    return new OptionMenuModule(tiContext);
  }

  @Override
  public Class<? extends KrollProxy> getProxyClass()
  {
    // Returns the module class itself, the same type that newInstance constructs.
    return OptionMenuModule.class;
  }

  @Override
  public boolean isModule()
  {
    return true;
  }

}
