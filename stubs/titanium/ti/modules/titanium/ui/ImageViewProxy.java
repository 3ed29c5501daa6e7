// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.ImageView, its image read from
// the app's Resources tree.
package ti.modules.titanium.ui;

import java.io.IOException;
import java.io.InputStream;

import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.TiConvert;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

public class ImageViewProxy extends ViewProxy
{
	private boolean animating;

	public ImageViewProxy(TiContext context) {
		super(context);
	}

	@Override
	protected View createView(Activity activity) {
		ImageView imageView = new ImageView(activity);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}

	@Override
	public boolean fillsParentByDefault() {
		return false;
	}

	@Override
	protected void applyProperty(String name, Object value) {
		if (name.equals("image")) {
			((ImageView) view).setImageDrawable(loadDrawable(TiConvert.toString(value)));
		} else {
			super.applyProperty(name, value);
		}
	}

	@Override
	public String describe() {
		return TiConvert.isSet(getProperty("image")) ? TiConvert.toString(getProperty("image")) : super.describe();
	}

	public boolean getAnimating() {
		return animating;
	}

	public boolean getReverse() {
		return TiConvert.toBoolean(getProperty("reverse"));
	}

	public void setReverse(boolean reverse) {
		setProperty("reverse", reverse);
	}

	/**
	 * This only sets the flag. Titanium's ImageView steps through its images on start, but nothing
	 * animates here.
	 */
	public void start() {
		animating = true;
	}

	public void stop() {
		animating = false;
	}

	public void pause() {
		animating = false;
	}

	public void resume() {
		animating = true;
	}

	public TiBlob toBlob() {
		String image = TiConvert.toString(getProperty("image"));
		if (image == null) {
			return null;
		}
		try (InputStream in = getActivity().getAssets().open("Resources/" + image.replaceFirst("^/+", ""))) {
			// The blob is always labelled image/png, whatever format the file is in.
			return new TiBlob(in.readAllBytes(), "image/png");
		} catch (IOException e) {
			return null;
		}
	}
}
