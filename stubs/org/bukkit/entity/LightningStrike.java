// Stand-in for Bukkit 1.8.8's LightningStrike interface.
package org.bukkit.entity;

public interface LightningStrike extends Entity {
}
