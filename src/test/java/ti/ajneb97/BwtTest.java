/*
 * Drives a test server through console lines set up by ConsoleTest. start loads the plugin with or
 * without iDisguise, and run feeds lines such as "join Alex", "Alex /bwt" or "Alex click 1" and
 * returns what they logged. The cases cover startup, each command and its permission checks, menu
 * navigation, the blacklist, invsee, and events that another plugin cancelled. Most tests rely on
 * Alex being op and Bob not, and on each logged line naming its player in brackets.
 */
package ti.ajneb97;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.InventoryView;

import org.junit.jupiter.api.Test;

class BwtTest extends ConsoleTest {

	@Test
	void startsAfterIDisguiseAndWritesItsConfig() throws Exception {
		String out = start(true);
		assertTrue(out.contains("BlackWhiteTroll> Version: 1.0"));
		// endsWith requires the iDisguise message to be the last line logged at startup.
		assertTrue(out.endsWith("BlackWhiteTroll> Plugin iDisguise encontrado correctamente!"));
		assertTrue(new File(dir, "BlackWhiteTroll/config.yml").isFile());
	}

	@Test
	void withoutIDisguiseItDisablesItsCommandsAndListeners() throws Exception {
		assertTrue(start(false).contains("No se ha encontrado el plugin 'iDisguise', deshabilitando plugin..."));
		// Alex is op, yet the command is refused because the whole plugin is disabled.
		String out = run("join Alex", "op Alex", "Alex /bwt");
		assertTrue(out.contains("[Alex] Cannot execute command 'bwt' in plugin BlackWhiteTroll - plugin is disabled."));
		// onPlayerJoin would have sent "ud *", which nothing answers here
		assertFalse(out.contains("Unknown command"));
	}

	@Test
	void bwtOpensTheSelectorOrTheTrollMenu() throws Exception {
		start(true);
		run("join Alex", "join Bob", "op Alex");
		assertTrue(run("console /bwt").contains("Solo los jugadores pueden trollear"));
		assertTrue(run("Bob /bwt").contains("[Bob] BlackWhiteTroll> No tienes Permisos"));
		// The selector has one head per online player in join order, so Alex is slot 0 and Bob
		// slot 1.
		assertTrue(run("Alex /bwt").contains(
				"[Alex] opens \"Selector || Elije un jugador\" (5): 0 SKULL_ITEM Alex, 1 SKULL_ITEM Bob"));
		// A name after /bwt skips the selector and sets the target directly, as the next check
		// confirms.
		assertTrue(run("Alex /bwt Bob").contains("[Alex] opens \"Trolls || Selecciona un trolleo\" (27): 0 BOOK Chat"));
		assertSame(host.player("Bob"), Bwt.target.get(host.player("Alex")));
		assertTrue(run("Alex /bwt Zed").contains("[Alex] Ese jugador no esta online"));
	}

	@Test
	void menusLeadToEachOtherAndKeepTheirItems() throws Exception {
		start(true);
		run("join Alex", "join Bob", "op Alex", "Alex /bwt");
		// Slot 1 is Bob's head, so this click sets the target and opens the troll menu, while the
		// click itself is cancelled.
		String out = run("Alex click 1");
		assertSame(host.player("Bob"), Bwt.target.get(host.player("Alex")));
		assertTrue(out.contains("[Alex] opens \"Trolls || Selecciona un trolleo\"") && out.contains("click cancelled"));
		// Troll menu slot and submenu title pairs, matching abrirMenu; each submenu has 18 slots,
		// and its slot 17 leads back.
		String[] submenus = { "0 Chat", "1 Explosivos", "2 Diversion", "3 Efectos", "4 Cielos", "5 Entidades", "6 Daño",
				"7 Inventarios", "8 Transformaciones", "13 Nuevo" };
		for (String submenu : submenus) {
			String[] slotAndTitle = submenu.split(" ");
			assertTrue(run("Alex click " + slotAndTitle[0]).contains("[Alex] opens \"" + slotAndTitle[1] + "\" (18)"));
			assertTrue(run("Alex click 17 STONE").contains("[Alex] opens \"Trolls || Selecciona un trolleo\""));
		}
		out = run("Alex click 26 STONE");
		// Slot 26 of the troll menu goes back to the selector.
		assertTrue(out.contains("[Alex] opens \"Selector || Elije un jugador\"") && !out.contains("puts"));
	}

	@Test
	void blacklistKeepsAPlayerOutUntilRemoved() throws Exception {
		start(true);
		run("join Alex", "join Bob", "op Alex");
		assertTrue(run("Alex /bwt bl Zed add").contains("[Alex] Ese jugador no esta online"));
		// Adding an online player kicks them at once, and they are kicked again on every rejoin
		// until removed.
		assertTrue(run("Alex /bwt bl Bob add").contains("[Bob] kicked: Ahora estas en la lista negra"));
		assertTrue(run("join Bob").contains("[Bob] kicked: Estas en la lista negra de este servidor"));
		assertTrue(run("Alex /bwt bl Bob rem").contains("[Alex] Se ha removido correctamente a Bob"));
		assertFalse(run("join Bob").contains("kicked"));
	}

	@Test
	void fakeChatSpeaksForAnOnlinePlayer() throws Exception {
		start(true);
		run("join Alex", "join Bob", "op Alex");
		assertTrue(run("Alex /fc Bob hola a todos").contains("<Bob> hola a todos"));
		assertTrue(run("Alex /fake Bob").contains("[Alex] /fc <jugador> <msg> - Actua como un jugador"));
		assertTrue(run("Alex /fakechat Zed hola").contains("[Alex] El jugador Zed NO esta online"));
		assertTrue(run("Bob /fc Alex hola").contains("[Bob] No tienes permisos!"));
		// /fc refuses a message that starts with a slash.
		assertTrue(run("Alex /fc Bob /bwtroll item").contains("[Alex] No puedes enviar comandos con /fc"));
	}

	@Test
	void bwtrollReloadsHelpsAndGivesTheItem() throws Exception {
		start(true);
		run("join Alex", "join Bob", "op Alex", "Alex /bwt bl Bob add");
		File config = new File(dir, "BlackWhiteTroll/config.yml");
		// Rewrites one message in the saved config so that the reload can be seen taking effect.
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath()), "UTF-8")
				.replace("La config se ha recargado", "Recargada!").getBytes("UTF-8"));
		assertTrue(run("Alex /bwtroll rl").contains("[Alex] Recargada!"));
		// After the reload, Bob, blacklisted before it, is expected to join without a kick.
		assertFalse(run("join Bob").contains("kicked"));
		assertTrue(run("Alex /bwtroll help").contains("[Alex] Commands <> Comandos:"));
		assertTrue(run("Alex /bwtroll colors").contains("[Alex] &a = Verde"));
		assertTrue(run("Alex /bwtroll item").contains("[Alex] receives SKULL_ITEM Troll"));
		assertTrue(run("Alex use").contains("[Alex] opens \"Selector || Elije un jugador\""));
		// "reload" is checked here as well as "rl" above; Bob, not op, is refused every
		// subcommand.
		for (String sub : new String[] { "reload", "help", "colors", "item" }) {
			assertTrue(run("Bob /bwtroll " + sub).contains("[Bob] (!)No tienes permisos!"));
		}
	}

	@Test
	void invseeShowsInventoryArmorAndEnderChest() throws Exception {
		start(true);
		run("join Alex", "join Bob", "op Alex");
		assertTrue(run("Alex /invsee").contains("[Alex] Uso: /invsee <player> [Armor/Ender]"));
		assertTrue(run("console /invsee Bob").contains("Solo los jugadores pueden usar este comando"));
		assertTrue(run("Alex /invsee Zed").contains("[Alex] Ese jugador no esta online"));
		assertTrue(run("Alex /invsee Bob Armor").contains("[Alex] opens \"Armadura de Bob\" (9)"));
		// ICE placed in the first armor slot reaches Bob only when the view closes, with the other
		// three pieces empty.
		assertTrue(run("Alex click 0 ICE", "Alex close").endsWith("[Bob] wears ICE, nothing, nothing, nothing"));
		assertTrue(run("Alex /invsee Bob").contains("[Alex] opens \"Inventory\" (36)"));
		assertTrue(run("Alex /invsee Bob Ender").contains("[Alex] opens \"Ender Chest\" (27)"));
		run("Bob /invsee Alex Armor");
		// Bob is not op, and his click in the armor view is cancelled.
		assertTrue(run("Bob click 0 ICE").contains("[Bob] click cancelled"));
	}

	@Test
	void inventoryEventsThatAnotherPluginCancelledStayCancelled() throws Exception {
		start(true);
		run("join Alex");
		// A plain chest, not one of the plugin's menus.
		InventoryView view = host.player("Alex").openInventory(Bukkit.createInventory(null, 9, "Cofre"));
		Event[] events = { new InventoryClickEvent(view, 0), new InventoryDragEvent(view, Collections.singleton(0)),
				new InventoryOpenEvent(view) };
		for (Event event : events) {
			((Cancellable) event).setCancelled(true);
			assertFalse(host.call(event));
		}
	}
}
