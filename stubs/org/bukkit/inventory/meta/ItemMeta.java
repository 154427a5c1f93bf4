// Stand-in for Bukkit 1.8.8's ItemMeta interface (standin.ItemInfo implements it).
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta {
	String getDisplayName();

	void setDisplayName(String name);

	void setLore(List<String> lore);
}
