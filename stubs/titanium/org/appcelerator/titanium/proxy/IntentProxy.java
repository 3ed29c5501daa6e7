// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Android.Intent, an android.content.Intent
// made from the creation properties action, url, type, packageName, className and flags.
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.TiConvert;

import android.content.Intent;
import android.net.Uri;

public class IntentProxy extends KrollProxy
{
	private Intent intent = new Intent();

	public IntentProxy(TiContext context) {
		super(context);
	}

	public IntentProxy(TiContext context, Intent intent) {
		super(context);
		this.intent = intent;
	}

	public Intent getIntent() {
		return intent;
	}

	@Override
	public void handleCreationDict(KrollDict dict) {
		super.handleCreationDict(dict);
		if (hasProperty("action")) {
			intent.setAction(TiConvert.toString(getProperty("action")));
		}
		// This stub uses url as the intent's data URI. In Titanium, url names a JavaScript
		// activity to launch, and the data URI comes from a separate data property.
		String url = TiConvert.toString(getProperty("url"));
		String type = TiConvert.toString(getProperty("type"));
		if (url != null && type != null) {
			intent.setDataAndType(Uri.parse(url), type);
		} else if (url != null) {
			intent.setData(Uri.parse(url));
		} else if (type != null) {
			intent.setType(type);
		}
		if (hasProperty("className")) {
			String packageName = TiConvert.toString(getProperty("packageName"));
			intent.setClassName(packageName != null ? packageName : TiApplication.getInstance().getPackageName(),
				TiConvert.toString(getProperty("className")));
		}
		if (hasProperty("flags")) {
			intent.addFlags(TiConvert.toInt(getProperty("flags")));
		}
	}
}
