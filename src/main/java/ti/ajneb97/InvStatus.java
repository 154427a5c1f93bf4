/*
 * Pairs a player with an armor flag and reports whether that player is still online.
 */
package ti.ajneb97;

import org.bukkit.entity.Player;

public class InvStatus {
	private boolean isArmor;
	private Player player;
	
	public InvStatus(boolean isArmor, Player p) {
		this.isArmor = isArmor;
		this.player = p;
	}

	public boolean isArmor() {
		return isArmor;
	}
	
	/**
	 * Returns false for a null player instead of failing.
	 */
	public boolean isOnline() {
		if(player != null && player.isOnline()) {
			return true;
		}
		
		return false;
	}

	public Player getPlayer() {
		return player;
	}
	
}
