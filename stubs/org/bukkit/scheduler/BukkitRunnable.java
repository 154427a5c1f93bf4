// Stand-in for Bukkit 1.8.8's BukkitRunnable: a task that schedules itself.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	public BukkitTask runTaskLater(Plugin plugin, long delay) {
		// Unlike Bukkit, this does not throw when the task is already scheduled.
		return Bukkit.getScheduler().runTaskLater(plugin, this, delay);
	}
}
