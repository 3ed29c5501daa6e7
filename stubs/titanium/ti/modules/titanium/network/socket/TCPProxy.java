// Stand-in for the Titanium Mobile SDK, written from this repo's callers: Ti.Network.Socket.TCP. It keeps its
// settings; it does not connect or listen here (no socket I/O without Ti.Buffer), and says so.
package ti.modules.titanium.network.socket;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;

public class TCPProxy extends KrollProxy
{
	private static final String TAG = "TiTCP";
	public static final int INITIALIZED = 0, CLOSED = 4;

	private String host;
	private int port, timeout, listenQueueSize;
	private KrollCallback connected, accepted, error;
	private int state = INITIALIZED;

	public TCPProxy(TiContext context) {
		super(context);
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void setListenQueueSize(int listenQueueSize) {
		this.listenQueueSize = listenQueueSize;
	}

	public void setOptions() {
	}

	public void setConnected(KrollCallback connected) {
		this.connected = connected;
	}

	public void setAccepted(KrollCallback accepted) {
		this.accepted = accepted;
	}

	public void setError(KrollCallback error) {
		this.error = error;
	}

	public int getState() {
		return state;
	}

	public boolean isConnected() {
		return false;
	}

	public boolean isReadable() {
		return false;
	}

	public boolean isWritable() {
		return false;
	}

	public void connect() {
		// This throws at once. In Titanium, connect opens the socket in the background and reports
		// to the connected or error callback; this stub stores those callbacks but never calls
		// them.
		throw new UnsupportedOperationException("Ti.Network.Socket.TCP cannot connect in this stand-in (" + host + ":" + port + ")");
	}

	public void listen() {
		throw new UnsupportedOperationException("Ti.Network.Socket.TCP cannot listen in this stand-in (port " + port + ")");
	}

	public void accept(KrollDict options) {
		throw new UnsupportedOperationException("Ti.Network.Socket.TCP cannot accept in this stand-in");
	}

	public int read(Object[] args) {
		throw new UnsupportedOperationException("Ti.Network.Socket.TCP is not connected");
	}

	public int write(Object[] args) {
		throw new UnsupportedOperationException("Ti.Network.Socket.TCP is not connected");
	}

	public void close() {
		state = CLOSED;
	}
}
