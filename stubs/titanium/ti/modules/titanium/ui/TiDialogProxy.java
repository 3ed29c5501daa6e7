// Stand-in for the Titanium Mobile SDK: the base of the dialogs (alert, option), shown with show() and hidden
// with hide(); a button press fires 'click' with the button's index.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class TiDialogProxy extends TiViewProxy
{
	public TiDialogProxy(TiContext context) {
		super(context);
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}
}
