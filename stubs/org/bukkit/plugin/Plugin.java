// Stand-in for Bukkit 1.8.8's Plugin interface.
package org.bukkit.plugin;

public interface Plugin {
	PluginDescriptionFile getDescription();

	boolean isEnabled();
}
