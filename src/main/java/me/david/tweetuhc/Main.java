/*
 * When enabled, publishes itself as the static instance, writes the default config.yml if none
 * exists, and hooks up the tweetuhc command and the chat, inventory and quit listeners.
 */
package me.david.tweetuhc;

import me.david.tweetuhc.commands.TweetUHC;
import me.david.tweetuhc.listeners.ChatListener;
import me.david.tweetuhc.listeners.InventoryListener;
import me.david.tweetuhc.listeners.QuitListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class, which the server creates from plugin.yml and enables.
 */
public class Main extends JavaPlugin {
	
	private static Main instance;
	
	public static Main getInstance() {
		return instance;
	}
	
	public static String getPrefix() {
		return "§7[§bTweetUHC§7] ";
	}
	
	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		// getCommand gives null unless plugin.yml declares tweetuhc.
		getCommand("tweetuhc").setExecutor(new TweetUHC());
		Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
		Bukkit.getPluginManager().registerEvents(new InventoryListener(), this);
		Bukkit.getPluginManager().registerEvents(new QuitListener(), this);
	}

}
