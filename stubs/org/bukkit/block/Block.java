// Stand-in for Bukkit 1.8.8's Block interface (standin.FlatWorld holds the blocks).
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public interface Block {
	Location getLocation();

	Material getType();

	void setType(Material type);
}
