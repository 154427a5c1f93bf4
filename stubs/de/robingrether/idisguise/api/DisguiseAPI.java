// Stand-in for iDisguise 5's DisguiseAPI interface (standin.IDisguisePlugin implements it).
package de.robingrether.idisguise.api;

import org.bukkit.entity.Player;

import de.robingrether.idisguise.disguise.Disguise;

public interface DisguiseAPI {
	boolean disguise(Player player, Disguise disguise);

	boolean undisguise(Player player);

	void undisguiseAll();
}
