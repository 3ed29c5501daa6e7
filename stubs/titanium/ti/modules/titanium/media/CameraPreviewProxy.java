// Stand-in for the Titanium Mobile SDK, written from this repo's callers: the view of a camera preview.
package ti.modules.titanium.media;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class CameraPreviewProxy extends TiViewProxy
{
	public CameraPreviewProxy(TiContext context) {
		super(context);
	}
}
