// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.OptionDialog, a dialog with its options kept as properties.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;

public class OptionDialogProxy extends TiDialogProxy
{
	public OptionDialogProxy(TiContext context) {
		super(context);
	}
}
