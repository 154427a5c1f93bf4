/*
 * Checks each troll submenu end to end. Before every test, Alex (op) and Bob join; menu opens the
 * troll menu aimed at Bob and clicks a submenu, and click clicks a slot in whatever Alex has open
 * and returns the log. Bob starts at 0.5 64.0 0.5, so the expected coordinates follow from his
 * moves, for example up 50 to 114. A prank that closes Alex's menu or kicks Bob is followed by a
 * fresh menu call.
 */
package ti.ajneb97;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Alex trollea a Bob desde cada submenu
class TrollListenerTest extends ConsoleTest {

	@BeforeEach
	void alexAndBob() throws Exception {
		start(true);
		run("join Alex", "join Bob", "op Alex");
	}

	private void menu(int slot) throws Exception {
		run("Alex /bwt Bob", "Alex click " + slot);
	}

	private String click(int slot) throws Exception {
		return run("Alex click " + slot);
	}

	private static int count(String out, String part) {
		// Limit -1 keeps trailing empty pieces, so n matches always give n + 1 pieces; part is a
		// regex, which is why the chat test escapes its brackets.
		return out.split(part, -1).length - 1;
	}

	@Test
	void chat() throws Exception {
		menu(0);
		// Each of the 20 spam lines must be exactly 40 letters or digits.
		assertEquals(20, count(click(0), "\\[Bob\\] [a-zA-Z0-9]{40}\n"));
		assertTrue(click(1).contains("[Alex] closes \"Chat\"\n[Alex] BlackWhiteTroll> Escribe /fc Bob <mensaje>"));
		menu(0);
		assertTrue(click(2).contains("[Alex] BlackWhiteTroll> Extranjero activado a Bob"));
		// "hola amigos" has 11 characters, so the garbled line keeps the original length.
		assertTrue(run("Bob say hola amigos").matches("<Bob> [a-zA-Z0-9]{11}"));
		// Still in Chat, since toggles leave the menu open.
		assertTrue(click(3).contains("[Bob] kicked: Ahora estas en la lista negra"));
	}

	@Test
	void explosivos() throws Exception {
		menu(1);
		assertTrue(click(0).contains("[world] explosion at 0 64 0 power 2.0"));
		assertTrue(click(1).contains("[world] explosion at 0 64 0 power 8.0"));
		click(2);
		assertTrue(run("Bob break").contains("[world] explosion at 0 64 0 power 3.5\n[world] 0 63 0 set to AIR"));
	}

	@Test
	void diversion() throws Exception {
		menu(2);
		assertTrue(click(0).contains("[Bob] [Server: Opped Bob]"));
		assertTrue(click(1).contains("[Bob] [Server: De-opped Bob]"));
		assertTrue(click(4).contains("[Bob] The demo time has expired, buy the game to continue or start a new world!"));
		// 34 blocks are the 3x3x4 box from 63 to 66 minus the two centre blocks at 64 and 65; the
		// next check confirms one of those is untouched.
		assertTrue(click(5).contains("[world] 34 blocks set to BEDROCK, from -1 63 -1 to 1 66 1"));
		assertEquals(Material.AIR, host.world.getBlockAt(0, 65, 0).getType());
		assertTrue(click(6).contains("[world] 34 blocks set to YELLOW_FLOWER"));
		assertTrue(click(7).contains("[world] 34 blocks set to LAVA"));
		assertTrue(click(2).contains("[Bob] kicked: You are banned from this server!"));
		// The fake ban kicked Bob, so he rejoins and the menu is reopened before the fake crash.
		run("join Bob", "Alex /bwt Bob", "Alex click 2");
		assertTrue(click(3).contains("[Bob] kicked: Internal exception: java.io.IOException: An existing connection"));
	}

	@Test
	void efectos() throws Exception {
		menu(3);
		click(0);
		// Frozen Bob trying to move is put back where he stood.
		assertTrue(run("Bob move").contains("[Bob] teleported to 0.5 64.0 0.5"));
		click(1);
		// Efectos 1 flips everyone but Alex, so Bob, who was frozen, is thawed and can move.
		assertTrue(run("Bob move").contains("[Bob] moves to 0.5 64.0 1.5"));
		assertTrue(click(2).contains("[world] lightning at 0 64 1"));
		assertTrue(click(3).contains("[Bob] teleported to 0.5 114.0 1.5"));
		// Bob now stands at 114, so the 114 blocks under him are cleared.
		assertTrue(click(4).contains("[world] 114 blocks set to AIR, from 0 0 1 to 0 113 1"));
		click(5);
		// The prefix matches any y from 110 to 119.
		assertTrue(run("tick 200").contains("[Bob] teleported to 0.5 11"));
	}

	@Test
	void cielos() throws Exception {
		menu(4);
		assertTrue(click(0).contains("[Bob] sky: time 18000"));
		assertTrue(click(1).contains("[Bob] sky: time 14000\n[Bob] sky: weather CLEAR"));
		assertTrue(click(2).contains("[Bob] sky: time 12500"));
		assertTrue(click(3).contains("[Bob] sky: time 23000\n[Bob] sky: weather DOWNFALL"));
		assertTrue(click(4).contains("[Bob] sky: time 18000\n[Bob] sky: weather DOWNFALL"));
		assertTrue(click(13).contains("[Bob] sky: time reset\n[Bob] sky: weather reset"));
	}

	@Test
	void entidadesYDano() throws Exception {
		menu(5);
		assertEquals(5, count(click(0), "CREEPER spawned"));
		assertEquals(20, count(click(1), "COW spawned at 0 64 0"));
		click(2);
		assertTrue(run("Bob pickup").contains("[Bob] cannot pick up the item"));
		menu(6);
		assertTrue(click(0).contains("[Bob] health 0.0"));
	}

	@Test
	void inventarios() throws Exception {
		menu(7);
		assertTrue(click(0).contains("[Alex] opens \"Inventory\" (36)"));
		menu(7);
		assertTrue(click(2).contains("[Alex] opens \"Ender Chest\" (27)"));
		menu(7);
		// Both Alex and Bob open Bob's inventory.
		assertTrue(click(1).contains("[Alex] opens \"Inventory\" (36): \n[Bob] opens \"Inventory\" (36)"));
		menu(7);
		assertTrue(click(3).contains("[Bob] opens \"Ender Chest\" (27)"));
		menu(7);
		click(4);
		assertTrue(run("Bob click 0 STONE").contains("[Bob] click cancelled"));
		click(5);
		String out = run("Bob /invsee Alex");
		// After Random inv, Bob's /invsee opens a view titled Inventory whose size is not 36.
		assertTrue(out.contains("[Bob] opens \"Inventory\"") && !out.contains("(36)"));
	}

	@Test
	void nuevo() throws Exception {
		menu(13);
		assertTrue(click(0).contains("[Bob] no longer sees Alex"));
		assertTrue(click(9).contains("[Bob] sees Alex again"));
		assertTrue(click(1).contains("[Alex] receives STICK Varita Magica"));
		assertFalse(run("Bob click 0 STICK", "Bob use").contains("Could not pass event"));
		assertTrue(click(2).contains("[Bob] teleported to 0.5 64.0 0.5 (yaw 180, pitch 0)"));
		// 180 from the slot 2 turn plus 90.
		assertTrue(click(3).contains("(yaw 270, pitch 0)"));
		assertTrue(click(4).contains("[Bob] teleported to 0.5 114.0 0.5"));
		// The webs sit at Bob's height after the jump to 114.
		assertTrue(click(5).contains("[world] 18 blocks set to WEB, from -1 114 -1 to 1 115 1"));
		assertTrue(click(6).contains("[Bob] on fire for 200 ticks"));
		assertTrue(click(7).contains("[Bob] health 1.0"));
		click(8);
		assertTrue(run("Bob hurt").contains("[Bob] takes no damage"));
		assertTrue(run("Alex close", "Alex use").contains("[world] lightning at 0 65 120"));
	}

	@Test
	void transformaciones() throws Exception {
		menu(8);
		String[] mobs = { "BAT", "COW", "CREEPER", "CHICKEN", "PIG", "VILLAGER", "ZOMBIE", "BLAZE" };
		for (int slot = 0; slot < 8; slot++) {
			assertTrue(click(slot).contains("[iDisguise] Bob is disguised as " + mobs[slot]));
		}
		// Slot 8 must give one of the eight mobs.
		assertTrue(click(8).matches("(?s).*\\[iDisguise\\] Bob is disguised as (" + String.join("|", mobs) + ")\n.*"));
		assertTrue(click(12).contains("[iDisguise] Bob is no longer disguised"));
		// Bob is disguised again, then Alex targets himself, opens Transformaciones and becomes a
		// COW, so slot 14 has two players to restore.
		run("Alex click 0", "Alex /bwt Alex", "Alex click 8", "Alex click 1");
		String out = click(14);
		assertTrue(out.contains("[iDisguise] Bob is no longer disguised") && out.contains("Alex is no longer disguised"));
	}

	@Test
	void joinUndisguisesEveryone() throws Exception {
		menu(8);
		click(5);
		// Only Bob is disguised (as VILLAGER), and a new player's join restores him.
		assertTrue(run("join Carl").contains("Carl joined the game\n[iDisguise] Bob is no longer disguised"));
	}
}
