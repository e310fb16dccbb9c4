/*
 * Builds a 27-slot chest menu with seven region buttons, a Back button and a Close button, opens
 * it for the given player and returns it. The buttons are plain named items with no lore, so
 * nothing here records a choice. Whatever handles clicks must tell the buttons apart by their
 * display names or slot numbers.
 */
package me.david.tweetuhc.guis;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI_Regions {
	
	/**
	 * Covers the wool constructor below that takes a short data value, an API Bukkit marks
	 * deprecated.
	 */
	@SuppressWarnings("deprecation")
	public static Inventory getInventory(Player player) {
		ItemStack regionEU = new ItemStack(Material.PAPER, 1);
		ItemMeta regionEUMeta = regionEU.getItemMeta();
		regionEUMeta.setDisplayName("§aEurope");
		regionEU.setItemMeta(regionEUMeta);
		
		ItemStack regionNA = new ItemStack(Material.PAPER, 1);
		ItemMeta regionNAMeta = regionNA.getItemMeta();
		regionNAMeta.setDisplayName("§aNorth America"); 
		regionNA.setItemMeta(regionNAMeta);
		
		ItemStack regionSA = new ItemStack(Material.PAPER, 1);
		ItemMeta regionSAMeta = regionSA.getItemMeta();
		regionSAMeta.setDisplayName("§aSouth America"); 
		regionSA.setItemMeta(regionSAMeta);
		
		ItemStack regionAU = new ItemStack(Material.PAPER, 1);
		ItemMeta regionAUMeta = regionAU.getItemMeta();
		regionAUMeta.setDisplayName("§aAustralia");
		regionAU.setItemMeta(regionAUMeta);
		
		ItemStack regionAS = new ItemStack(Material.PAPER, 1);
		ItemMeta regionASMeta = regionAS.getItemMeta();
		regionASMeta.setDisplayName("§aAsia");
		regionAS.setItemMeta(regionASMeta);
		
		ItemStack regionAF = new ItemStack(Material.PAPER, 1);
		ItemMeta regionAFMeta = regionAF.getItemMeta();
		regionAFMeta.setDisplayName("§aAfrica");
		regionAF.setItemMeta(regionAFMeta);
		
		ItemStack regionOC = new ItemStack(Material.PAPER, 1);
		ItemMeta regionOCMeta = regionOC.getItemMeta();
		regionOCMeta.setDisplayName("§aOceania");
		regionOC.setItemMeta(regionOCMeta);
		
		// The third argument is the data value that picks the wool variant. Close and Back differ
		// only in this value and in their names.
		ItemStack close = new ItemStack(Material.WOOL, 1, (short) 14);
		ItemMeta closeMeta = close.getItemMeta();
		closeMeta.setDisplayName("§cClose");
		close.setItemMeta(closeMeta);
		
		ItemStack back = new ItemStack(Material.WOOL, 1, (short) 4);
		ItemMeta backMeta = back.getItemMeta();
		backMeta.setDisplayName("§eBack");
		back.setItemMeta(backMeta);
		
		// The size must be a multiple of nine: 27 gives three rows. The holder is null, so the
		// menu is tied to no block or entity, and only its title and contents set it apart from
		// other menus.
		Inventory inventory = Bukkit.createInventory(null, 27, "§bSelect Region");
		// Slots 10 to 16 fill the middle row and leave its edge slots, 9 and 17, empty.
		inventory.setItem(10, regionEU);
		inventory.setItem(11, regionNA);
		inventory.setItem(12, regionSA);
		inventory.setItem(13, regionAU);
		inventory.setItem(14, regionAS);
		inventory.setItem(15, regionAF);
		inventory.setItem(16, regionOC);
		
		// Slots 25 and 26 are the last two slots of the bottom row, with the Close button in the
		// corner.
		inventory.setItem(25, back);
		inventory.setItem(26, close);
		
		// Opening happens here, so a caller only needs the return value if it wants to check or
		// change the menu afterwards.
		player.openInventory(inventory);
		
		return inventory;
	}

}
