/*
 * Stand-in for Bukkit's Player; the stand-in console server implements it.
 */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface Player extends CommandSender {

	UUID getUniqueId();

	void openInventory(Inventory inventory);

	void closeInventory();

}
