// Stand-in for Bukkit 1.8.8's Entity interface (standin.Mob implements it).
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	UUID getUniqueId();

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	void setFireTicks(int ticks);
}
