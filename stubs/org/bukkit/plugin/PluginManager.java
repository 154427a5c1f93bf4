// Stand-in for Bukkit 1.8.8's PluginManager interface (standin.Host implements it).
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);

	boolean isPluginEnabled(String name);

	void callEvent(Event event);
}
