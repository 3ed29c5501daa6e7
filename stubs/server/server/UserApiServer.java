// Stand-in for the game's user API server: a plain server on this machine (com.sun.net.httpserver) that lets the app's
// user-name update run, not the real service. It answers POST /api/update_user: each form field is the base64 of
// Blowfish/ECB/PKCS5 (the app's BLOWFISH_KEY) over the field's encodeURI'd text; it checks the name and replies in the
// app's XML. Names are kept in memory while it runs. Start: java -cp target/classes server.UserApiServer [PORT]
package server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class UserApiServer
{
	public static final int DEFAULT_PORT = 8765; // the app's default apiBaseUrl (common.js)
	public static final String PATH = "/api/update_user";
	public static final String KEY = "gestureSamuraiKey"; // the app's BLOWFISH_KEY (common.js)
	public static final int MAX_NAME_LENGTH = 20;

	private final HttpServer http;
	private final Map<String, String> names = new ConcurrentHashMap<String, String>(); // user_id -> name

	public UserApiServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext(PATH, this::handle);
	}

	public static void main(String[] args) throws IOException {
		UserApiServer server = new UserApiServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
		server.start();
		System.out.println("user API server stand-in on http://localhost:" + server.getPort() + PATH + " (Ctrl-C ends it)");
	}

	public void start() {
		http.start();
	}

	public void stop() {
		http.stop(0);
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	// the names taken so far, by user_id
	public Map<String, String> getNames() {
		return names;
	}

	// base64 -> Blowfish/ECB/PKCS5 with KEY -> UTF-8 -> percent-decoding that leaves '+' alone (the app encodeURI's)
	public static String decrypt(String value) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "Blowfish"));
		String text = new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
		return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
	}

	private void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		String reply = "";
		if (!exchange.getRequestURI().getPath().equals(PATH)) {
			status = 404;
		} else if (!exchange.getRequestMethod().equals("POST")) {
			status = 405;
		} else {
			reply = updateUser(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		}
		byte[] body = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	// the reply to a form body: an error for a request it cannot read, else the name's warning code (empty: accepted)
	private synchronized String updateUser(String form) {
		Map<String, String> fields = new HashMap<String, String>();
		try {
			for (String pair : form.split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv.length == 2) {
					fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), decrypt(URLDecoder.decode(kv[1], StandardCharsets.UTF_8)));
				}
			}
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			System.out.println("update_user: cannot decrypt (" + e + ")");
			return response("1", "cannot decrypt the request", "");
		}
		String userId = fields.get("user_id"), name = fields.get("user_name");
		if (userId == null || name == null || userId.isEmpty() || name.isEmpty()) {
			System.out.println("update_user: no user_id or user_name");
			return response("2", "user_id and user_name are needed", "");
		}
		String warning = check(userId, name);
		if (warning.isEmpty()) {
			names.put(userId, name);
		}
		System.out.println("update_user user_id=" + userId + " user_name=" + name + (warning.isEmpty() ? " -> taken up" : " -> warning " + warning));
		return response("0", "", warning);
	}

	// 1: too long, 2: characters it does not take, 3: another user's name; "" when it is fine
	private String check(String userId, String name) {
		if (name.codePointCount(0, name.length()) > MAX_NAME_LENGTH) {
			return "1";
		}
		if (name.matches("(?s).*[\\p{Cntrl}<>&\"'].*")) {
			return "2";
		}
		for (Map.Entry<String, String> e : names.entrySet()) {
			if (!e.getKey().equals(userId) && e.getValue().equals(name)) {
				return "3";
			}
		}
		return "";
	}

	private static String response(String error, String errMsg, String warningCode) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><response><error>" + error + "</error><err_msg>" + errMsg
			+ "</err_msg><warning_code>" + warningCode + "</warning_code><warning_msg></warning_msg></response>";
	}
}
