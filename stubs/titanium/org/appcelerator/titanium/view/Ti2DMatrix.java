// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a 2D transform (Ti.UI.create2DMatrix),
// kept as an android.graphics.Matrix.
package org.appcelerator.titanium.view;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

import android.graphics.Matrix;

/**
 * Only scale here; Titanium's 2DMatrix also rotates and translates.
 */
public class Ti2DMatrix extends KrollProxy
{
	protected final Matrix matrix = new Matrix();

	public Ti2DMatrix(TiContext context) {
		super(context);
	}

	public Matrix getMatrix() {
		return matrix;
	}

	// a new matrix of the same kind: this one, then scaled by (sx, sy)
	public Ti2DMatrix scale(double sx, double sy) {
		Ti2DMatrix result;
		try {
			result = getClass().getConstructor(TiContext.class).newInstance(context);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		result.matrix.set(matrix);
		result.matrix.postScale((float) sx, (float) sy);
		return result;
	}
}
