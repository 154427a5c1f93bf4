// Stand-in for the Minecraft server: online players, one world, plug-ins, commands, events, services and the console sender.
package standin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Host implements Server, PluginManager, ServicesManager, ConsoleCommandSender {
	/** The description that JavaPlugin's constructor takes, set while a plug-in is built. */
	public static PluginDescriptionFile loading;
	public final File folder;
	public final FlatWorld world = new FlatWorld(this);
	public final Scheduler scheduler = new Scheduler();
	public final List<String> log = new ArrayList<>();
	public final Map<Class<?>, Object> services = new HashMap<>();
	private final Map<String, OnlinePlayer> players = new LinkedHashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Handler> handlers = new ArrayList<>();

	private static class Handler {
		Plugin plugin;
		Listener listener;
		Method method;
	}

	/** Starts the server on a data folder: the iDisguise stand-in if asked, then the plug-in in plugin.yml. */
	@SuppressWarnings("unchecked")
	public Host(File folder, boolean withIDisguise) throws Exception {
		this.folder = folder;
		Bukkit.setServer(this);
		if (withIDisguise) {
			enable(load(new PluginDescriptionFile("iDisguise", "5.0", IDisguisePlugin.class.getName()),
					Collections.singletonMap("ud", null)));
		}
		Map<String, Object> yml = YamlConfig.read(getClass().getResourceAsStream("/plugin.yml"));
		enable(load(new PluginDescriptionFile((String) yml.get("name"), String.valueOf(yml.get("version")),
				(String) yml.get("main")), (Map<String, Map<String, Object>>) yml.get("commands")));
		scheduler.awaitAsync();
		scheduler.tick(1);
	}

	public static Host get() {
		return (Host) Bukkit.getServer();
	}

	private JavaPlugin load(PluginDescriptionFile description, Map<String, Map<String, Object>> pluginCommands)
			throws Exception {
		loading = description;
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugins.add(plugin);
		pluginCommands.forEach((name, options) -> {
			PluginCommand command = new PluginCommand(plugin);
			commands.put(name, command);
			if (options != null && options.get("aliases") instanceof List) {
				for (Object alias : (List<?>) options.get("aliases")) {
					commands.put(alias.toString(), command);
				}
			}
		});
		return plugin;
	}

	private void enable(JavaPlugin plugin) throws Exception {
		PluginDescriptionFile d = plugin.getDescription();
		say("[" + d.getName() + "] Enabling " + d.getName() + " v" + d.getVersion());
		Method setEnabled = JavaPlugin.class.getDeclaredMethod("setEnabled", boolean.class);
		setEnabled.setAccessible(true);
		setEnabled.invoke(plugin, true);
	}

	public PluginCommand command(String name) {
		return commands.get(name);
	}

	/** What the server shows: printed, and kept for the tests. */
	public void say(String line) {
		System.out.println(line);
		log.add(line);
	}

	public void join(String name) {
		OnlinePlayer player = new OnlinePlayer(this, name);
		players.put(name.toLowerCase(), player);
		// This is printed before the event here, whereas Bukkit broadcasts the join message after
		// PlayerJoinEvent, which can change or remove it.
		say(name + " joined the game");
		callEvent(new PlayerJoinEvent(player));
	}

	public void quit(Player player) {
		// The player is removed before the event here, so listeners no longer find them online,
		// whereas Bukkit removes the player after PlayerQuitEvent.
		players.remove(player.getName().toLowerCase());
		say(player.getName() + " left the game");
		callEvent(new PlayerQuitEvent(player));
	}

	public OnlinePlayer player(String name) {
		OnlinePlayer player = players.get(name.toLowerCase());
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	/** Calls the event and tells whether it went through, that is, was not cancelled. */
	public boolean call(Event event) {
		callEvent(event);
		return !(event instanceof Cancellable) || !((Cancellable) event).isCancelled();
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	/**
	 * This matches the exact name only, unlike Bukkit, which falls back to the shortest online
	 * name starting with the given text.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			// A false result is only returned here, whereas Bukkit's PluginCommand then also sends
			// the command's usage text.
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			e.printStackTrace();
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			return false;
		}
	}

	public ConsoleCommandSender getConsoleSender() {
		return this;
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Slots(owner, size, title);
	}

	public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
		return new Slots(owner, type.getDefaultSize(), title);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public Scheduler getScheduler() {
		return scheduler;
	}

	public ServicesManager getServicesManager() {
		return this;
	}

	public String getVersion() {
		return "git-Bukkit-standin (MC: 1.8.8)";
	}

	/** Registers the listener's @EventHandler methods in the order its class declares them. */
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only methods declared on the listener's own class count here, whereas Bukkit also
		// registers inherited public handler methods.
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				Handler handler = new Handler();
				handler.plugin = plugin;
				handler.listener = listener;
				handler.method = method;
				handlers.add(handler);
			}
		}
	}

	public boolean isPluginEnabled(String name) {
		return plugins.stream().anyMatch(p -> p.getDescription().getName().equals(name) && p.isEnabled());
	}

	public void callEvent(Event event) {
		// Handlers run in registration order here, whereas Bukkit orders them by EventHandler
		// priority first.
		for (Handler handler : new ArrayList<>(handlers)) {
			if (handler.plugin.isEnabled() && handler.method.getParameterTypes()[0].isInstance(event)
					&& !(handler.method.getAnnotation(EventHandler.class).ignoreCancelled()
							&& ((Cancellable) event).isCancelled())) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (InvocationTargetException e) {
					say("Could not pass event " + event.getClass().getSimpleName() + " to "
							+ handler.plugin.getDescription().getName() + ": " + e.getCause());
					e.getCause().printStackTrace();
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	public <T> T load(Class<T> service) {
		return service.cast(services.get(service));
	}

	public void sendMessage(String message) {
		// Colour codes are stripped here, whereas Bukkit's console shows them.
		say(ChatColor.stripColor(message));
	}

	public String getName() {
		return "CONSOLE";
	}

	public boolean hasPermission(String name) {
		return true;
	}

	public boolean isOp() {
		return true;
	}
}
