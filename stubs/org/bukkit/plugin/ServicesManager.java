// Stand-in for Bukkit 1.8.8's ServicesManager interface (standin.Host implements it).
package org.bukkit.plugin;

public interface ServicesManager {
	<T> T load(Class<T> service);
}
