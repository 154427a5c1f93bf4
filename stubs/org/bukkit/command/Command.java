// Stand-in for Bukkit 1.8.8's Command: a command that players and the console type.
package org.bukkit.command;

/**
 * Empty here. Bukkit's Command holds a name, aliases and usage.
 */
public abstract class Command {
}
