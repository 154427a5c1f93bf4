// Stand-in for Bukkit 1.8.8's PluginDescriptionFile: a plug-in's name, version and main class.
package org.bukkit.plugin;

public final class PluginDescriptionFile {
	private final String name, version, main;

	public PluginDescriptionFile(String pluginName, String pluginVersion, String mainClass) {
		name = pluginName;
		version = pluginVersion;
		main = mainClass;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String getMain() {
		return main;
	}
}
