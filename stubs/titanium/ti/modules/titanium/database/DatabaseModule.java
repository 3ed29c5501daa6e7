// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Database on Android's SQLite.
package ti.modules.titanium.database;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.TiConvert;

import android.content.Context;

public class DatabaseModule extends KrollModule
{
	private static final String TAG = "TiDatabase";

	public DatabaseModule(TiContext context) {
		super(context);
	}

	// the app's database of that name, created when it does not exist
	public TiDatabaseProxy open(Object file) {
		String name = TiConvert.toString(file);
		return new TiDatabaseProxy(context, name,
			TiApplication.getInstance().openOrCreateDatabase(name, Context.MODE_PRIVATE, null));
	}

	// copies Resources/<url> of the assets to the database <name> unless that one exists, then opens it
	public TiDatabaseProxy install(KrollInvocation invocation, String url, String name) throws IOException {
		File dbFile = TiApplication.getInstance().getDatabasePath(name);
		if (!dbFile.exists()) {
			dbFile.getParentFile().mkdirs();
			try (InputStream in = TiApplication.getInstance().getAssets().open("Resources/" + url.replaceFirst("^(app:/)?/*", ""));
				OutputStream out = new FileOutputStream(dbFile)) {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
			}
		}
		return open(name);
	}
}
