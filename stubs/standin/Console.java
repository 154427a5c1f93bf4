// Stand-in for the server console: starts the server with the plug-in, then reads a line at a time (see README).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.event.weather.WeatherChangeEvent;

public class Console {
	public static void main(String[] args) throws Exception {
		Host host = new Host(new File("target/plugins"), !Arrays.asList(args).contains("--no-idisguise"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			run(host, line);
		}
	}

	/** Runs one line, waits for the asynchronous tasks it started, then advances one tick. */
	public static void run(Host host, String line) throws InterruptedException {
		line = line.replaceAll("#.*", "").trim();
		if (line.isEmpty()) {
			return;
		}
		String[] words = line.split(" +");
		String rest = line.substring(words[0].length()).trim();
		try {
			switch (words[0]) {
			case "join":
				host.join(words[1]);
				break;
			case "quit":
				host.quit(host.player(words[1]));
				break;
			case "op":
				host.player(words[1]).op = true;
				host.say("Opped " + words[1]);
				break;
			case "tick":
				host.scheduler.tick(words.length > 1 ? Long.parseLong(words[1]) : 1);
				break;
			case "rain":
				host.say(host.call(new WeatherChangeEvent(true)) ? "[world] rain starts" : "[world] rain cancelled");
				break;
			case "console":
				host.dispatchCommand(host, rest.substring(1));
				break;
			default:
				player(host.player(words[0]), words, rest);
			}
		} catch (RuntimeException e) {
			host.say("! " + e);
		}
		host.scheduler.awaitAsync();
		host.world.flush();
		// Time advances only per line here, unlike a live server, which ticks about twenty times a
		// second.
		host.scheduler.tick(1);
		host.world.flush();
	}

	private static void player(OnlinePlayer player, String[] words, String rest) {
		if (rest.startsWith("/")) {
			player.performCommand(rest.substring(1));
			return;
		}
		switch (words[1]) {
		case "say":
			player.chat(rest.substring(3).trim());
			break;
		case "click":
			player.click(Integer.parseInt(words[2]), words.length > 3 ? Material.valueOf(words[3]) : null);
			break;
		case "close":
			player.closeInventory();
			break;
		case "move":
			player.move();
			break;
		case "break":
			player.breakBlock();
			break;
		case "use":
			player.use();
			break;
		case "hold":
			player.hold(Integer.parseInt(words[2]));
			break;
		case "pickup":
			player.pickup();
			break;
		case "hurt":
			player.hurt();
			break;
		default:
			throw new IllegalArgumentException("unknown verb " + words[1]);
		}
	}
}
