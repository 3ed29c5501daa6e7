// Stand-in for the Titanium Mobile SDK, written from this repo's callers: runs a script path in a context, as
// the compiled class jp.co.brisarex.gestureSamuraiEn.js.<path, '/' -> '_'> when there is one, else as the
// JavaScript source Resources/<path> of the assets.
package org.appcelerator.titanium;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Script;

public class TiScriptRunner
{
	public static void main(Script script, String[] args) {
		TiContext.getCurrentTiContext().getBridge().exec(script);
	}

	public static void run(TiContext tiContext, String path) {
		String name = path.replaceFirst("^/+", "").replaceFirst("\\.js$", "");
		Class<?> compiled;
		try {
			compiled = Class.forName(TiApplication.getInstance().getPackageName() + ".js." + name.replace('/', '_'));
		} catch (ClassNotFoundException e) {
			compiled = null;
		}
		if (compiled != null) {
			try {
				tiContext.getBridge().exec((Script) compiled.getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			return;
		}
		String source = readResource(name + ".js");
		if (source == null) {
			throw Context.reportRuntimeError("Script not found: " + path);
		}
		tiContext.getBridge().evalString(source, "/" + name + ".js");
	}

	// a file of the app's Resources tree (the assets' Resources/ folder), or null
	public static String readResource(String path) {
		try (InputStream in = TiApplication.getInstance().getAssets().open("Resources/" + path.replaceFirst("^/+", ""))) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return null;
		}
	}
}
