// Stand-in for Bukkit 1.8.8's WeatherType.
package org.bukkit;

public enum WeatherType {
	DOWNFALL, CLEAR
}
