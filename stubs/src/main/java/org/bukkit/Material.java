/*
 * Stand-in for Bukkit's Material: just the item types this project uses.
 */
package org.bukkit;

public enum Material {
	AIR, NETHER_STAR, WATCH, PAPER, CHEST, SOIL, TRIPWIRE_HOOK, ENDER_PEARL, PAINTING, WOOL
}
