package ti.ajneb97;

import java.io.File;

import org.junit.jupiter.api.io.TempDir;

import standin.Console;
import standin.Host;

// Base de las pruebas: el servidor de reemplazo (stubs/standin) con el plugin, manejado con lineas de consola
abstract class ConsoleTest {
	@TempDir
	File dir;
	Host host;

	/**
	 * Each test gets a fresh host in its own temporary folder.
	 */
	String start(boolean withIDisguise) throws Exception {
		host = new Host(dir, withIDisguise);
		return String.join("\n", host.log);
	}

	/** Runs console lines and gives what they printed. */
	String run(String... lines) throws Exception {
		// Only the log lines added by these console lines are returned.
		int from = host.log.size();
		for (String line : lines) {
			Console.run(host, line);
		}
		return String.join("\n", host.log.subList(from, host.log.size()));
	}
}
