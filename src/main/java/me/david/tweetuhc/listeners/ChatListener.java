/*
 * Captures the next chat message from a player whom Manager marks as awaiting input for one Tweet
 * UHC field, and stores it as that field's value. The per-player flags are checked in a fixed
 * order: host, time, scenarios, game type, IP, slots, server. Only the first flag that is set
 * takes the message, and the message is cancelled so it never reaches public chat. One tick later
 * each branch stores the text, echoes it back, clears the flag and reopens the menu through
 * GUI_TweetUHC.getInventory. InventoryListener sets these flags when a field button is clicked.
 */
package me.david.tweetuhc.listeners;

import me.david.tweetuhc.Main;
import me.david.tweetuhc.guis.GUI_TweetUHC;
import me.david.tweetuhc.manager.Manager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class ChatListener implements Listener {
	
	/**
	 * Because this is an else-if chain, a player with two flags set fills only the first one in
	 * the chain; the other flag stays set and takes a later message.
	 */
	@EventHandler
	public void on(AsyncPlayerChatEvent e) {
		if(Manager.getInstance().getHostB(e.getPlayer().getUniqueId())) {
			// Cancelling must happen here in the handler, because the delayed task runs after the
			// event has already finished and can no longer stop the broadcast.
			e.setCancelled(true);
			// Chat comes in off the main thread, so the value is stored and the menu reopened in a
			// task on the main thread, one tick later.
			new BukkitRunnable() {
				
				@Override
				public void run() {
					Manager.getInstance().setHostS(e.getPlayer().getUniqueId(), e.getMessage());
					e.getPlayer().sendMessage(Main.getPrefix() + "§cHost §eset to §b" + Manager.getInstance().getHostS(e.getPlayer().getUniqueId()));
					// Clearing the flag after storing the value ends input mode, so the player's
					// next message is normal chat again.
					Manager.getInstance().setHostB(e.getPlayer().getUniqueId(), false);
					// Reopening the menu lets the player see the new value and pick the next
					// field.
					GUI_TweetUHC.getInventory(e.getPlayer());
				}
			}.runTaskLater(Main.getInstance(), 1L);
		} else if(Manager.getInstance().getTimeB(e.getPlayer().getUniqueId())) {
			e.setCancelled(true);
			new BukkitRunnable() {
				
				@Override
				public void run() {
					Manager.getInstance().setTimeS(e.getPlayer().getUniqueId(), e.getMessage());
					e.getPlayer().sendMessage(Main.getPrefix() + "§cTime §eset to §b" + Manager.getInstance().getTimeS(e.getPlayer().getUniqueId()));
					Manager.getInstance().setTimeB(e.getPlayer().getUniqueId(), false);
					GUI_TweetUHC.getInventory(e.getPlayer());
				}
			}.runTaskLater(Main.getInstance(), 1L);
		} else if(Manager.getInstance().getScenariosB(e.getPlayer().getUniqueId())) {
			e.setCancelled(true);
			new BukkitRunnable() {
				
				@Override
				public void run() {
					Manager.getInstance().setScenariosS(e.getPlayer().getUniqueId(), e.getMessage());
					// The replaceAll only changes the echoed text: "CutClean,TimeBomb" is shown
					// with the names in aqua and the comma in yellow, while the stored value stays
					// as typed.
					e.getPlayer().sendMessage(Main.getPrefix() + "§cScenarios §eset to §b" + Manager.getInstance().getScenariosS(e.getPlayer().getUniqueId()).replaceAll(",", "§e,§b"));
					Manager.getInstance().setScenariosB(e.getPlayer().getUniqueId(), false);
					GUI_TweetUHC.getInventory(e.getPlayer());
				}
			}.runTaskLater(Main.getInstance(), 1L);
		} else if(Manager.getInstance().getGameTypeB(e.getPlayer().getUniqueId())) {
			e.setCancelled(true);
			new BukkitRunnable() {
				
				@Override
				public void run() {
					Manager.getInstance().setGameTypeS(e.getPlayer().getUniqueId(), e.getMessage());
					e.getPlayer().sendMessage(Main.getPrefix() + "§cGame Type §eset to §b" + Manager.getInstance().getGameTypeS(e.getPlayer().getUniqueId()));
					Manager.getInstance().setGameTypeB(e.getPlayer().getUniqueId(), false);
					GUI_TweetUHC.getInventory(e.getPlayer());
				}
			}.runTaskLater(Main.getInstance(), 1L);
		} else if(Manager.getInstance().getIpB(e.getPlayer().getUniqueId())) {
			e.setCancelled(true);
			new BukkitRunnable() {
				
				@Override
				public void run() {
					Manager.getInstance().setIpS(e.getPlayer().getUniqueId(), e.getMessage());
					e.getPlayer().sendMessage(Main.getPrefix() + "§cIP Address §eset to §b" + Manager.getInstance().getIpS(e.getPlayer().getUniqueId()));
					Manager.getInstance().setIpB(e.getPlayer().getUniqueId(), false);
					GUI_TweetUHC.getInventory(e.getPlayer());
				}
			}.runTaskLater(Main.getInstance(), 1L);
		} else if(Manager.getInstance().getSlotsB(e.getPlayer().getUniqueId())) {
			e.setCancelled(true);
			new BukkitRunnable() {
				
				@Override
				public void run() {
					// The text must parse as an int: "300" and "-5" pass, but "300 ", "3.5" and
					// "3000000000" (above the int range) fail.
					if(isInt(e.getMessage())) {
						Manager.getInstance().setSlotsS(e.getPlayer().getUniqueId(), e.getMessage());
						e.getPlayer().sendMessage(Main.getPrefix() + "§cGame Slots §eset to §b" + Manager.getInstance().getSlotsS(e.getPlayer().getUniqueId()));
						Manager.getInstance().setSlotsB(e.getPlayer().getUniqueId(), false);
						GUI_TweetUHC.getInventory(e.getPlayer());
					} else {
						// On a rejected value the flag stays set and the menu stays closed, so the
						// player's next chat message is tried again as the slot count.
						e.getPlayer().sendMessage(Main.getPrefix() + "§cSlots Amount §emust be an §binteger§7!");
					}
				}
			}.runTaskLater(Main.getInstance(), 1L);
		} else if(Manager.getInstance().getServerB(e.getPlayer().getUniqueId())) {
			e.setCancelled(true);
			new BukkitRunnable() {
				
				@Override
				public void run() {
					Manager.getInstance().setServerS(e.getPlayer().getUniqueId(), e.getMessage());
					e.getPlayer().sendMessage(Main.getPrefix() + "§cServer Name §eset to §b" + Manager.getInstance().getServerS(e.getPlayer().getUniqueId()));
					Manager.getInstance().setServerB(e.getPlayer().getUniqueId(), false);
					GUI_TweetUHC.getInventory(e.getPlayer());
				}
			}.runTaskLater(Main.getInstance(), 1L);
		}
	}
	
	/**
	 * Returns true only when Integer.parseInt accepts the whole string as a signed decimal int;
	 * any NumberFormatException becomes false.
	 */
	private boolean isInt(String input) {
		try {
			Integer.parseInt(input);
			return true;
		} catch(NumberFormatException nfe) {
			return false;
		}
	}
	
}
