// Stand-in for Bukkit 1.8.8's BukkitTask interface.
package org.bukkit.scheduler;

public interface BukkitTask {
}
