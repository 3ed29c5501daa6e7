/*
 * Empty Kroll module for the OptionMenu API; its constructor only passes the TiContext on to
 * KrollModule.
 */
package ti.modules.titanium.ui.android.optionmenu;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class OptionMenuModule extends KrollModule
{
  public OptionMenuModule(TiContext tiContext)
  {
    super(tiContext);
  }
}
