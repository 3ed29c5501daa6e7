// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a camera, which there is none of here.
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class CameraProxy extends KrollProxy
{
	public CameraProxy(TiContext context) {
		super(context);
	}

	// no camera, so no preview
	public CameraPreviewProxy getPreview(KrollDict options) {
		return null;
	}
}
