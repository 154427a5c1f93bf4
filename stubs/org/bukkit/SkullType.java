// Stand-in for Bukkit 1.8.8's SkullType: the kinds of head, in their data value order.
package org.bukkit;

public enum SkullType {
	SKELETON, WITHER, ZOMBIE, PLAYER, CREEPER
}
