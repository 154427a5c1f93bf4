// Stand-in for Bukkit 1.8.8's JavaPlugin: a plug-in's description, data folder, config.yml and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

import standin.Host;
import standin.YamlConfig;

public abstract class JavaPlugin implements Plugin, CommandExecutor {
	private final PluginDescriptionFile description = Host.loading;
	private final File configFile = new File(new File(Host.get().folder, description.getName()), "config.yml");
	private YamlConfig config;
	private boolean enabled;

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new YamlConfig(configFile, getClass().getResource("/config.yml"));
	}

	/**
	 * A failed write surfaces as an unchecked exception from the config here, while Bukkit's
	 * JavaPlugin logs it and carries on.
	 */
	public void saveConfig() {
		getConfig();
		config.save();
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				configFile.getParentFile().mkdirs();
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				// An I/O error is rethrown here, while Bukkit's saveResource logs it.
				throw new IllegalStateException(e);
			}
		}
	}

	public final PluginDescriptionFile getDescription() {
		return description;
	}

	public final Server getServer() {
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name) {
		return Host.get().command(name);
	}

	protected final void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			if (enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
