/*
 * Stand-in for Bukkit's Event: what the plug-in manager hands to listeners.
 */
package org.bukkit.event;

public abstract class Event {
}
