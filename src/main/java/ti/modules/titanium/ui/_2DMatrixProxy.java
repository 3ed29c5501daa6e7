/*
 * Exposes the base 2D matrix in this UI package, only forwarding the context.
 */
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.view.Ti2DMatrix;

public class _2DMatrixProxy extends Ti2DMatrix
{
	public _2DMatrixProxy(TiContext tiContext)
	{
		super(tiContext);
	}
}
