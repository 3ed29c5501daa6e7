// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Media.AudioPlayer, played here as
// a Sound is (its url names an asset of Resources/).
package ti.modules.titanium.media;

import org.appcelerator.titanium.TiContext;

public class AudioPlayerProxy extends SoundProxy
{
	public AudioPlayerProxy(TiContext context) {
		super(context);
	}
}
