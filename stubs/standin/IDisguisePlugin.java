// Stand-in for the iDisguise 5 plug-in: publishes its API, keeps and prints each player's disguise, and answers /ud.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import de.robingrether.idisguise.api.DisguiseAPI;
import de.robingrether.idisguise.disguise.Disguise;

public class IDisguisePlugin extends JavaPlugin implements DisguiseAPI {
	private final Map<String, Disguise> disguises = new LinkedHashMap<>();

	@Override
	public void onEnable() {
		Host.get().services.put(DisguiseAPI.class, this);
	}

	public boolean disguise(Player player, Disguise disguise) {
		disguises.put(player.getName(), disguise);
		Host.get().say("[iDisguise] " + player.getName() + " is disguised as " + disguise.getType());
		return true;
	}

	public boolean undisguise(Player player) {
		return undisguise(player.getName());
	}

	private boolean undisguise(String name) {
		if (disguises.remove(name) == null) {
			return false;
		}
		Host.get().say("[iDisguise] " + name + " is no longer disguised");
		return true;
	}

	public void undisguiseAll() {
		for (String name : new ArrayList<>(disguises.keySet())) {
			undisguise(name);
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length > 0 && args[0].equals("*")) {
			undisguiseAll();
		} else if (sender instanceof Player) {
			undisguise((Player) sender);
		}
		return true;
	}
}
