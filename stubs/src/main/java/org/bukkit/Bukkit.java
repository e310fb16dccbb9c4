/*
 * Stand-in for the Bukkit API's static entry point: only the members this project calls. The
 * stand-in console server hands it its plug-in manager and scheduler when it starts.
 */
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	private static PluginManager pluginManager;
	private static BukkitScheduler scheduler;

	public static void setServer(PluginManager manager, BukkitScheduler tasks) {
		pluginManager = manager;
		scheduler = tasks;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}

}
