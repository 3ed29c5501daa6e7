// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the binding of Ti.Media, which the repo
// lacks: createSound, createAudioPlayer and createVideoPlayer.
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class MediaModuleBindingGen extends KrollModuleBindingGen
{
	private static final String FULL_API_NAME = "Media";
	private static final String SHORT_API_NAME = "Media";
	private static final String ID = "ti.modules.titanium.media.MediaModule";

	private static final String CREATE_Sound = "createSound";
	private static final String CREATE_AudioPlayer = "createAudioPlayer";
	private static final String CREATE_VideoPlayer = "createVideoPlayer";

	public MediaModuleBindingGen() {
	}

	/**
	 * Only the three create methods are made here, unlike Titanium's Media, which also binds
	 * members such as vibrate, showCamera and openPhotoGallery; this stub leaves those names to
	 * super.getBinding.
	 */
	@Override
	public Object getBinding(String name) {
		Object value = bindings.get(name);
		if (value == null) {
			if (name.equals(CREATE_Sound)) {
				value = KrollBindingUtils.createCreateMethod(CREATE_Sound, new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new SoundProxy(context);
					}
				});
			} else if (name.equals(CREATE_AudioPlayer)) {
				value = KrollBindingUtils.createCreateMethod(CREATE_AudioPlayer, new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new AudioPlayerProxy(context);
					}
				});
			} else if (name.equals(CREATE_VideoPlayer)) {
				value = KrollBindingUtils.createCreateMethod(CREATE_VideoPlayer, new KrollBindingUtils.KrollProxyCreator() {
					public KrollProxy create(TiContext context) {
						return new VideoPlayerProxy(context);
					}
				});
			} else {
				return super.getBinding(name);
			}
			bindings.put(name, value);
		}
		return value;
	}

	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public boolean isModule() {
		return true;
	}

	@Override
	public KrollModule newInstance(TiContext context) {
		return new MediaModule(context);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return MediaModule.class;
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}
}
