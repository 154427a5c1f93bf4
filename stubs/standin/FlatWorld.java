// Stand-in for the one world "world": flat, stone below y 64 and air above; what happens in it is printed.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;

public class FlatWorld implements World {
	private final Host host;
	private final Map<List<Integer>, Material> blocks = new HashMap<>();
	private final Map<Material, List<int[]>> unsaid = new LinkedHashMap<>();

	FlatWorld(Host host) {
		this.host = host;
	}

	private static class Lightning extends Mob implements LightningStrike {
		Lightning(Location location) {
			super(UUID.randomUUID(), location);
		}
	}

	private static String at(Location loc) {
		return loc.getBlockX() + " " + loc.getBlockY() + " " + loc.getBlockZ();
	}

	public String getName() {
		return "world";
	}

	/**
	 * Only prints the explosion and returns true; no block is broken, unlike a server's world.
	 */
	public boolean createExplosion(Location loc, float power) {
		host.say("[world] explosion at " + at(loc) + " power " + power);
		return true;
	}

	public LightningStrike strikeLightning(Location loc) {
		host.say("[world] lightning at " + at(loc));
		return new Lightning(loc);
	}

	/**
	 * The new entity is printed and returned but is not kept by this world.
	 */
	public Entity spawnEntity(Location loc, EntityType type) {
		host.say("[world] " + type + " spawned at " + at(loc));
		return new Mob(UUID.randomUUID(), loc);
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block() {
			public Location getLocation() {
				return new Location(FlatWorld.this, x, y, z, 0, 0);
			}

			public Material getType() {
				// A block that was never set comes from the flat layout: for example, y 63 is
				// stone and y 64 is air.
				return blocks.getOrDefault(Arrays.asList(x, y, z), y < 64 ? Material.STONE : Material.AIR);
			}

			public void setType(Material type) {
				blocks.put(Arrays.asList(x, y, z), type);
				unsaid.computeIfAbsent(type, t -> new ArrayList<>()).add(new int[] { x, y, z });
			}
		};
	}

	/** Prints the blocks set since the last time, a line for each material. */
	public void flush() {
		unsaid.forEach((type, set) -> {
			int[] min = set.get(0).clone(), max = set.get(0).clone();
			for (int[] b : set) {
				for (int i = 0; i < 3; i++) {
					min[i] = Math.min(min[i], b[i]);
					max[i] = Math.max(max[i], b[i]);
				}
			}
			String from = min[0] + " " + min[1] + " " + min[2], to = max[0] + " " + max[1] + " " + max[2];
			host.say(set.size() == 1 ? "[world] " + from + " set to " + type
					: "[world] " + set.size() + " blocks set to " + type + ", from " + from + " to " + to);
		});
		unsaid.clear();
	}
}
