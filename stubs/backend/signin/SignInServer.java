/*
 * Stand-in for the SDK's sign-in server, the back end that Operaton.Login asks who is signed in.
 * Run: java stubs/backend/signin/SignInServer.java SIGNINS_FILE [PORT]   (port 8080 unless given)
 * SIGNINS_FILE holds one sign-in a line: channel id, game name and username, tab-separated.
 * It answers action=Login alone: the username of the line whose channel id and game name both match,
 * else an empty body.
 */
package signin;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignInServer {

	public static void main(String[] args) throws Exception {
		List<String> signins = Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8);
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			Map<String, String> query = new HashMap<>();
			String raw = exchange.getRequestURI().getRawQuery();
			for (String pair : raw == null ? new String[0] : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			if (!"Login".equals(query.get("action"))) {
				exchange.sendResponseHeaders(400, -1);
				exchange.close();
				return;
			}
			String username = "";
			for (String line : signins) {
				String[] fields = line.split("\t");
				if (fields.length == 3 && fields[0].equals(query.get("channelid"))
						&& fields[1].equals(query.get("gamename"))) {
					username = fields[2];
					break;
				}
			}
			byte[] body = username.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("Sign-in server on http://localhost:" + port + "/");
	}
}
