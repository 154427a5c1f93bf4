// Stand-in for Bukkit 1.8.8's FileConfiguration (standin.YamlConfig reads and writes the YAML).
package org.bukkit.configuration.file;

public abstract class FileConfiguration {
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() {
		return options;
	}

	public abstract String getString(String path);
}
