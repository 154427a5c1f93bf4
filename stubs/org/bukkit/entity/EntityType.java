// Stand-in for Bukkit 1.8.8's EntityType: the kinds this plug-in spawns or strikes.
package org.bukkit.entity;

public enum EntityType {
	CREEPER, COW
}
