// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Media.VideoPlayer. There is no video
// playback here: its properties and child views are kept, and play() only logs so.
package ti.modules.titanium.media;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConvert;

public class VideoPlayerProxy extends KrollProxy
{
	private static final String TAG = "VideoPlayerProxy";

	private final List<TiViewProxy> children = new ArrayList<TiViewProxy>();

	public VideoPlayerProxy(TiContext context) {
		super(context);
	}

	public void add(TiViewProxy proxy) {
		children.add(proxy);
	}

	public void play() {
		Log.w(TAG, "Video playback is not available: " + TiConvert.toString(getProperty("url")));
	}

	public void start() {
		play();
	}

	public void pause() {
	}

	public void stop() {
	}

	public void hide() {
	}

	public int getMediaControlStyle() {
		return TiConvert.toInt(getProperty("mediaControlStyle"));
	}

	public void setMediaControlStyle(int style) {
		setProperty("mediaControlStyle", style);
	}

	public int getScalingMode() {
		return TiConvert.toInt(getProperty("scalingMode"));
	}

	public void setScalingMode(int mode) {
		setProperty("scalingMode", mode);
	}
}
