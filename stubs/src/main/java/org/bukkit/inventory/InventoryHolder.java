/*
 * Stand-in for Bukkit's InventoryHolder: what owns an inventory (this project passes none).
 */
package org.bukkit.inventory;

public interface InventoryHolder {
}
