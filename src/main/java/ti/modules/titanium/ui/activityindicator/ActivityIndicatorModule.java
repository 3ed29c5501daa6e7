/*
 * Defines activity indicator style constants: STATUS_BAR and INDETERMINANT share the value 0, and
 * DIALOG and DETERMINANT share 1, so each pair is interchangeable.
 */
package ti.modules.titanium.ui.activityindicator;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class ActivityIndicatorModule extends KrollModule
{
	public static final int STATUS_BAR = 0;
	public static final int INDETERMINANT = STATUS_BAR;
	public static final int DIALOG = 1;
	public static final int DETERMINANT = DIALOG;

	public ActivityIndicatorModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
