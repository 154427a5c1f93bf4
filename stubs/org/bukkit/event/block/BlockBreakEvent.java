// Stand-in for Bukkit 1.8.8's BlockBreakEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event implements Cancellable {
	private final Player player;
	private int exp;
	private boolean cancel;

	public BlockBreakEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * The amount is only stored here, whereas Bukkit drops that much experience when the break
	 * goes through.
	 */
	public void setExpToDrop(int exp) {
		this.exp = exp;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
