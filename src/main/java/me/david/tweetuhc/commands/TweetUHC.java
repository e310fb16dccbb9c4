/*
 * Runs the tweetuhc command: a player who holds the permission named by the config's "Permission"
 * key and gives no arguments gets the main post menu opened. Any arguments get a usage line
 * instead.
 */
package me.david.tweetuhc.commands;

import me.david.tweetuhc.Main;
import me.david.tweetuhc.guis.GUI_TweetUHC;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TweetUHC implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("tweetuhc")) {
			// The permission node is read from the config on each call, so changing the key in the
			// config changes who may use the command.
			if (sender.hasPermission(Main.getInstance().getConfig().getString("Permission"))) {
				if (args.length == 0) {
					// The console holds every permission but can't open a menu.
					if (!(sender instanceof Player)) {
						sender.sendMessage(Main.getPrefix() + "§eOnly players can use this command!");
						return true;
					}
					GUI_TweetUHC.getInventory((Player) sender);
					return true;
				} else {
					sender.sendMessage(Main.getPrefix() + "§eUsage: §b/tweetuhc");
					return true;
				}
			} else {
				sender.sendMessage(Main.getPrefix() + "§eYou do not have permission to perform this command!");
			}
		}
		// Also reached after the no-permission message, so that case returns false to Bukkit as
		// well.
		return false;
	}

}
