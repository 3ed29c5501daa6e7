// Stand-in for the Titanium Mobile SDK: a Ti view as a real Android view. Children are placed by
// TiCompositeLayout; property changes after creation update the view; click and touch listeners get the
// view's clicks and touches (touchstart/touchmove/touchend with x, y in this view).
package org.appcelerator.titanium.proxy;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiCompositeLayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class TiViewProxy extends KrollProxy
{
	protected TiViewProxy parent;
	protected final List<TiViewProxy> children = new ArrayList<TiViewProxy>();
	protected View view;

	public TiViewProxy(TiContext context) {
		super(context);
	}

	public Activity getActivity() {
		return context.getActivity();
	}

	public View peekView() {
		return view;
	}

	public View getView() {
		if (view == null) {
			view = createView(getActivity());
			view.setTag(this);
			for (String name : new ArrayList<String>(properties.keySet())) {
				applyProperty(name, properties.get(name));
			}
			for (TiViewProxy child : children) {
				getContainer().addView(child.getView());
			}
			if (hasListeners("click")) {
				eventListenerAdded("click");
			}
			eventListenerAdded("touchstart");
		}
		return view;
	}

	protected View createView(Activity activity) {
		return new TiCompositeLayout(activity);
	}

	// where the views of children go
	protected ViewGroup getContainer() {
		return (ViewGroup) getView();
	}

	// views, windows and containers fill their parent when they have no width/height; labels, buttons and images don't
	public boolean fillsParentByDefault() {
		return true;
	}

	public TiViewProxy getParent() {
		return parent;
	}

	public List<TiViewProxy> getChildren() {
		return children;
	}

	public void add(TiViewProxy child) {
		if (child.parent != null) {
			child.parent.remove(child);
		}
		children.add(child);
		child.parent = this;
		if (view != null) {
			getContainer().addView(child.getView());
		}
	}

	public void remove(TiViewProxy child) {
		children.remove(child);
		child.parent = null;
		if (view != null && child.view != null) {
			getContainer().removeView(child.view);
		}
	}

	public void show() {
		setProperty("visible", true);
	}

	public void hide() {
		setProperty("visible", false);
	}

	@Override
	protected void onPropertyChanged(String name, Object value) {
		if (view != null) {
			applyProperty(name, value);
		}
	}

	/**
	 * Only these properties reach the Android view in this stub. Others, such as borderColor,
	 * borderWidth or borderRadius, are kept as properties but change nothing on screen, whereas
	 * Titanium draws them.
	 */
	protected void applyProperty(String name, Object value) {
		if (name.equals("backgroundColor")) {
			view.setBackgroundColor(TiConvert.isSet(value) ? toColor(value) : Color.TRANSPARENT);
		} else if (name.equals("backgroundImage")) {
			Drawable d = loadDrawable(TiConvert.toString(value));
			if (d != null) {
				view.setBackground(d);
			}
		} else if (name.equals("visible")) {
			view.setVisibility(TiConvert.toBoolean(value) || !TiConvert.isSet(value) ? View.VISIBLE : View.GONE);
		} else if (name.equals("opacity")) {
			view.setAlpha((float) TiConvert.toDouble(value));
		} else if (name.matches("top|left|right|bottom|width|height")) {
			view.requestLayout();
		}
	}

	@Override
	protected void eventListenerAdded(String eventName) {
		if (view == null) {
			return;
		}
		if (eventName.equals("click")) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					fireEvent("click", new KrollDict());
				}
			});
		} else if (eventName.startsWith("touch")) {
			view.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					return onTouchEvent(event);
				}
			});
		}
	}

	// MotionEvents as Titanium's touch events; true when a touch listener took it
	protected boolean onTouchEvent(MotionEvent event) {
		String type;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			type = "touchstart";
			break;
		case MotionEvent.ACTION_MOVE:
			type = "touchmove";
			break;
		case MotionEvent.ACTION_UP:
			type = "touchend";
			break;
		case MotionEvent.ACTION_CANCEL:
			type = "touchcancel";
			break;
		default:
			return false;
		}
		boolean listens = hasListeners("touchstart") || hasListeners("touchmove") || hasListeners("touchend");
		if (listens) {
			KrollDict data = new KrollDict();
			data.put("x", (double) event.getX());
			data.put("y", (double) event.getY());
			fireEvent(type, data);
		}
		return listens;
	}

	// what the start prints of this view: its text, title, value or image
	public String describe() {
		Object image = getProperty("backgroundImage");
		return TiConvert.isSet(image) ? TiConvert.toString(image) : "";
	}

	public static int toColor(Object value) {
		String color = TiConvert.toString(value).trim();
		if (color.matches("#[0-9a-fA-F]{3}")) {
			color = "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2) + color.charAt(3) + color.charAt(3);
		}
		try {
			return Color.parseColor(color);
		} catch (IllegalArgumentException e) {
			return Color.TRANSPARENT;
		}
	}

	// an image of the app's Resources tree; null when it can't be read (the placeholders are blank files)
	public Drawable loadDrawable(String path) {
		return loadDrawable(getActivity(), path);
	}

	public static Drawable loadDrawable(Context context, String path) {
		if (path == null) {
			return null;
		}
		try (InputStream in = context.getAssets().open("Resources/" + path.replaceFirst("^/+", ""))) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
		} catch (java.io.IOException e) {
			return null;
		}
	}
}
