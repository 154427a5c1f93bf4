// Stand-in for Bukkit 1.8.8's Player interface (standin.OnlinePlayer implements it).
package org.bukkit.entity;

import org.bukkit.WeatherType;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
	boolean isOnline();

	Player getPlayer();

	void kickPlayer(String message);

	void chat(String message);

	boolean performCommand(String command);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	void updateInventory();

	void setPlayerTime(long time, boolean relative);

	void resetPlayerTime();

	void setPlayerWeather(WeatherType type);

	void resetPlayerWeather();
}
