/*
 * Handles clicks in the plugin's menus and turns them into pranks on a chosen player; menus are
 * recognised by their titles with colour codes stripped. A click in the selector stores the
 * clicked head's player in Bwt.target under the clicker, then opens the troll menu. A click in the
 * troll menu opens a submenu through abrirMenu. A click in a submenu goes to trollear, which
 * switches on title and slot together and hands Transformaciones to transformar, so a target must
 * already be set by the selector or /bwt. Many pranks only flip the target's name in one of the
 * plugin's lists, which other code reads.
 */
package ti.ajneb97.eventos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.WeatherType;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import de.robingrether.idisguise.api.DisguiseAPI;
import de.robingrether.idisguise.disguise.DisguiseType;
import de.robingrether.idisguise.disguise.MobDisguise;

import ti.ajneb97.Bwt;
import ti.ajneb97.Selector;

// Los clicks en los menus: el selector de jugadores, el menu de trolleos y sus submenus (Inventario)
public class TrollListener implements Listener {

	/**
	 * Built once at class load from a new Selector; comparisons use stripped text, so colour codes
	 * in the selector title make no difference.
	 */
	private static final String SELECTOR = ChatColor.stripColor(new Selector().invName);
	private static final String TROLLS = "Trolls || Selecciona un trolleo";
	/**
	 * Titles as they read without colour; an inventory whose stripped title is in this list is
	 * treated as a menu, and onMenuClick ignores every other one.
	 */
	private static final List<String> MENUS = Arrays.asList(SELECTOR, TROLLS, "Chat", "Explosivos", "Diversion",
			"Efectos", "Cielos", "Entidades", "Daño", "Inventarios", "Transformaciones", "Nuevo");

	/**
	 * Array order is the Transformaciones slot order: slot 0 is BAT, slot 7 is BLAZE, and slot 8
	 * picks one of these eight at random.
	 */
	private static final DisguiseType[] DISFRACES = { DisguiseType.BAT, DisguiseType.COW, DisguiseType.CREEPER,
			DisguiseType.CHICKEN, DisguiseType.PIG, DisguiseType.VILLAGER, DisguiseType.ZOMBIE, DisguiseType.BLAZE };

	/**
	 * Supplies the menus (inve), the message prefix and the name lists that the toggles change.
	 */
	public Bwt plugin;

	public TrollListener(Bwt plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onMenuClick(InventoryClickEvent e) {
		String menu = ChatColor.stripColor(e.getInventory().getTitle());
		if (!MENUS.contains(menu)) {
			return;
		}
		// ningun item sale de los menus
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		// The event is already cancelled at this point, so clicks in the player's own inventory
		// below the menu are blocked as well; only clicks on a non-null item in the menu itself go
		// further.
		if (Bwt.getClickedInventory(e) != e.getInventory() || item == null) {
			return;
		}
		// Index inside the top inventory, which is what each menu layout and the switches below
		// are keyed on.
		int slot = e.getSlot();
		if (menu.equals(SELECTOR)) {
			// The head's display name, once stripped of colour, must be the exact player name; a
			// player who has left since the selector opened gives null.
			Player t = Bukkit.getPlayerExact(ChatColor.stripColor(item.getItemMeta().getDisplayName()));
			if (t == null) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lEse jugador no esta online"));
				return;
			}
			// Keyed by the clicking player, so each troller keeps their own target, and trollear
			// reads it back on every later submenu click.
			Bwt.target.put(p, t);
			plugin.inve.openTroll(p);
		} else if (menu.equals(TROLLS)) {
			abrirMenu(p, slot);
		} else if (slot == 17) {
			// Volver atras
			plugin.inve.openTroll(p);
		} else {
			// Any submenu slot but 17 lands here; slots that no case matches have no effect.
			trollear(p, Bwt.target.get(p), menu, slot);
		}
	}

	// Mensaje al que trollea
	private void avisar(Player p, String mensaje) {
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefijo + mensaje));
	}

	// Pone o quita al jugador de una de las listas de Bwt: true si quedo dentro
	private boolean alternar(ArrayList<String> lista, String nombre) {
		// ArrayList.remove returns true when it removed a match, so a present name is taken out
		// (false) and an absent one added (true). While only this method edits a list, each name
		// appears in it at most once. Example: Bob absent gives add and true; a second click
		// removes him and gives false.
		if (lista.remove(nombre)) {
			return false;
		}
		lista.add(nombre);
		return true;
	}

	private void alternar(Player p, ArrayList<String> lista, Player t, String trolleo) {
		// For Bob and "Congelar", the first click sends the prefix plus "&6Congelar &aactivado &6a
		// &eBob", and the second sends the same with "&cdesactivado".
		avisar(p, "&6" + trolleo + (alternar(lista, t.getName()) ? " &aactivado" : " &cdesactivado") + " &6a &e" + t.getName());
	}

	// Llena los bloques de 3x3 alrededor del jugador, de la altura desde hasta la altura hasta; hueco deja libre el centro
	private void llenar(Location l, Material m, int desde, int hasta, boolean hueco) {
		// Offsets are added to the block coordinates of l, so the box is the 3x3 column centred on
		// the player's block. With hueco, only centre blocks strictly between the bottom and top
		// layers are skipped, and they keep what they were. Example: desde -1, hasta 2 and hueco
		// give 3·3·4 = 36 blocks, minus the 2 centre ones at feet and head height, which is 34.
		for (int x = -1; x <= 1; x++) {
			for (int y = desde; y <= hasta; y++) {
				for (int z = -1; z <= 1; z++) {
					if (!hueco || x != 0 || z != 0 || y == desde || y == hasta) {
						l.getWorld().getBlockAt(l.getBlockX() + x, l.getBlockY() + y, l.getBlockZ() + z).setType(m);
					}
				}
			}
		}
	}

	// Cada item de los submenus, por menu y slot
	private void trollear(Player p, Player t, String menu, int slot) {
		String n = t.getName();
		Location l = t.getLocation();
		World w = l.getWorld();
		// The key joins title and slot, for example "Diversion 5". A key with no case goes to
		// default, which acts only for Transformaciones.
		switch (menu + " " + slot) {
		case "Chat 0":
			// 20 lineas de 40 caracteres al azar
			for (int i = 0; i < 20; i++) {
				// Forty NUL chars go to Bwt.changeExtranjero; TrollListenerTest expects each of
				// the 20 lines the target gets to be 40 letters or digits.
				t.sendMessage(Bwt.changeExtranjero(new String(new char[40])));
			}
			avisar(p, "&aSpam enviado a &e" + n);
			break;
		case "Chat 1":
			// Closing the menu frees the chat for the /fc command the message suggests.
			p.closeInventory();
			avisar(p, "&aEscribe &e/fc " + n + " <mensaje>");
			break;
		case "Chat 2":
			// TrollListenerTest shows a player listed in plugin.codigo having their chat replaced
			// by random letters and digits of the same length.
			alternar(p, plugin.codigo, t, "Extranjero");
			break;
		case "Chat 3":
			// Runs the blacklist subcommand as the clicker, so its own checks and messages apply;
			// in TrollListenerTest it kicks the target.
			p.performCommand("bwt bl " + n + " add");
			break;
		case "Explosivos 0":
			w.createExplosion(l, 2F);
			avisar(p, "&aExplosion pequeña a &e" + n);
			break;
		case "Explosivos 1":
			w.createExplosion(l, 8F);
			avisar(p, "&aMega explosion a &e" + n);
			break;
		case "Explosivos 2":
			// TrollListenerTest shows a listed player's next block break then giving an explosion
			// of power 3.5.
			alternar(p, plugin.explodeBreak, t, "El siguiente que rompe explota");
			break;
		case "Diversion 0":
			t.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&o[Server: Opped " + n + "]"));
			avisar(p, "&aFake Op a &e" + n);
			break;
		case "Diversion 1":
			t.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&o[Server: De-opped " + n + "]"));
			avisar(p, "&aFake DeOp a &e" + n);
			break;
		case "Diversion 2":
			// A real kick with a made-up reason; no ban is recorded, and TrollListenerTest rejoins
			// the player right after.
			t.kickPlayer("You are banned from this server!");
			avisar(p, "&aFake Ban a &e" + n);
			break;
		case "Diversion 3":
			t.kickPlayer("Internal exception: java.io.IOException: An existing connection was forcibly closed by the remote host");
			avisar(p, "&aFake Crash a &e" + n);
			break;
		case "Diversion 4":
			t.sendMessage("The demo time has expired, buy the game to continue or start a new world!");
			avisar(p, "&aDemo Troll a &e" + n);
			break;
		case "Diversion 5":
		case "Diversion 6":
		case "Diversion 7":
			// Only slots 5 to 7 get here, so slot - 5 is 0 to 2: 5 gives BEDROCK, 6 YELLOW_FLOWER
			// and 7 LAVA.
			Material carcel = new Material[] { Material.BEDROCK, Material.YELLOW_FLOWER, Material.LAVA }[slot - 5];
			// A hollow box from one block below the feet to two above, so 34 blocks change and the
			// two the player occupies are left as they were.
			llenar(l, carcel, -1, 2, true);
			avisar(p, "&aCarcel de " + carcel + " a &e" + n);
			break;
		case "Efectos 0":
			alternar(p, plugin.frozen, t, "Congelar");
			break;
		case "Efectos 1":
			// Each other online player is flipped on their own rather than set: anyone already
			// frozen is thawed and the rest are frozen, the target included. The clicker is never
			// touched.
			for (Player o : Bukkit.getOnlinePlayers()) {
				if (o != p) {
					alternar(plugin.frozen, o.getName());
				}
			}
			avisar(p, "&aCongelar a TODOS: cambiado para todos los jugadores");
			break;
		case "Efectos 2":
			w.strikeLightning(l);
			avisar(p, "&aRayo a &e" + n);
			break;
		case "Efectos 3":
			// Location.add changes l itself and returns it, so the teleport goes 50 blocks
			// straight up, from 64 to 114 in TrollListenerTest.
			t.teleport(l.add(0, 50, 0));
			avisar(p, "&aLanzado por los cielos: &e" + n);
			break;
		case "Efectos 4":
			// Clears the column under the feet down to y 0 inclusive, so a player standing at y
			// 114 gets 114 blocks set to AIR (y 0 to 113).
			for (int y = l.getBlockY() - 1; y >= 0; y--) {
				w.getBlockAt(l.getBlockX(), y, l.getBlockZ()).setType(Material.AIR);
			}
			avisar(p, "&aEnviado al vacio: &e" + n);
			break;
		case "Efectos 5":
			alternar(p, plugin.lag, t, "Lag");
			break;
		case "Cielos 0":
			// With relative false, the time stays fixed at this value for this player alone; only
			// resetPlayerTime in Cielos 13 undoes it.
			t.setPlayerTime(18000, false);
			avisar(p, "&aCielo de noche a &e" + n);
			break;
		case "Cielos 1":
			t.setPlayerTime(14000, false);
			t.setPlayerWeather(WeatherType.CLEAR);
			avisar(p, "&aEstrellas brillantes a &e" + n);
			break;
		case "Cielos 2":
			t.setPlayerTime(12500, false);
			avisar(p, "&aCielo amarillo a &e" + n);
			break;
		case "Cielos 3":
			t.setPlayerTime(23000, false);
			t.setPlayerWeather(WeatherType.DOWNFALL);
			avisar(p, "&aCielo lag a &e" + n);
			break;
		case "Cielos 4":
			t.setPlayerTime(18000, false);
			t.setPlayerWeather(WeatherType.DOWNFALL);
			avisar(p, "&aCielo crash a &e" + n);
			break;
		// Slots 5 to 12 of this menu match no case and do nothing; slot 13 undoes both the time
		// and the weather set by slots 0 to 4.
		case "Cielos 13":
			t.resetPlayerTime();
			t.resetPlayerWeather();
			avisar(p, "&aCielo normal a &e" + n);
			break;
		case "Entidades 0":
			for (int i = 0; i < 5; i++) {
				// Five points 2π/5 apart on a circle of radius 3 at the target's height; i = 1
				// gives an offset of about 0.93 in x and 2.85 in z. The clone keeps l unchanged.
				double a = i * 2 * Math.PI / 5;
				w.spawnEntity(l.clone().add(Math.cos(a) * 3, 0, Math.sin(a) * 3), EntityType.CREEPER);
			}
			avisar(p, "&aCreepers alrededor de &e" + n);
			break;
		case "Entidades 1":
			for (int i = 0; i < 20; i++) {
				w.spawnEntity(l, EntityType.COW);
			}
			avisar(p, "&aEstampida sobre &e" + n);
			break;
		case "Entidades 2":
			alternar(p, plugin.noPickup, t, "No recoger items");
			break;
		case "Daño 0":
			t.setHealth(0);
			avisar(p, "&aMatado: &e" + n);
			break;
		case "Inventarios 0":
			p.closeInventory();
			// The menu is closed first because the invsee command, run as the clicker, opens
			// another inventory.
			p.performCommand("invsee " + n);
			break;
		case "Inventarios 2":
			p.closeInventory();
			p.performCommand("invsee " + n + " Ender");
			break;
		case "Inventarios 1":
		case "Inventarios 3":
			// Every online player, the clicker and the target included, is shown the target's
			// inventory for slot 1 or ender chest for slot 3.
			for (Player o : Bukkit.getOnlinePlayers()) {
				o.openInventory(slot == 1 ? t.getInventory() : t.getEnderChest());
			}
			avisar(p, "&aPublicado a todos el inventario de &e" + n);
			break;
		case "Inventarios 4":
			// TrollListenerTest shows a listed target's inventory clicks being cancelled.
			alternar(p, plugin.lockInv, t, "Bloquear inventario");
			break;
		case "Inventarios 5":
			// TrollListenerTest shows a listed player's /invsee opening an "Inventory" whose size
			// is not 36.
			alternar(p, plugin.rMenu, t, "Random inv");
			break;
		case "Nuevo 0":
		case "Nuevo 9":
			// Slot 0 hides every other online player, clicker included, from the target; slot 9
			// shows them again. Removing the name first means plugin.phide holds it once after
			// slot 0 and not at all after slot 9.
			for (Player o : Bukkit.getOnlinePlayers()) {
				if (o != t && slot == 0) {
					t.hidePlayer(o);
				} else if (o != t) {
					t.showPlayer(o);
				}
			}
			plugin.phide.remove(n);
			if (slot == 0) {
				plugin.phide.add(n);
			}
			avisar(p, (slot == 0 ? "&aOcultados" : "&aMostrados") + " los jugadores a &e" + n);
			break;
		case "Nuevo 1":
			// The stick goes to the clicker, not the target; TrollListenerTest sees the clicker
			// using it strike lightning.
			ItemStack varita = new ItemStack(Material.STICK);
			ItemMeta meta = varita.getItemMeta();
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eVarita Magica"));
			varita.setItemMeta(meta);
			p.getInventory().addItem(varita);
			avisar(p, "&aTienes la Varita Magica: &eclick derecho para lanzar un rayo");
			break;
		case "Nuevo 2":
		case "Nuevo 3":
			// The new Location keeps position and pitch and adds to the yaw: 180 for slot 2, 90
			// for slot 3. Yaw 180 followed by slot 3 therefore gives 270.
			t.teleport(new Location(w, l.getX(), l.getY(), l.getZ(), l.getYaw() + (slot == 2 ? 180 : 90), l.getPitch()));
			avisar(p, "&aGirado &e" + n);
			break;
		case "Nuevo 4":
			// Fifty blocks up with the pitch negated, so looking 30 degrees down becomes looking
			// 30 degrees up.
			t.teleport(new Location(w, l.getX(), l.getY() + 50, l.getZ(), l.getYaw(), -l.getPitch()));
			avisar(p, "&aSalto al cielo invertido a &e" + n);
			break;
		case "Nuevo 5":
			// A solid 3x3 layer at feet and head height, 18 blocks, including the space the player
			// stands in.
			llenar(l, Material.WEB, 0, 1, false);
			avisar(p, "&aTelas de araña sobre &e" + n);
			break;
		case "Nuevo 6":
			t.setFireTicks(200);
			avisar(p, "&aQuemando a &e" + n);
			break;
		case "Nuevo 7":
			t.setHealth(1);
			avisar(p, "&aCerca de la muerte: &e" + n);
			break;
		case "Nuevo 8":
			alternar(p, plugin.god, t, "Modo dios");
			break;
		default:
			// Only Transformaciones reaches transformar; any other unmatched key falls through
			// with no effect and no message.
			if (menu.equals("Transformaciones")) {
				transformar(p, t, slot);
			}
		}
	}

	// Disfraces con iDisguise: slots 0 a 7 cada mob, 8 uno al azar, 12 normal, 14 normal a todos
	private void transformar(Player p, Player t, int slot) {
		// Fetched from Bukkit's ServicesManager on every call; BwtTest shows the plugin disabling
		// itself when iDisguise is missing.
		DisguiseAPI api = Bukkit.getServicesManager().load(DisguiseAPI.class);
		// Slots 9 to 11, 13 and above 14 match no branch and do nothing.
		if (slot <= 8) {
			// nextInt(8) gives 0 to 7, so slot 8 can pick any of the eight, including the one the
			// target already wears.
			DisguiseType tipo = DISFRACES[slot == 8 ? new Random().nextInt(DISFRACES.length) : slot];
			api.disguise(t, new MobDisguise(tipo));
			avisar(p, "&aTransformado &e" + t.getName() + " &aen " + tipo);
		} else if (slot == 12) {
			api.undisguise(t);
			avisar(p, "&aVuelve a la normalidad: &e" + t.getName());
		} else if (slot == 14) {
			// Restores every disguised player, not only the target; TrollListenerTest sees both
			// Bob and Alex restored.
			api.undisguiseAll();
			avisar(p, "&aTodos vuelven a la normalidad");
		}
	}

	/**
	 * Slot 6 opens the Daño menu and slot 8 opens Transformaciones. Slots 9 to 12 and 14 to 25
	 * open nothing, and the click stays cancelled.
	 */
	private void abrirMenu(Player p, int slot) {
		switch (slot) {
		case 0:
			plugin.inve.openChat(p);
			break;
		case 1:
			plugin.inve.openExplosivos(p);
			break;
		case 2:
			plugin.inve.openDiversion(p);
			break;
		case 3:
			plugin.inve.openEfectos(p);
			break;
		case 4:
			plugin.inve.openCielos(p);
			break;
		case 5:
			plugin.inve.openEntidades(p);
			break;
		case 6:
			plugin.inve.openDano(p);
			break;
		case 7:
			plugin.inve.openInventarios(p);
			break;
		case 8:
			plugin.inve.openMorph(p);
			break;
		case 13:
			plugin.inve.openNuevo(p);
			break;
		case 26:
			// Volver al menu de seleccion
			new Selector().openSelect(p);
			break;
		default:
		}
	}
}
