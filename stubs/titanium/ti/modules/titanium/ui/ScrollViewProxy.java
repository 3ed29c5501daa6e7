// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.UI.ScrollView; its children go
// into a content view as tall as they need, which scrolls when it is taller than the scroll view.
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiCompositeLayout;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class ScrollViewProxy extends TiViewProxy
{
	private TiCompositeLayout content;

	public ScrollViewProxy(TiContext context) {
		super(context);
	}

	@Override
	protected View createView(Activity activity) {
		ScrollView scrollView = new ScrollView(activity);
		content = new TiCompositeLayout(activity);
		scrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return scrollView;
	}

	@Override
	protected ViewGroup getContainer() {
		getView();
		return content;
	}

	public void scrollTo(int x, int y) {
		getView().scrollTo(x, y);
	}

	public void scrollToBottom() {
		getView().scrollTo(0, Math.max(0, content.getHeight() - getView().getHeight()));
	}
}
