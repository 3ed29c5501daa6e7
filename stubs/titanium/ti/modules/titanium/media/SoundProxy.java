// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Media.Sound, playing the asset
// Resources/<url> through android.media.MediaPlayer, made at the first play. If the media can't be played (the
// blank placeholder sounds under Robolectric), it logs a warning and keeps the play state all the same.
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConvert;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class SoundProxy extends KrollProxy implements MediaPlayer.OnCompletionListener
{
	private static final String TAG = "SoundProxy";

	private MediaPlayer player;
	private boolean unplayable, playing, paused;

	public SoundProxy(TiContext context) {
		super(context);
	}

	private MediaPlayer player() {
		if (player == null && !unplayable) {
			String url = getUrl();
			MediaPlayer p = new MediaPlayer();
			try (AssetFileDescriptor fd = TiApplication.getInstance().getAssets().openFd("Resources/" + url.replaceFirst("^/+", ""))) {
				p.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
				p.prepare();
			} catch (Exception e) { // IOException, IllegalStateException, or Robolectric's ShadowMediaPlayer without media info
				Log.w(TAG, "Unable to play " + url + ": " + e);
				p.release();
				unplayable = true;
				return null;
			}
			p.setLooping(isLooping());
			p.setOnCompletionListener(this);
			player = p;
			applyVolume();
		}
		return player;
	}

	private void applyVolume() {
		if (player != null && hasProperty("volume")) {
			float volume = (float) TiConvert.toDouble(getProperty("volume"));
			player.setVolume(volume, volume);
		}
	}

	@Override
	protected void onPropertyChanged(String name, Object value) {
		if (name.equals("volume")) {
			applyVolume();
		} else if (name.equals("looping") && player != null) {
			player.setLooping(TiConvert.toBoolean(value));
		}
	}

	public void onCompletion(MediaPlayer mp) {
		playing = false;
		fireEvent("complete", null);
	}

	public String getUrl() {
		return TiConvert.toString(getProperty("url"));
	}

	public void setUrl(KrollInvocation invocation, String url) {
		release();
		setProperty("url", url);
	}

	public boolean isLooping() {
		return TiConvert.toBoolean(getProperty("looping"));
	}

	public void setLooping(boolean looping) {
		setProperty("looping", looping);
	}

	public boolean isPlaying() {
		return playing;
	}

	public boolean isPaused() {
		return paused;
	}

	public void play() {
		if (player() != null) {
			player.start();
		}
		playing = true;
		paused = false;
	}

	public void start() {
		play();
	}

	public void pause() {
		if (player != null && player.isPlaying()) {
			player.pause();
		}
		paused = playing;
		playing = false;
	}

	public void stop() {
		if (player != null) {
			if (player.isPlaying()) {
				player.pause();
			}
			player.seekTo(0);
		}
		playing = false;
		paused = false;
	}

	public void reset() {
		if (player != null) {
			player.seekTo(0);
		}
	}

	public void release() {
		if (player != null) {
			player.release();
			player = null;
		}
		unplayable = false;
		playing = false;
		paused = false;
	}

	public void destroy() {
		release();
	}

	public int getDuration() {
		return player != null ? player.getDuration() : 0;
	}

	public double getTime() {
		return player != null ? player.getCurrentPosition() : 0;
	}

	public void setTime(Object pos) {
		if (player != null) {
			player.seekTo(TiConvert.toInt(pos));
		}
	}
}
