/*
 * Handles clicks in two chest menus, each recognised by its exact title: the main Tweet UHC menu
 * and the region picker. Most field buttons in the main menu set that field's input flag in
 * Manager and close the menu, so ChatListener takes the player's next chat message as the value.
 * The Region button opens the picker instead. A region button stores a fixed name and returns the
 * player to the main menu one tick later. Post builds one tweet from the player's stored values,
 * sends it through TwitterAPI and lists the values in chat. Cancel passes the player's UUID to
 * Manager.reset.
 */
package me.david.tweetuhc.listeners;

import fr.galaxyoyo.spigot.twitterapi.TwitterAPI;

import java.util.UUID;

import me.david.tweetuhc.Main;
import me.david.tweetuhc.guis.GUI_Regions;
import me.david.tweetuhc.guis.GUI_TweetUHC;
import me.david.tweetuhc.manager.Manager;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class InventoryListener implements Listener {
	
	@EventHandler
	public void on(InventoryClickEvent e) {
		// getCurrentItem is the item in the clicked slot, which is null or air when the slot is
		// empty.
		ItemStack is = e.getCurrentItem();
		
		// Clicks on empty slots, air or unnamed items are ignored before any display name is compared.
		if(is == null || is.getType() == Material.AIR || is.getItemMeta().getDisplayName() == null) return;
		
		// The title compared here must match the title the menu is opened with, colour code
		// included, or none of these buttons will respond.
		if(e.getInventory().getTitle().equals("§bTweet UHC")) {
			// Every click on an item is cancelled, so no button can be taken out of the menu.
			e.setCancelled(true);
			// Buttons are told apart only by their full display name, including the leading "§a"
			// colour code.
			if(is.getItemMeta().getDisplayName().equals("§aHost")) {
				// The flag is set before the menu closes, so the next chat message is captured by
				// ChatListener rather than sent to everyone.
				Manager.getInstance().setHostB(e.getWhoClicked().getUniqueId(), true);
				e.getWhoClicked().closeInventory();
				((Player) e.getWhoClicked()).sendMessage(Main.getPrefix() + "§eType §bhost's name §eto set! Example: §bExampleHost");
			} else if(is.getItemMeta().getDisplayName().equals("§aTime")) {
				Manager.getInstance().setTimeB(e.getWhoClicked().getUniqueId(), true);
				e.getWhoClicked().closeInventory();
				((Player) e.getWhoClicked()).sendMessage(Main.getPrefix() + "§eType §bwhitelist off §etime! Example: §b20:00 §cUTC");
			} else if(is.getItemMeta().getDisplayName().equals("§aScenarios")) {
				Manager.getInstance().setScenariosB(e.getWhoClicked().getUniqueId(), true);
				e.getWhoClicked().closeInventory();
				((Player) e.getWhoClicked()).sendMessage(Main.getPrefix() + "§eType game §bscenarios§e! Example: §bCutClean§e, §bTimeBomb§e...");
			} else if(is.getItemMeta().getDisplayName().equals("§aRegion")) {
				// The region menu is opened in a task one tick after the close, not from inside
				// this click handler.
				e.getWhoClicked().closeInventory();
				
				new BukkitRunnable() {
					
					@Override
					public void run() {
						GUI_Regions.getInventory((Player) e.getWhoClicked());
					}
				}.runTaskLater(Main.getInstance(), 1L);
			} else if(is.getItemMeta().getDisplayName().equals("§aGame Type")) {
				Manager.getInstance().setGameTypeB(e.getWhoClicked().getUniqueId(), true);
				e.getWhoClicked().closeInventory();
				((Player) e.getWhoClicked()).sendMessage(Main.getPrefix() + "§eType §bgame type §eto set! Example: §bFFA§e, §bTo2§e, §bTo10§e...");
			} else if(is.getItemMeta().getDisplayName().equals("§aIP")) {
				Manager.getInstance().setIpB(e.getWhoClicked().getUniqueId(), true);
				e.getWhoClicked().closeInventory();
				((Player) e.getWhoClicked()).sendMessage(Main.getPrefix() + "§eType §eserver §bIP Address§e! Example: §beu.spigotmc.org§e...");
			} else if(is.getItemMeta().getDisplayName().equals("§aSlots")) {
				Manager.getInstance().setSlotsB(e.getWhoClicked().getUniqueId(), true);
				e.getWhoClicked().closeInventory();
				((Player) e.getWhoClicked()).sendMessage(Main.getPrefix() + "§eType amount of §bslots§e! Example: §b300§e...");
			} else if(is.getItemMeta().getDisplayName().equals("§aServer Name")) {
				Manager.getInstance().setServerB(e.getWhoClicked().getUniqueId(), true);
				e.getWhoClicked().closeInventory();
				((Player) e.getWhoClicked()).sendMessage(Main.getPrefix() + "§eType §bserver name§e! Example: §bEUUHC-1§e, §bNAUHC-3§e...");
			} else if(is.getItemMeta().getDisplayName().equals("§aCancel")) {
				e.getWhoClicked().closeInventory();
				Manager.getInstance().reset(e.getWhoClicked().getUniqueId());
			} else if(is.getItemMeta().getDisplayName().equals("§aPost")) {
				// Every value below is looked up by the clicker's UUID, so each player posts only
				// the entries they typed.
				UUID u = e.getWhoClicked().getUniqueId();
				
				if(Manager.getInstance().getHostS(u) == "" || Manager.getInstance().getTimeS(u) == "" || Manager.getInstance().getRegionS(u) == "" || Manager.getInstance().getScenariosS(u) == "" || Manager.getInstance().getGameTypeS(u) == ""||
						Manager.getInstance().getIpS(u) == "" || Manager.getInstance().getSlotsS(u) == "" || Manager.getInstance().getServerS(u) == "") {
					((Player) e.getWhoClicked()).sendMessage(Main.getPrefix() + "§eAll the fields must be filled in §b/tweetuhc §egui for match to be tweeted out!");
					e.getWhoClicked().closeInventory();
					return;
				}
				e.getWhoClicked().closeInventory();
				
				// With server "EUUHC-1", game type "FFA", scenarios "CutClean", time "20:00 UTC",
				// slots "300", host "ExampleHost" and IP "eu.spigotmc.org", the text is "[EUUHC-1]
				// FFA - CutClean|| » Opens: 20:00 UTC| » Slots: 300| » Host: ExampleHost|| » IP:
				// eu.spigotmc.org". Region is checked above but is not part of the text.
				TwitterAPI.instance().tweet("[" + Manager.getInstance().getServerS(u) + "] " + Manager.getInstance().getGameTypeS(u) + " - " +
				Manager.getInstance().getScenariosS(u) + "|| » Opens: " + Manager.getInstance().getTimeS(u) +
				"| » Slots: " + Manager.getInstance().getSlotsS(u) + "| » Host: " + Manager.getInstance().getHostS(u) + "|| » IP: " +
				Manager.getInstance().getIpS(u));
				
				Player p = (Player) e.getWhoClicked();
				
				// The profile link is built from the "Twitter Name" key in the plugin's config.
				p.sendMessage(Main.getPrefix() + "§eThe match has been posted! §7» §bwww.twitter.com/" + Main.getInstance().getConfig().getString("Twitter Name"));
				p.sendMessage(Main.getPrefix() + "§eHost: §a" + (Manager.getInstance().getHostS(p.getUniqueId()) != "" ? Manager.getInstance().getHostS(p.getUniqueId()) : "None"));
				p.sendMessage(Main.getPrefix() + "§eTime: §a" + (Manager.getInstance().getTimeS(p.getUniqueId()) != "" ? Manager.getInstance().getTimeS(p.getUniqueId()) : "None"));
				p.sendMessage(Main.getPrefix() + "§eRegion: §a" + (Manager.getInstance().getRegionS(p.getUniqueId()) != "" ? Manager.getInstance().getRegionS(p.getUniqueId()) : "None"));
				p.sendMessage(Main.getPrefix() + "§eScenarios: §a" + (Manager.getInstance().getScenariosS(p.getUniqueId()) != "" ? Manager.getInstance().getScenariosS(p.getUniqueId()) : "None"));
				p.sendMessage(Main.getPrefix() + "§eGame Type: §a" + (Manager.getInstance().getGameTypeS(p.getUniqueId()) != "" ? Manager.getInstance().getGameTypeS(p.getUniqueId()) : "None"));
				p.sendMessage(Main.getPrefix() + "§eServer Name: §a" + (Manager.getInstance().getServerS(p.getUniqueId()) != "" ? Manager.getInstance().getServerS(p.getUniqueId()) : "None"));
				p.sendMessage(Main.getPrefix() + "§eGame Slots: §a" + (Manager.getInstance().getSlotsS(p.getUniqueId()) != "" ? Manager.getInstance().getSlotsS(p.getUniqueId()) : "None"));
				p.sendMessage(Main.getPrefix() + "§eIP Address: §a" + (Manager.getInstance().getIpS(p.getUniqueId()) != "" ? Manager.getInstance().getIpS(p.getUniqueId()) : "None"));
			} else if(is.getItemMeta().getDisplayName().equals("§aPost Preview")) {
				// Post Preview has no action of its own beyond the cancelled click.
				e.setCancelled(true);
			}
		}
		
		// This is a separate if rather than an else-if; the two titles differ, so at most one
		// block acts on any click.
		if(e.getInventory().getTitle().equals("§bSelect Region")) {
			e.setCancelled(true);
			// Back returns to the main menu one tick later and leaves the stored region unchanged.
			if(is.getItemMeta().getDisplayName().equals("§eBack")) {
				e.getWhoClicked().closeInventory();
				
				new BukkitRunnable() {
					
					@Override
					public void run() {
						GUI_TweetUHC.getInventory((Player) e.getWhoClicked());
					}
				}.runTaskLater(Main.getInstance(), 1L);
			} else if(is.getItemMeta().getDisplayName().equals("§cClose")) {
				e.getWhoClicked().closeInventory();
			} else if(is.getItemMeta().getDisplayName().equals("§aEurope")) {
				// Unlike the chat-driven fields, the region value comes from the button itself, so
				// no chat input is awaited; the region flag is set and then cleared within this
				// branch.
				Manager.getInstance().setRegionB(e.getWhoClicked().getUniqueId(), true);
				Manager.getInstance().setRegionS(e.getWhoClicked().getUniqueId(), "Europe");
				e.getWhoClicked().closeInventory();
				new BukkitRunnable() {
					
					@Override
					public void run() {
						GUI_TweetUHC.getInventory((Player) e.getWhoClicked());
					}
				}.runTaskLater(Main.getInstance(), 1L);
				((Player) e.getWhoClicked()).sendMessage(Main.getPrefix() + "§cRegion §eset to §b" + Manager.getInstance().getRegionS(e.getWhoClicked().getUniqueId()));
				// Clearing the flag here means it is never left set once the click has been
				// handled.
				Manager.getInstance().setRegionB(e.getWhoClicked().getUniqueId(), false);
			} else if(is.getItemMeta().getDisplayName().equals("§aNorth America")){
				Manager.getInstance().setRegionB(e.getWhoClicked().getUniqueId(), true);
				Manager.getInstance().setRegionS(e.getWhoClicked().getUniqueId(), "North America");
				e.getWhoClicked().closeInventory();
				new BukkitRunnable() {
					
					@Override
					public void run() {
						GUI_TweetUHC.getInventory((Player) e.getWhoClicked());
					}
				}.runTaskLater(Main.getInstance(), 1L);
				((Player) e.getWhoClicked()).sendMessage(Main.getPrefix() + "§cRegion §eset to §b" + Manager.getInstance().getRegionS(e.getWhoClicked().getUniqueId()));
				// Each region branch repeats the same steps and differs only in the name it
				// stores, which is the button's name without its colour code.
				Manager.getInstance().setRegionB(e.getWhoClicked().getUniqueId(), false);
			} else if(is.getItemMeta().getDisplayName().equals("§aSouth America")){
				Manager.getInstance().setRegionB(e.getWhoClicked().getUniqueId(), true);
				Manager.getInstance().setRegionS(e.getWhoClicked().getUniqueId(), "South America");
				e.getWhoClicked().closeInventory();
				new BukkitRunnable() {
					
					@Override
					public void run() {
						GUI_TweetUHC.getInventory((Player) e.getWhoClicked());
					}
				}.runTaskLater(Main.getInstance(), 1L);
				((Player) e.getWhoClicked()).sendMessage(Main.getPrefix() + "§cRegion §eset to §b" + Manager.getInstance().getRegionS(e.getWhoClicked().getUniqueId()));
				Manager.getInstance().setRegionB(e.getWhoClicked().getUniqueId(), false);
			} else if(is.getItemMeta().getDisplayName().equals("§aAustralia")){
				Manager.getInstance().setRegionB(e.getWhoClicked().getUniqueId(), true);
				Manager.getInstance().setRegionS(e.getWhoClicked().getUniqueId(), "Australia");
				e.getWhoClicked().closeInventory();
				new BukkitRunnable() {
					
					@Override
					public void run() {
						GUI_TweetUHC.getInventory((Player) e.getWhoClicked());
					}
				}.runTaskLater(Main.getInstance(), 1L);
				((Player) e.getWhoClicked()).sendMessage(Main.getPrefix() + "§cRegion §eset to §b" + Manager.getInstance().getRegionS(e.getWhoClicked().getUniqueId()));
				Manager.getInstance().setRegionB(e.getWhoClicked().getUniqueId(), false);
			} else if(is.getItemMeta().getDisplayName().equals("§aAsia")){
				Manager.getInstance().setRegionB(e.getWhoClicked().getUniqueId(), true);
				Manager.getInstance().setRegionS(e.getWhoClicked().getUniqueId(), "Asia");
				e.getWhoClicked().closeInventory();
				new BukkitRunnable() {
					
					@Override
					public void run() {
						GUI_TweetUHC.getInventory((Player) e.getWhoClicked());
					}
				}.runTaskLater(Main.getInstance(), 1L);
				((Player) e.getWhoClicked()).sendMessage(Main.getPrefix() + "§cRegion §eset to §b" + Manager.getInstance().getRegionS(e.getWhoClicked().getUniqueId()));
				Manager.getInstance().setRegionB(e.getWhoClicked().getUniqueId(), false);
			} else if(is.getItemMeta().getDisplayName().equals("§aAfrica")){
				Manager.getInstance().setRegionB(e.getWhoClicked().getUniqueId(), true);
				Manager.getInstance().setRegionS(e.getWhoClicked().getUniqueId(), "Africa");
				e.getWhoClicked().closeInventory();
				new BukkitRunnable() {
					
					@Override
					public void run() {
						GUI_TweetUHC.getInventory((Player) e.getWhoClicked());
					}
				}.runTaskLater(Main.getInstance(), 1L);
				((Player) e.getWhoClicked()).sendMessage(Main.getPrefix() + "§cRegion §eset to §b" + Manager.getInstance().getRegionS(e.getWhoClicked().getUniqueId()));
				Manager.getInstance().setRegionB(e.getWhoClicked().getUniqueId(), false);
			} else if(is.getItemMeta().getDisplayName().equals("§aOceania")){
				Manager.getInstance().setRegionB(e.getWhoClicked().getUniqueId(), true);
				Manager.getInstance().setRegionS(e.getWhoClicked().getUniqueId(), "Oceania");
				e.getWhoClicked().closeInventory();
				new BukkitRunnable() {
					
					@Override
					public void run() {
						GUI_TweetUHC.getInventory((Player) e.getWhoClicked());
					}
				}.runTaskLater(Main.getInstance(), 1L);
				((Player) e.getWhoClicked()).sendMessage(Main.getPrefix() + "§cRegion §eset to §b" + Manager.getInstance().getRegionS(e.getWhoClicked().getUniqueId()));
				// Clicks on items with other names in this menu, such as filler panes, are
				// cancelled above and do nothing else.
				Manager.getInstance().setRegionB(e.getWhoClicked().getUniqueId(), false);
			}
		}
	}
	
}
