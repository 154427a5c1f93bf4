// Stand-in for Bukkit 1.8.8's World interface (standin.FlatWorld implements it).
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;

public interface World {
	String getName();

	boolean createExplosion(Location loc, float power);

	LightningStrike strikeLightning(Location loc);

	Entity spawnEntity(Location loc, EntityType type);

	Block getBlockAt(int x, int y, int z);
}
