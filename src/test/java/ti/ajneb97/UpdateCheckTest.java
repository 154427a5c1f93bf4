/*
 * Checks the update check at startup, whose requests the test build sends through a proxy port to
 * a local SpigotApi server. A newer version is announced at startup and by /bwtroll check. Startup
 * still finishes when nothing listens on that port, or when a listener never answers.
 */
package ti.ajneb97;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import standin.SpigotApi;

// La comprobacion de versiones llega, por el proxy de las pruebas (pom.xml), al reemplazo de la API de SpigotMC
class UpdateCheckTest extends ConsoleTest {

	@Test
	void announcesANewerVersion() throws Exception {
		// The local API answers version 2.0 for resource 51936, newer than the plugin's 1.0.
		HttpServer api = SpigotApi.start(Integer.getInteger("http.proxyPort"), Collections.singletonMap("51936", "2.0"));
		try {
			String out = start(true);
			assertTrue(out.contains("BlackWhiteTroll> Hay una nueva version disponible (2.0)"));
			assertTrue(out.contains("Puedes descargarla en: https://www.spigotmc.org/resources/51936/"));
			run("join Alex", "op Alex");
			assertTrue(run("Alex /bwtroll check").contains("Hay una nueva version disponible (2.0)"));
		} finally {
			api.stop(0);
		}
	}

	@Test
	void startsWhenTheServerCannotBeReached() throws Exception {
		// Nothing listens on the proxy port in this test.
		String out = start(true);
		assertTrue(out.contains("BlackWhiteTroll> No se pudo comprobar si hay nuevas versiones"));
		assertTrue(out.endsWith("Plugin iDisguise encontrado correctamente!"));
	}

	@Test
	void startsWhileTheServerKeepsSilent() throws Exception {
		try (ServerSocket silent = new ServerSocket(Integer.getInteger("http.proxyPort"))) {
			// The socket accepts connections but never replies; the preemptive timeout fails the
			// test if start blocks for more than 30 seconds.
			String out = assertTimeoutPreemptively(Duration.ofSeconds(30), () -> start(true));
			assertTrue(out.endsWith("Plugin iDisguise encontrado correctamente!"));
		}
	}
}
