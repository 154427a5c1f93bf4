// Stand-in for Bukkit 1.8.8's PlayerMoveEvent.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerMoveEvent extends PlayerEvent implements Cancellable {
	private final Location from;
	private boolean cancel;

	/**
	 * Ignores `to`, which Bukkit's event stores for getTo.
	 */
	public PlayerMoveEvent(Player who, Location from, Location to) {
		super(who);
		this.from = from;
	}

	public Location getFrom() {
		return from;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
