// Stand-in for Bukkit 1.8.8's Listener interface.
package org.bukkit.event;

public interface Listener {
}
