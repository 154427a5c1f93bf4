// Stand-in for an entity in the world: its id, where it is and how long it burns.
package standin;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;

public class Mob implements Entity {
	private final UUID id;
	protected Location location;
	protected int fireTicks;

	public Mob(UUID id, Location location) {
		this.id = id;
		this.location = location;
	}

	public UUID getUniqueId() {
		return id;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}
}
