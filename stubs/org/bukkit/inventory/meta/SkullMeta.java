// Stand-in for Bukkit 1.8.8's SkullMeta interface (standin.ItemInfo implements it).
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {
	boolean setOwner(String owner);
}
