// Stand-in for the Titanium Mobile SDK: Titanium's absolute layout. Each child is placed by its proxy's top, left,
// right, bottom, width and height (numbers in pixels, 'N%' of this view, 'auto' = its own size); without left and
// right it is centred, without a width it fills (views, windows) or takes its own size (labels, buttons, images).
package org.appcelerator.titanium.view;

import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Reads no layout or zIndex property, so children are always placed absolutely and drawn in the
 * order added, unlike Titanium, which stacks them for layout 'vertical' or 'horizontal' and orders
 * them by zIndex.
 */
public class TiCompositeLayout extends ViewGroup
{
	public TiCompositeLayout(Context context) {
		super(context);
	}

	// a size or position: a value in pixels, NaN when unset, -1 for 'auto'
	public static double dimension(Object value, int parentSize) {
		if (!TiConvert.isSet(value)) {
			return Double.NaN;
		}
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		String s = TiConvert.toString(value).trim();
		if (s.equals("auto")) {
			return -1;
		}
		if (s.endsWith("%")) {
			return Double.parseDouble(s.substring(0, s.length() - 1)) * parentSize / 100;
		}
		// A px, dp or dip suffix is only stripped, so '10dp' gives 10 pixels on any screen, unlike
		// Titanium, which scales dp and dip values by the screen density.
		return Double.parseDouble(s.replaceAll("(px|dp|dip)$", ""));
	}

	private static TiViewProxy proxyOf(View child) {
		return child.getTag() instanceof TiViewProxy ? (TiViewProxy) child.getTag() : null;
	}

	private static int size(TiViewProxy p, String sizeName, String startName, String endName, int parentSize, View child, boolean horizontal) {
		double size = dimension(p.getProperty(sizeName), parentSize);
		if (Double.isNaN(size)) {
			double start = dimension(p.getProperty(startName), parentSize), end = dimension(p.getProperty(endName), parentSize);
			if (!Double.isNaN(start) && !Double.isNaN(end)) {
				return (int) Math.max(0, parentSize - start - end);
			}
			if (p.fillsParentByDefault() && parentSize > 0) {
				return (int) Math.max(0, parentSize - (Double.isNaN(start) ? 0 : start) - (Double.isNaN(end) ? 0 : end));
			}
			size = -1;
		}
		if (size < 0) {
			int spec = parentSize > 0 ? MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.AT_MOST) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			child.measure(horizontal ? spec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), horizontal ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : spec);
			return horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
		}
		return (int) size;
	}

	private static int position(TiViewProxy p, String startName, String endName, int parentSize, int size) {
		double start = dimension(p.getProperty(startName), parentSize);
		if (!Double.isNaN(start)) {
			return (int) start;
		}
		double end = dimension(p.getProperty(endName), parentSize);
		if (!Double.isNaN(end)) {
			return (int) (parentSize - end - size);
		}
		return (parentSize - size) / 2;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int pw = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(widthMeasureSpec);
		int ph = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(heightMeasureSpec);
		boolean exactW = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
		boolean exactH = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
		int right = 0, bottom = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			TiViewProxy p = proxyOf(child);
			if (child.getVisibility() == GONE || p == null) {
				continue;
			}
			int w = size(p, "width", "left", "right", exactW ? pw : 0, child, true);
			int h = size(p, "height", "top", "bottom", exactH ? ph : 0, child, false);
			child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
			double left = dimension(p.getProperty("left"), pw), top = dimension(p.getProperty("top"), ph);
			right = Math.max(right, (Double.isNaN(left) ? 0 : (int) left) + w);
			bottom = Math.max(bottom, (Double.isNaN(top) ? 0 : (int) top) + h);
		}
		setMeasuredDimension(exactW ? pw : right, exactH ? ph : bottom);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int pw = r - l, ph = b - t;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			TiViewProxy p = proxyOf(child);
			if (child.getVisibility() == GONE || p == null) {
				continue;
			}
			int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
			int x = position(p, "left", "right", pw, w), y = position(p, "top", "bottom", ph, h);
			child.layout(x, y, x + w, y + h);
		}
	}
}
