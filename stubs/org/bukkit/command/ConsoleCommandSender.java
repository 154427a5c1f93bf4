// Stand-in for Bukkit 1.8.8's ConsoleCommandSender interface (standin.Host is the console).
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
