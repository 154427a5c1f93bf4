// Stand-in for Bukkit 1.8.8's PluginCommand: a command from a plug-in's plugin.yml, run by its executor.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {
	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(Plugin owner) {
		this.owner = owner;
		this.executor = (CommandExecutor) owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		if (!owner.isEnabled()) {
			sender.sendMessage("Cannot execute command '" + label + "' in plugin " + owner.getDescription().getName()
					+ " - plugin is disabled.");
			return true;
		}
		return executor.onCommand(sender, this, label, args);
	}
}
