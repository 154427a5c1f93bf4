/*
 * Runs a Bukkit troll plugin in one class that is both the plugin and an event listener: commands
 * add player names to shared lists, and event handlers read those lists to disrupt whoever is in
 * them. onEnable loads the config, registers this class and a separate listener, checks for
 * iDisguise a tick later, starts a version check off the main thread and starts a once-a-second
 * jitter loop. The state lives in the public name lists and the viewer-to-status map, which the
 * handlers read on the main thread. Reload clears the name lists and makes every online player
 * visible to the reloading player again.
 */
package ti.ajneb97;

import de.robingrether.idisguise.api.DisguiseAPI;

import io.netty.util.internal.ThreadLocalRandom;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

import ti.ajneb97.eventos.TrollListener;

public class Bwt extends JavaPlugin implements Listener {

	/**
	 * Maps the player who ran /bwt to the player they chose, set just before the troll menu opens;
	 * it is static, so all instances share it, and an entry is replaced each time the same sender
	 * picks a new target.
	 */
	public static HashMap<Player, Player> target = new HashMap<Player, Player>();
	PluginDescriptionFile pdfFile = this.getDescription();
	public String version = pdfFile.getVersion();
	
	/**
	 * Both helpers receive this plugin at construction, which runs before onEnable, so they must
	 * not rely on the config or the event system in their constructors.
	 */
	public Inventario inve = new Inventario(this);
	public TrollListener tl = new TrollListener(this);
	
	private DisguiseAPI api;
	
	Location loc1 = null;
	
	public ArrayList<String> codigo = new ArrayList();
	// Lista negra
	public ArrayList<String> blist = new ArrayList();
	public String rutaConfig;
	public ArrayList<String> explodeBreak = new ArrayList();

	//prefijo de mensajes
	public String prefijo = "&8Black&fWhite&5Troll&9> ";

	/**
	 * Each list below holds player names rather than Player objects, so membership is matched by
	 * the name's exact case and lasts across a rejoin under the same name.
	 */
	public ArrayList<String> frozen = new ArrayList();
	public ArrayList<String> lag = new ArrayList<String>();
	public ArrayList<String> lockHand = new ArrayList();
	public ArrayList<String> lockInv = new ArrayList();
	public ArrayList<String> rMenu = new ArrayList();
	public ArrayList<String> noPickup = new ArrayList();
	public ArrayList<String> phide = new ArrayList();
	public ArrayList<String> god = new ArrayList();
	
	/**
	 * Both maps stay null until onEnable creates them, so nothing may read them before the plugin
	 * is enabled.
	 */
	public HashMap<String, ItemStack[]> inventory;
	public HashMap<String, ItemStack[]> armor;
	
	// Funcion para cargar config
	private void loadConfig() {
		// copyDefaults followed by saveConfig writes any keys missing from the file using the
		// bundled defaults; reloading then rereads the merged file from disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
	}

	// Donde empieza el plugin
	@SuppressWarnings("deprecation")
	public void onEnable() {
		// The config must load first, because the version check and the messages sent later read
		// their strings from it.
		loadConfig();
		
		getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b     _______         ___        __          ___________"));
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b    |       \\       |   |      |  |        |           |"));
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b    |   _   |       |   |      |  |        |__       __|   "));
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b    |  |_|  |       |   |      |  |           |     |   "));
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b    |     __|       |   |      |  |           |     |   "));
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b    |    |          |   |      |  |           |     |   "));
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b    |    |__        |   |  __  |  |           |     |   "));
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b    |   _   |       |   |_/  \\_|  |           |     |   "));
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b    |  |_|  |       |             |           |     |   "));
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b    |       |       |     __      |           |     |   "));
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b    |_______/lack   \\____/  \\____/hite        |_____|roll"));
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f                                      "));
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f                                      "));
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.translateAlternateColorCodes('&', prefijo + "&6Version: &5" + version));
		// The dependency check only schedules a task one tick later, so the plugin finishes
		// enabling even when iDisguise is missing and is switched off afterwards.
		hookDependiencies();
		// The version check does network I/O, so it runs asynchronously to avoid blocking the
		// server thread.
		Bukkit.getScheduler().runTaskAsynchronously(this, () -> updateCheckerPluginBWT());
		registerEvents();
		// Starts the repeating jitter task; it runs every second whether or not anyone is in the
		// lag list, and returns at once when the list is empty.
		IniciarBucleLag();
		this.saveDefaultConfig();
		
		armor = new HashMap<>();
		inventory = new HashMap<>();

		getCommand("invsee").setExecutor(new CmdInvSee(this));

	}

	/**
	 * Empties every troll list except god and shows each online player to p and p to each online
	 * player, undoing any hiding between them; it needs a non-null player to unhide against.
	 */
	public void onDisable(Player p) {
		this.codigo.clear();
		this.blist.clear();
		this.explodeBreak.clear();
		this.frozen.clear();
		this.lag.clear();
		this.lockHand.clear();
		this.lockInv.clear();
		this.rMenu.clear();
		this.noPickup.clear();
		this.phide.clear();
		for (Player p2 : Bukkit.getOnlinePlayers()){
			p2.showPlayer(p);
			p.showPlayer(p2);
		}
	}
	
	

	class inventory {

		public inventory() {
		}

	}

	// funcion del /extranjero: reemplaza cada caracter por uno aleatorio
	public static String changeExtranjero(String initialMsg) {
		// There are 62 characters to choose from, so a random index from 0 to 61 is always in
		// range.
		String chars = "abcdefghijklmnopqrstuvwxyz1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		int msgLength = initialMsg.length();
		StringBuilder newMsg = new StringBuilder();

		for (int i = 0; i < msgLength; i++) {

			// Math.random() is below 1, so the product is below 62 and the cast truncates to a
			// valid index; for example "hola" becomes four random characters, keeping the length
			// but none of the content.
			newMsg.append(chars.charAt((int) (Math.random() * chars.length())));

		}
		return newMsg.toString();
	}

	/**
	 * Dispatches on the command label, not the command name, so each alias listed below has its
	 * own branch; every path returns true, so Bukkit never prints the usage text.
	 */
	public boolean onCommand(final CommandSender sender, Command cmd, String label, String[] args) {

		// Si el que lo mando no es un player:
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lSolo los jugadores pueden trollear"));
			return true;
		}

		// Dados los comandos hacer el siguiente codigo:

		final Player p = (Player) sender;

		// -* Menu de trolleos *-
		// Este es el comando para el menu de trolleos

		if (label.equalsIgnoreCase("bwt")) {

			// Este es el permiso (comando)
			if (!sender.hasPermission("bwt.troll.use")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefijo + "&c&lNo tienes Permisos"));
				return true;
			}

			// Si el que mando el comando no escribió el nombre del player:
			if (args.length == 0) {
				// With no arguments the selector opens, and execution then falls through the later
				// checks, which do not match an empty argument array.
				Selector s = new Selector();
				s.openSelect(p);
			}

			// Si escribió el nombre del player:

			if (args.length == 1) {

				// getPlayer matches online players only, so an offline name gives null and ends
				// the command here.
				Player t = Bukkit.getServer().getPlayer(args[0]);

				if (t == null) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lEse jugador no esta online"));
					return true;
				}

				// The target must be stored before the menu opens, because the menu's later clicks
				// need to know who is being trolled.
				target.put(p, t);
				inve.openTroll(p);
				return true;
			}
			// BLACKLIST cmd: /bwt bl <jugador> <add|rem>
			else if (args.length == 3) {

				// The lookup happens before the sub-command is checked, because only "add" needs
				// an online player; "rem" works by name and so can remove offline players.
				Player t = Bukkit.getPlayer(args[1]);

				if(args[0].equalsIgnoreCase("bl") && args[2].equalsIgnoreCase("rem")) {
					// Quitar de la lista negra
					blist.remove(args[1]);
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSe ha removido correctamente a "+args[1]));
				}
				if(args[0].equalsIgnoreCase("bl") && args[2].equalsIgnoreCase("add")) {
					// Agregar a la lista negra
					if (t == null) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lEse jugador no esta online"));
						return true;
					}
					blist.add(t.getName());
					// Kicking right after adding makes the ban take effect at once; onJoin then
					// rejects later joins under that name.
					t.kickPlayer(ChatColor.translateAlternateColorCodes('&', "&6&lAhora estas en la lista negra"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSe ha añadido correctamente a "+t.getName()));
				}

				// Two arguments, or more than three, reach no branch and end here without a
				// message.
				return true;
			}

			// Si quiere el comando de fakechat
		}

if(label.equalsIgnoreCase("fakechat")||label.equalsIgnoreCase("fake")||label.equalsIgnoreCase("fc")){
			
			if (!p.hasPermission("bwt.troll.fakechat")) {
				p.sendMessage(ChatColor.RED + "No tienes permisos!");
			} else {

				// At least a player name and one word are needed; fewer shows the usage block.
				if (args.length < 2) {

					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&5 -=-=-=-=-= " + prefijo + "&5 -=-=-=-=-= "));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', " "));
					p.sendMessage(ChatColor.AQUA + "/fc <jugador> <msg>" + ChatColor.DARK_GRAY + " - " + ChatColor.WHITE + "Actua como un jugador");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', " "));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&5 -=-=-=-=-= " + prefijo + "&5 -=-=-=-=-= "));

				} else {
					Player j = Bukkit.getPlayer(args[0]);

					// Bukkit.getPlayer returns null for offline names and the online list holds no
					// null, so this check also keeps j non-null below.
					if (getServer().getOnlinePlayers().contains(j)) {

						String msg = "";
						boolean first = true;
						// Joins every argument after the name with single spaces; "/fc Steve hola
						// mundo" becomes "hola mundo".
						for (int i = 1; i < args.length; i++) {
							if (first)
								first = false;
							else
								msg += " ";
							msg += args[i];
						}
						// Player.chat treats text starting with a slash as a command run by that
						// player, so such messages are refused.
						if (msg.startsWith("/")) {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lNo puedes enviar comandos con /fc"));
						} else {
							j.chat(msg);
						}

					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lEl jugador &5&l&n" + args[0] + "&r &c&l&nNO&r&c&l esta online"));
					}
				}

			}
		}
if(label.equalsIgnoreCase("bwtroll")) {
if (!(sender instanceof Player)) {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lSolo los jugadores pueden usar este comando"));
		return true;
	}
	if (args.length == 0) {
		return true;
	}
	// On denial, control falls out of this block to the message below, then through the later
	// checks, which cannot also match "reload" or "rl".
	if (args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
		if (p.hasPermission("bwt.cmd.reload") || p.hasPermission("bwt.cmd.*") || p.hasPermission("bwt.*") || p.isOp()) {
			reloadConfig();

			// These three config keys must exist; a missing key yields null, which the colour
			// translation cannot take.
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("ReloadedConfig")));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SavingConfig")));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SavedConfig")));

			this.codigo.clear();
			this.blist.clear();
			this.explodeBreak.clear();
			this.frozen.clear();
			this.lag.clear();
			this.lockHand.clear();
			this.lockInv.clear();
			this.rMenu.clear();
			this.noPickup.clear();
			this.phide.clear();
			// Makes every online player visible again to the player who reloaded, and that player
			// to each of them.
			for (Player p2 : Bukkit.getOnlinePlayers()){
					p2.showPlayer(p);	
					p.showPlayer(p2);
				}
			return true;

		}

		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7(&b!&7)&c&lNo tienes permisos!"));

	}

	if (args[0].equalsIgnoreCase("help")) {
		// Any of the four rights (the specific node, bwt.cmd.*, bwt.*, or operator status) is
		// enough; the colors and item branches use the same rule.
		if (!p.hasPermission("bwt.cmd.help") && !p.hasPermission("bwt.cmd.*") && !p.hasPermission("bwt.*") && !p.isOp()) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7(&b!&7)&c&lNo tienes permisos!"));
		} else {

			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&5 -=-=-=-=-= " + prefijo + "&5 -=-=-=-=-= "));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', " "));

			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aCommands <> Comandos:"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7/&6bwtroll &ecolors &8&l>>&r&c Muestra los codigos de color"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7/&6bwtroll &ereload &8&l>>&r&c Recarga la config del plugin"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7/&6bwtroll &ehelp   &8&l>>&r&c Muestra esta pagina de ayuda"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&7/&6bwtroll &echeck   &8&l>>&r&c checkea si hay nuevas versiones del plugin"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7/&6bwtroll &eitem   &8&l>>&r&c te da el item del /troll"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&7/&6bwt &ebl <jugador> rem &8&l>>&r&c Quita al jugador especificado de la lista negra"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&7/&6bwt &ebl <jugador> add &8&l>>&r&c Añade al jugador especificado de la lista negra"));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7/&6fc &e<usuario> &a<mensaje>   &8&l>>&r&c Actua como otro"));
			
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', " "));
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&5 -=-=-=-=-= " + prefijo + "&5 -=-=-=-=-= "));

		}
	}

	if (args[0].equalsIgnoreCase("colors")) {

		if (!p.hasPermission("bwt.cmd.colors") && !p.hasPermission("bwt.cmd.*") && !p.hasPermission("bwt.*") && !p.isOp()) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7(&b!&7)&c&lNo tienes permisos!"));
		} else {

			p.sendMessage(ChatColor.RED + "==============================");
			// These lines are sent without translation, so the "&x" codes appear as literal text
			// next to a sample in the real colour.
			p.sendMessage("&0 = " + ChatColor.BLACK + "Negro" + "                " + ChatColor.WHITE + "&1 = " + ChatColor.DARK_BLUE + "Azul oscuro");
			p.sendMessage("&2 = " + ChatColor.DARK_GREEN + "Verde oscuro" + "      " + ChatColor.WHITE + "&3 = " + ChatColor.DARK_AQUA + "Cyan");
			p.sendMessage("&4 = " + ChatColor.DARK_RED + "Rojo oscuro" +"        " + ChatColor.WHITE + "&5 = " + ChatColor.DARK_PURPLE + "Morado oscuro");
			p.sendMessage("&6 = " + ChatColor.GOLD + "Dorado" + "               " + ChatColor.WHITE + "&7 = " + ChatColor.GRAY + "Gris");
			p.sendMessage("&8 = " + ChatColor.DARK_GRAY + "Gris oscuro" +"         " + ChatColor.WHITE + "&9 = " + ChatColor.BLUE + "Azul");
			p.sendMessage("&a = " + ChatColor.GREEN + "Verde" + "                " + ChatColor.WHITE + "&b = " + ChatColor.AQUA + "Celeste");
			p.sendMessage("&c = " + ChatColor.RED + "Rojo" + "                  " + ChatColor.WHITE + "&d = " + ChatColor.LIGHT_PURPLE +"Morado claro");
			p.sendMessage("&e = " + ChatColor.YELLOW + "Amarillo" +"              " + ChatColor.WHITE + "&f = " + ChatColor.WHITE + "Blanco");

			p.sendMessage(ChatColor.RED + "==============================");

			p.sendMessage("&k = " + ChatColor.MAGIC + "Magico" + ChatColor.WHITE + "                   " + "&l = " + ChatColor.BOLD + "Negrita");
			p.sendMessage("&m = " + ChatColor.STRIKETHROUGH + "Tachado" + ChatColor.WHITE + "                " + "&n = " + ChatColor.UNDERLINE + "Subrayado");
			p.sendMessage("&o = " + ChatColor.ITALIC + "Cursiva" + ChatColor.WHITE + "                 " + "&r = " + ChatColor.RESET + "Normal");

			p.sendMessage(ChatColor.RED + "==============================");

		}

	}
	if (args[0].equalsIgnoreCase("check")) {
		

			if (p.hasPermission("bwt.cmd.check") || p.hasPermission("bwt.cmd.*") || p.hasPermission("bwt.*") || p.isOp()) {
		// With no permission the check is skipped and the player gets no reply.
		Bukkit.getScheduler().runTaskAsynchronously(this, () -> updateCheckerPluginBWT());
			}

	}
	if (args[0].equalsIgnoreCase("item")) {

		if (!p.hasPermission("bwt.cmd.item") && !p.hasPermission("bwt.cmd.*") && !p.hasPermission("bwt.*") && !p.isOp()) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7(&b!&7)&c&lNo tienes permisos!"));
		} else {

			// The skull item's damage value picks the head variant; the ordinal of
			// SkullType.PLAYER selects the player head.
			ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
			ItemMeta meta = item.getItemMeta();
			SkullMeta skull = (SkullMeta) item.getItemMeta();
			skull.setOwner("Troll");
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("ItemTroll.Name")));
			item.setItemMeta(skull);
			item.setItemMeta(meta);
			p.getInventory().addItem(item);

		}

	}
}

		// Reached by every command that did not return earlier, including unknown labels and
		// sub-commands.
		return true;
	}

	// JOIN
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {

		Player j = e.getPlayer();
		// The blacklist is matched by exact name and lives only in memory, so it is emptied by
		// reload and by a restart.
		if (blist.contains(e.getPlayer().getName())) {
			j.kickPlayer(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("BlackList.Message")));
		}
	}
	// Version checker

public void updateCheckerPluginBWT() {
	// The resource id is sent with the request and also appears in the download link printed
	// below.
	String spigotresourceid = "51936";
	String clientpurchasekey = "YOUR_API_KEY";
	FileConfiguration config = this.getConfig();

try {
HttpURLConnection con = (HttpURLConnection) new URL("http://www.spigotmc.org/api/general.php").openConnection();
con.setDoOutput(true);
con.setRequestMethod("POST");
// The body is form-encoded as UTF-8, and setDoOutput must be set before getOutputStream is called.
con.getOutputStream().write(("key=" + clientpurchasekey + "&resource=" + spigotresourceid).getBytes("UTF-8"));
// Only the first line of the reply is read; a null reply throws inside the try block and is
// reported as a check error.
String latestversion = new BufferedReader(new InputStreamReader(con.getInputStream())).readLine();
		// A reply longer than seven characters is ignored, so longer text is never shown as a
		// version number.
		if(latestversion.length() <= 7) {
			// The reminder flag is compared as the string "true", so a missing key throws here and
			// a value of a different type, such as a YAML boolean, may not compare as "true".
			if(!version.equals(latestversion) && config.getString("Updater.Reminder").equals("true")) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',prefijo + this.getConfig().getString("Updater.VersionAvaliable") + "&8(&4" + latestversion + "&8) "));
				Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Updater.Download.CanYou")) + ChatColor.WHITE + "https://www.spigotmc.org/resources/51936/");
			}
		}
		
		
	} catch (Exception ex) {
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',prefijo + this.getConfig().getString("VersionCheckError")));
		ex.printStackTrace();
	}
}
	
	// Hook dependencies
	public void hookDependiencies() {
		// Runs one tick after enabling rather than during it; if iDisguise is not enabled by then,
		// this plugin disables itself.
		new BukkitRunnable() {
			@Override
			public void run() {
				if (!Bukkit.getPluginManager().isPluginEnabled("iDisguise")) {
					Bukkit.getConsoleSender().sendMessage(
							prefijo + "No se ha encontrado el plugin 'iDisguise', deshabilitando plugin...");
					Bwt.this.setEnabled(false);
				} else {
					Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',
							prefijo + "&aPlugin &5iDisguise&a encontrado correctamente!"));
				}
			}
		}.runTaskLater(this, 1);

	}
public void registerEvents() {
PluginManager pm = getServer().getPluginManager();
		
		// Registers a new listener instance here, separate from the tl field, so the field
		// instance does not receive events.
		pm.registerEvents(new TrollListener(this), this);
}


	// Cosas del /extranjero
	@EventHandler
	public void onAsyncChatEventExtranjero(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();

		// Chat events are asynchronous, so this reads the codigo list off the main thread.
		if (codigo.contains(p.getName())) {

			// Creating the string
			// using changeExtranjero() method
			String randomString = changeExtranjero(e.getMessage());
			

			// replace the message of the event
			e.setMessage(randomString);
		}

	}

	@EventHandler
	public void onBreakExplode(BlockBreakEvent e) {
		// Jugador
		String n = e.getPlayer().getName();
		Player p = e.getPlayer();
		// Mundo
		World w = p.getWorld();

		// The explosion, of power 3.5, is centred on the player, not on the block being broken.
		if (explodeBreak.contains(n)) {
			e.setCancelled(true);
			e.setExpToDrop(0);
			w.createExplosion(p.getLocation(), 3.5F);
			// The event ends up not cancelled, so the block still breaks; the only lasting changes
			// are zero experience and the explosion.
			e.setCancelled(false);
		} else {
			return;
		}

	}
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
Player p = e.getPlayer();
		
		if(frozen.contains(p.getName())) {
			// Sending the player back to the move's start position each time keeps a frozen player
			// in place, although looking around also fires this event.
			p.teleport(e.getFrom());
		} else {
			return;
		}
	}
	@EventHandler
	public void onPlayerInteractItemtroll(PlayerInteractEvent event)
	  {
	    Player j = event.getPlayer();
	    // getItemInHand is the main-hand item on these older APIs.
	    Material m = j.getItemInHand().getType();
	    if ((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))
	    {
	     // Any skull in hand counts, not only the item given by /bwtroll item, and cancelling
	     // stops the head from being placed.
	     if (m == Material.SKULL_ITEM)
	     {
	      Selector s = new Selector();
	      s.openSelect(j);
	      event.setCancelled(true);
	     }
	    }
	  }
	@EventHandler
	public void LockHand(PlayerItemHeldEvent e)
	{
		Player p = e.getPlayer();
		
		// Cancelling the held-slot change keeps a locked player on their current hotbar slot.
		if(lockHand.contains(p.getName()))
			{
				e.setCancelled(true);
			}
}
	@EventHandler
	public void onPlayerInteractBlock(PlayerInteractEvent event)
	{
		Player player = event.getPlayer();
		// Fires for any kind of interaction, left or right click, while holding a stick.
		if (player.getItemInHand().getType() == Material.STICK)
		{
	      
	      HashSet<Material> transparent = new HashSet();
	      transparent.add(Material.AIR);
	      // Only air is passed through, so the ray stops at the first non-air block, up to 120
	      // blocks away.
	      Block block = player.getTargetBlock(transparent, 120);
	      // Requires a display name that matches exactly, so a plain stick does nothing; a stick
	      // with no custom name has a null name, which is not equal to this string.
	      if (ChatColor.translateAlternateColorCodes('&', "&eVarita Magica").equals(player.getInventory().getItemInHand().getItemMeta().getDisplayName())) {
	    	  player.getWorld().strikeLightning(block.getLocation());
	      }
	    }
	  }
	@EventHandler(ignoreCancelled = true)
	  public void onDrag(InventoryDragEvent e) {	  
	    Player p = (Player)e.getWhoClicked();
	    // The inventory lock applies only to views whose holder is a player, such as the player's
	    // own inventory.
	    if (lockInv.contains(p.getName()) && (e.getInventory().getHolder() instanceof Player) && (p.getInventory().getHolder().getUniqueId().equals(p.getUniqueId()))) {
	      e.setCancelled(true);
	    } else {
	      // Handlers with ignoreCancelled only see events that are still not cancelled, so this
	      // branch leaves the event as it was.
	      e.setCancelled(false);
	    }
	  }
	  
	@EventHandler(ignoreCancelled = true)
	  public void onClick(InventoryClickEvent e)
	  {
	    Player p = (Player)e.getWhoClicked();
	    if (lockInv.contains(p.getName()) && (e.getInventory().getHolder() instanceof Player) && (p.getInventory().getHolder().getUniqueId().equals(p.getUniqueId()))) {
	      e.setCancelled(true);
	    } else {
	      e.setCancelled(false);
	    }
	  }
	  
	@EventHandler(ignoreCancelled = true)
	  public void onOpen(InventoryOpenEvent e)
	  {
	    Player p = (Player)e.getPlayer();
	    if (lockInv.contains(p.getName()) && (e.getInventory().getHolder() instanceof Player) && (p.getInventory().getHolder().getUniqueId().equals(p.getUniqueId()))) {
	      e.setCancelled(true);
	    } else {
	      e.setCancelled(false);
	    }
	  }
	  
	 
	  
	  
	
	/**
	 * Raw slots number the top inventory first and then the bottom one; for a 27-slot chest, raw
	 * slot 30 is in the player's inventory, and a negative raw slot (a click outside the window)
	 * gives null.
	 */
	public static Inventory getClickedInventory(InventoryClickEvent event)
	  {
	    if (event.getRawSlot() < 0) {
	      return null;
	    }
	    if (
	      (event.getView().getTopInventory() != null) && (event.getRawSlot() < event.getView().getTopInventory().getSize()))
	    {
	    	return event.getView().getTopInventory();
	    }return event.getView().getBottomInventory();
	  }
	  
	  public static Inventory getClickedInventory(InventoryDragEvent event)
	  {
	    // Decides by the first raw slot that the set's iterator returns, so a drag across both
	    // inventories is assigned to whichever side that slot lies on; an empty slot set gives
	    // null.
	    if ((event.getRawSlots().iterator().hasNext()) && (event.getRawSlots().iterator().next() >= 0))
	    {
	      if ((event.getView().getTopInventory() != null) && (event.getRawSlots().iterator().next() < event.getView().getTopInventory().getSize())) {
	        return event.getView().getTopInventory();
	      }return event.getView().getBottomInventory();
	    }
	    return null;
	  }
	  
	  @Deprecated
	  @EventHandler
	  public void onPlayerJoin(PlayerJoinEvent event)
	  {
	    // Runs the console command "ud *" on every join, in addition to the blacklist check in
	    // onJoin.
	    getServer().dispatchCommand(Bukkit.getConsoleSender(), "ud *");
	  }
	  
	  @EventHandler
	  public void onPickUp(PlayerPickupItemEvent e) {
	    // Players not in the list keep normal pickup; cancelling leaves the item on the ground.
	    if (!noPickup.contains(e.getPlayer().getName())) {
	      return;
	    }
	    e.setCancelled(true);
	  }
	  
	  @EventHandler
	  public void MenuMixup(InventoryOpenEvent e) {
	    if (rMenu.contains(e.getPlayer().getName())) {
	    	e.setCancelled(true);
	    	// Picks one of twelve types with equal chance; the title of the inventory the player
	    	// meant to open is copied to the new one.
	    	ArrayList<InventoryType> types = new ArrayList<InventoryType>();
	    	types.add(InventoryType.ANVIL);
	    	types.add(InventoryType.BEACON);
	    	types.add(InventoryType.BREWING);
	    	types.add(InventoryType.CHEST);
	    	types.add(InventoryType.DISPENSER);
	    	types.add(InventoryType.DROPPER);
	    	types.add(InventoryType.ENCHANTING);
	    	types.add(InventoryType.ENDER_CHEST);
	    	types.add(InventoryType.FURNACE);
	    	types.add(InventoryType.HOPPER);
	    	types.add(InventoryType.MERCHANT);
	    	types.add(InventoryType.WORKBENCH);
	    	int i = ThreadLocalRandom.current().nextInt(types.size());
	    InventoryType type = types.get(i);
		// se quita de la lista mientras se abre el nuevo menu para no volver a entrar aqui
		rMenu.remove(e.getPlayer().getName());
		// A null holder makes a standalone inventory tied to no block, so items placed in it are
		// not kept in any block in the world.
		Inventory inv = Bukkit.createInventory(null,type,e.getInventory().getTitle());
		e.getPlayer().openInventory(inv);
		// The name is added back after opening, so the next menu the player opens is swapped as
		// well.
		rMenu.add(e.getPlayer().getName());
	    	  
	    }
	  }
	  
	  public void IniciarBucleLag() {
		  Bukkit.getScheduler().scheduleSyncRepeatingTask(this, () -> {
			// Skips the per-player loop while nobody is lagged.
			if (lag.size() == 0) return;

		  for (Player player : Bukkit.getOnlinePlayers()) {
		   if (lag.contains(player.getName())) {
		    Location current = player.getLocation();
		    Random random = new Random();
		    // nextInt(4) gives 0 to 3: 0 turns the view 10 degrees, 1 also lifts the player one
		    // block, 2 turns 20 degrees, and 3 leaves the player alone for this second.
		    int n = random.nextInt(4);
		    if (n == 0) {
		     Location location = new Location(current.getWorld(), current.getX(), current.getY(), current.getZ(), current.getYaw() + 10, current.getPitch());
		     player.teleport(location);
		    }
		    if (n == 1) {
		     Location location = new Location(current.getWorld(), current.getX(), current.getY() + 1, current.getZ(), current.getYaw() + 10, current.getPitch());
		     player.teleport(location);
		    }
		    if (n == 2){
		     Location location = new Location(current.getWorld(), current.getX(), current.getY(), current.getZ(), current.getYaw() + 20, current.getPitch());
		     player.teleport(location);
		    }
		    if (n == 0 || n == 1 || n == 2 || n == 3){
		    }
		    else{
		    	System.out.println("action unspecified!!");
		    }
		   }

		  }

		  }, 0, 20);
		  }
	  
	private boolean denyRain = true;

	@EventHandler
	public void onRain(WeatherChangeEvent e){
		// Only changes towards rain are cancelled; a change back to clear weather is allowed.
		if(e.toWeatherState()) e.setCancelled(denyRain);
		denyRain = true;
	}
	/**
	 * Keyed by the player viewing another's inventory; an entry lives from addPlayer until that
	 * viewer closes the inventory or quits.
	 */
	private HashMap<HumanEntity, InvStatus> listPlayers = new HashMap<HumanEntity, InvStatus>();
	
	@EventHandler
	  public void onInventoryClick(InventoryClickEvent evt) {
	    InvStatus s = this.listPlayers.get(evt.getWhoClicked());
	    if (s != null) {
	  
	      // Editing is blocked both without the edit permission and when the watched player is
	      // offline.
	      if (!(evt.getWhoClicked().hasPermission("bwt.troll.invsee.edit")) || !s.isOnline())
	      {
	        evt.setCancelled(true);

	      }else {

	        final Player p = (Player)evt.getWhoClicked();
	        final Inventory inv = evt.getInventory();
	        // se aplica en el siguiente tick, cuando el click ya se proceso
	        Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable()
	        {
	          public void run(){
				  updateArmor(s, inv);
				  p.updateInventory();
			}
	        });
	      }

	    }

	  }
	/**
	 * Copies the first four slots of the viewed inventory onto the watched player as armor, in the
	 * same slot order; it does nothing when that player is offline or the status is not for armor.
	 */
	private void updateArmor(InvStatus s, Inventory inv) {
	    Player p = s.getPlayer();
	    if ((!s.isOnline()) || (!s.isArmor())) {
	      return;
	    }
	    ItemStack[] armor = new ItemStack[4];
	    for (int i = 0; i < 4; i++) {
	      armor[i] = inv.getContents()[i];
	    }
	    p.getInventory().setArmorContents(armor);
	  }
	  @EventHandler
	  public void  onInventoryClose(InventoryCloseEvent evt){
	    InvStatus s = this.listPlayers.get(evt.getPlayer());
	    if (s != null) {
	      // Armor is copied once more on close, before the entry is removed, so the last changes
	      // are not lost.
	      updateArmor(s, evt.getInventory());
	      removePlayer(evt.getPlayer());
	    }
	  }
	  
	  @EventHandler
	  public void onPlayerLeave(PlayerQuitEvent evt){
	    // Removing on quit covers a viewer who leaves without closing the inventory.
	    removePlayer(evt.getPlayer());
	  }
	  
	  /**
	   * The caller must register the viewer before the watched inventory opens, or the click and
	   * close handlers will not act on it.
	   */
	  public void addPlayer(Player p, InvStatus s) {
	    this.listPlayers.put(p, s);
	  }
	  
	  private void removePlayer(HumanEntity e){
	    if (this.listPlayers.containsKey(e)) {
	      this.listPlayers.remove(e);
	    }
	  }
	  @EventHandler
	  public void onGod(EntityDamageEvent e){
		
		  // Only players are protected; all damage to someone in god is cancelled.
		  if(e.getEntity() instanceof Player){
		Player p = (Player) e.getEntity();
		  if(god.contains(p.getName())){
 
			  e.setCancelled(true);
			  // Health is set back to the maximum, so damage applied by other means is also healed
			  // on the next damage event.
			  p.setHealth(p.getMaxHealth());
		  }
		}
	  }


}
