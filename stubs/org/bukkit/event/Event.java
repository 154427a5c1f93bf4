// Stand-in for Bukkit 1.8.8's Event: what the server hands to listeners.
package org.bukkit.event;

public abstract class Event {
}
