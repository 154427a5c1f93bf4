// Stand-in for Bukkit 1.8.8's GameMode: the mode every stand-in player plays in.
package org.bukkit;

/**
 * Only SURVIVAL here. Bukkit also has CREATIVE, ADVENTURE and SPECTATOR.
 */
public enum GameMode {
	SURVIVAL
}
