// Stand-in for SpigotMC's version API: answers POST /api/general.php with the latest version of the resource posted.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class SpigotApi {
	/** Usage: SpigotApi PORT RESOURCE=VERSION... */
	public static void main(String[] args) throws IOException {
		Map<String, String> latest = new HashMap<>();
		for (int i = 1; i < args.length; i++) {
			latest.put(args[i].split("=")[0], args[i].split("=")[1]);
		}
		start(Integer.parseInt(args[0]), latest);
		System.out.println("SpigotMC API stand-in on 127.0.0.1:" + args[0] + ", " + latest);
	}

	public static HttpServer start(int port, Map<String, String> latest) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/general.php", exchange -> {
			String body = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
					.readLine();
			String resource = body == null ? "" : body.replaceAll(".*resource=([0-9]+).*", "$1");
			byte[] answer = latest.getOrDefault(resource, "Invalid resource").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		return server;
	}
}
