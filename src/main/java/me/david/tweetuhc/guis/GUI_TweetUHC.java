/*
 * Builds and opens the main 36-slot menu for putting together a UHC game post. Eight setting
 * buttons each carry a click hint and a "Current" line read from Manager using the viewer's UUID.
 * A preview item lists all eight values together, and two wool buttons are labelled Cancel and
 * Post. The values are copied into the lore when the menu is built. If Manager changes later, the
 * open menu does not change; calling this method again builds a fresh one. The tweetuhc command
 * calls this with the player who sent it.
 */
package me.david.tweetuhc.guis;

import java.util.ArrayList;
import java.util.List;

import me.david.tweetuhc.manager.Manager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI_TweetUHC {
	
	/**
	 * Covers the wool constructor with a short data value, which Bukkit marks deprecated.
	 */
	@SuppressWarnings("deprecation")
	public static Inventory getInventory(Player player) {
		ItemStack host = new ItemStack(Material.NETHER_STAR, 1);
		ItemMeta hostMeta = host.getItemMeta();
		hostMeta.setDisplayName("§aHost");
		List<String> hostLore = new ArrayList<String>();
		hostLore.clear();
		hostLore.add("§fClick here to set §aHost's §fname");
		// Manager is asked twice, once for the comparison with the "" literal and once for the
		// text shown. When the comparison matches, the line reads "None". Each of the other
		// setting buttons repeats this pattern with its own getter.
		hostLore.add("§fCurrent: §e" + (Manager.getInstance().getHostS(player.getUniqueId()) != "" ? Manager.getInstance().getHostS(player.getUniqueId()) : "None"));
		hostMeta.setLore(hostLore);
		host.setItemMeta(hostMeta);
		
		// The item type, such as a watch for Time, is only an icon. The button's meaning comes
		// from its display name and slot.
		ItemStack time = new ItemStack(Material.WATCH, 1); 
		ItemMeta timeMeta = time.getItemMeta();
		timeMeta.setDisplayName("§aTime");
		List<String> timeLore = new ArrayList<String>();
		timeLore.clear();
		timeLore.add("§fClick here to set §aTime");
		timeLore.add("§fCurrent: §e" + (Manager.getInstance().getTimeS(player.getUniqueId()) != "" ? Manager.getInstance().getTimeS(player.getUniqueId()) : "None"));
		timeMeta.setLore(timeLore);
		time.setItemMeta(timeMeta); 
		
		ItemStack region = new ItemStack(Material.PAPER, 1);
		ItemMeta regionMeta = region.getItemMeta();
		regionMeta.setDisplayName("§aRegion");
		List<String> regionLore = new ArrayList<String>();
		regionLore.clear();
		regionLore.add("§fClick here to set §aUHC Region");
		regionLore.add("§fCurrent: §e" + (Manager.getInstance().getRegionS(player.getUniqueId()) != "" ? Manager.getInstance().getRegionS(player.getUniqueId()) : "None"));
		regionMeta.setLore(regionLore);
		region.setItemMeta(regionMeta);
		
		ItemStack scenarios = new ItemStack(Material.CHEST, 1);
		ItemMeta scenariosMeta = scenarios.getItemMeta();
		scenariosMeta.setDisplayName("§aScenarios");
		List<String> scenariosLore = new ArrayList<String>();
		scenariosLore.clear();
		scenariosLore.add("§fClick here to set §aScenarios §ffor the game");
		scenariosLore.add("§fCurrent: §e" + (Manager.getInstance().getScenariosS(player.getUniqueId()) != "" ? Manager.getInstance().getScenariosS(player.getUniqueId()) : "None"));
		scenariosMeta.setLore(scenariosLore);
		scenarios.setItemMeta(scenariosMeta);
		
		ItemStack gameType = new ItemStack(Material.SOIL, 1);
		ItemMeta gameTypeMeta = gameType.getItemMeta();
		gameTypeMeta.setDisplayName("§aGame Type");
		List<String> gameTypeLore = new ArrayList<String>();
		gameTypeLore.clear();
		gameTypeLore.add("§fClick here to set §aGame Type");
		gameTypeLore.add("§fCurrent: §e" + (Manager.getInstance().getGameTypeS(player.getUniqueId()) != "" ? Manager.getInstance().getGameTypeS(player.getUniqueId()) : "None"));
		gameTypeMeta.setLore(gameTypeLore);
		gameType.setItemMeta(gameTypeMeta);
		
		ItemStack ip = new ItemStack(Material.TRIPWIRE_HOOK, 1);
		ItemMeta ipMeta = ip.getItemMeta();
		ipMeta.setDisplayName("§aIP");
		List<String> ipLore = new ArrayList<String>();
		ipLore.clear();
		ipLore.add("§fClick here to set §aIP");
		ipLore.add("§fCurrent: §e" + (Manager.getInstance().getIpS(player.getUniqueId()) != "" ? Manager.getInstance().getIpS(player.getUniqueId()) : "None"));
		ipMeta.setLore(ipLore);
		ip.setItemMeta(ipMeta);
		
		ItemStack slots = new ItemStack(Material.ENDER_PEARL, 1);
		ItemMeta slotsMeta = slots.getItemMeta();
		slotsMeta.setDisplayName("§aSlots");
		List<String> slotsLore = new ArrayList<String>();
		slotsLore.clear();
		slotsLore.add("§fClick here to set §aSlots Amount");
		slotsLore.add("§fCurrent: §e" + (Manager.getInstance().getSlotsS(player.getUniqueId()) != "" ? Manager.getInstance().getSlotsS(player.getUniqueId()) : "None"));
		slotsMeta.setLore(slotsLore);
		slots.setItemMeta(slotsMeta);
		
		ItemStack server = new ItemStack(Material.PAINTING, 1);
		ItemMeta serverMeta = server.getItemMeta();
		serverMeta.setDisplayName("§aServer Name");
		List<String> serverLore = new ArrayList<String>();
		serverLore.clear();
		serverLore.add("§fClick here to set §aServer Name");
		serverLore.add("§fCurrent: §e" + (Manager.getInstance().getServerS(player.getUniqueId()) != "" ? Manager.getInstance().getServerS(player.getUniqueId()) : "None"));
		serverMeta.setLore(serverLore);
		server.setItemMeta(serverMeta);
		
		// Cancel and Post are the same wool item. Only the data value (14 or 5), the name and the
		// lore tell them apart.
		ItemStack cancel = new ItemStack(Material.WOOL, 1, (short) 14);
		ItemMeta cancelMeta = cancel.getItemMeta();
		cancelMeta.setDisplayName("§aCancel");
		List<String> cancelLore = new ArrayList<String>();
		cancelLore.clear();
		cancelLore.add("§fClick here to §cCancel");
		cancelMeta.setLore(cancelLore);
		cancel.setItemMeta(cancelMeta);
		
		ItemStack post = new ItemStack(Material.WOOL, 1, (short) 5);
		ItemMeta postMeta = post.getItemMeta();
		postMeta.setDisplayName("§aPost");
		List<String> postLore = new ArrayList<String>();
		postLore.clear();
		postLore.add("§fClick here to §aPost Game");
		postMeta.setLore(postLore);
		post.setItemMeta(postMeta);
		
		// Gathers all eight values into one lore list, in the same order as the buttons, so the
		// whole post can be read from one item. It uses the same getters and "None" fallback as
		// the buttons, so both show the same values when the menu is built.
		ItemStack preview = new ItemStack(Material.PAPER, 1);
		ItemMeta previewMeta = preview.getItemMeta();
		previewMeta.setDisplayName("§aPost Preview");
		List<String> previewLore = new ArrayList<String>();
		previewLore.clear();
		previewLore.add("§fHost: §e" + (Manager.getInstance().getHostS(player.getUniqueId()) != "" ? Manager.getInstance().getHostS(player.getUniqueId()) : "None"));
		previewLore.add("§fTime: §e" + (Manager.getInstance().getTimeS(player.getUniqueId()) != "" ? Manager.getInstance().getTimeS(player.getUniqueId()) : "None"));
		previewLore.add("§fRegion: §e" + (Manager.getInstance().getRegionS(player.getUniqueId()) != "" ? Manager.getInstance().getRegionS(player.getUniqueId()) : "None"));
		previewLore.add("§fScenarios: §e" + (Manager.getInstance().getScenariosS(player.getUniqueId()) != "" ? Manager.getInstance().getScenariosS(player.getUniqueId()) : "None"));
		previewLore.add("§fGame Type: §e" + (Manager.getInstance().getGameTypeS(player.getUniqueId()) != "" ? Manager.getInstance().getGameTypeS(player.getUniqueId()) : "None"));
		previewLore.add("§fIP Address: §e" + (Manager.getInstance().getIpS(player.getUniqueId()) != "" ? Manager.getInstance().getIpS(player.getUniqueId()) : "None"));
		previewLore.add("§fGame Slots: §e" + (Manager.getInstance().getSlotsS(player.getUniqueId()) != "" ? Manager.getInstance().getSlotsS(player.getUniqueId()) : "None"));
		previewLore.add("§fServer Name: §e" + (Manager.getInstance().getServerS(player.getUniqueId()) != "" ? Manager.getInstance().getServerS(player.getUniqueId()) : "None"));
		previewMeta.setLore(previewLore);
		preview.setItemMeta(previewMeta);
		
		// 36 slots make four rows of nine. The holder is null, so the title is what identifies
		// this menu.
		Inventory inventory = Bukkit.createInventory(null, 36, "§bTweet UHC");
		// Slots 11 to 15 are the middle five of the second row (9 to 17).
		inventory.setItem(11, host);
		inventory.setItem(12, time);
		inventory.setItem(13, region);
		inventory.setItem(14, scenarios);
		inventory.setItem(15, gameType);
		
		// Slots 21 to 23 are the middle three of the third row (18 to 26), so they sit centred
		// below the five buttons above.
		inventory.setItem(21, ip);
		inventory.setItem(22, slots);
		inventory.setItem(23, server);
		
		// Slot 27 is the first slot of the bottom row (27 to 35).
		inventory.setItem(27, preview);
		
		// Cancel and Post take the last two slots, 34 and 35, at the bottom-right corner.
		inventory.setItem(34, cancel);
		inventory.setItem(35, post);
		
		// Opens the menu here. The tweetuhc command ignores the returned inventory, so opening
		// must stay inside this method.
		player.openInventory(inventory);
		
		return inventory;
	}

}
