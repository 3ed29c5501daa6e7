// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a Ti.Filesystem.File of the app's
// Resources, i.e. the assets' Resources/<path>. They are read-only: every write answers false.
package ti.modules.titanium.filesystem;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiFileProxy;
import org.appcelerator.titanium.io.TiBaseFile;
import org.appcelerator.titanium.util.Log;

import android.content.res.AssetManager;

public class FileProxy extends TiFileProxy
{
	private static final String TAG = "TiFile";

	private final String path; // relative to Resources/, no leading '/'
	private BufferedReader lineReader;

	public FileProxy(TiContext context, String path) {
		super(context);
		this.path = path.replaceFirst("^" + FilesystemModule.RESOURCES_DIRECTORY, "").replaceFirst("^/+", "").replaceFirst("/+$", "");
	}

	private static AssetManager assets() {
		return TiApplication.getInstance().getAssets();
	}

	private String assetPath() {
		return path.length() == 0 ? "Resources" : "Resources/" + path;
	}

	private byte[] bytes() {
		try (InputStream in = assets().open(assetPath())) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} catch (IOException e) {
			return null;
		}
	}

	public TiBlob read() {
		byte[] bytes = bytes();
		if (bytes == null) {
			return null;
		}
		String mimeType = URLConnection.guessContentTypeFromName(getName());
		return new TiBlob(bytes, mimeType != null ? mimeType : "application/octet-stream");
	}

	// the next line of the file, null at its end
	public String readLine() throws IOException {
		if (lineReader == null) {
			if (!isFile()) {
				return null;
			}
			lineReader = new BufferedReader(new InputStreamReader(assets().open(assetPath()), StandardCharsets.UTF_8));
		}
		return lineReader.readLine();
	}

	public boolean exists() {
		return isFile() || isDirectory();
	}

	public boolean isFile() {
		try (InputStream in = assets().open(assetPath())) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public boolean isDirectory() {
		return getDirectoryListing() != null;
	}

	public String[] getDirectoryListing() {
		try {
			String[] list = assets().list(assetPath());
			return list != null && list.length > 0 ? list : null;
		} catch (IOException e) {
			return null;
		}
	}

	public String getName() {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	public String extension() {
		String name = getName();
		int dot = name.lastIndexOf('.');
		return dot < 0 ? null : name.substring(dot + 1);
	}

	public String getNativePath() {
		return FilesystemModule.RESOURCES_DIRECTORY + path;
	}

	public TiBaseFile resolve() {
		return new TiBaseFile(getNativePath());
	}

	public FileProxy getParent() {
		return path.length() == 0 ? null : new FileProxy(context, path.substring(0, Math.max(0, path.lastIndexOf('/'))));
	}

	public double getSize() {
		byte[] bytes = bytes();
		return bytes == null ? 0 : bytes.length;
	}

	// a resource has no timestamps
	public double createTimestamp() {
		return 0;
	}

	public double modificationTimestamp() {
		return 0;
	}

	public double spaceAvailable() {
		return 0;
	}

	public boolean getReadonly() {
		return true;
	}

	public boolean getWritable() {
		return false;
	}

	public boolean getExecutable() {
		return false;
	}

	public boolean getHidden() {
		return getName().startsWith(".");
	}

	public boolean getSymbolicLink() {
		return false;
	}

	// copies the resource to a file of the device
	public boolean copy(String destination) {
		byte[] bytes = bytes();
		if (bytes == null) {
			return false;
		}
		try (OutputStream out = new FileOutputStream(new File(destination.replaceFirst("^file://", "")))) {
			out.write(bytes);
			return true;
		} catch (IOException e) {
			Log.w(TAG, "copy to " + destination + ": " + e.getMessage());
			return false;
		}
	}

	/**
	 * Every mode gives null and a warning here; the SDK opens a resource file as a stream for
	 * reading and refuses only the write modes.
	 */
	public FileStreamProxy open(int mode) {
		Log.w(TAG, "Resources are not opened as streams: " + getNativePath());
		return null;
	}

	public boolean write(Object[] args) {
		return false;
	}

	public void writeLine(String data) {
		Log.w(TAG, "Resources are read-only: " + getNativePath());
	}

	public boolean move(String destination) {
		return false;
	}

	public boolean rename(String destination) {
		return false;
	}

	public boolean deleteFile() {
		return false;
	}

	public boolean createDirectory(Object recursive) {
		return false;
	}

	public boolean deleteDirectory(Object recursive) {
		return false;
	}
}
