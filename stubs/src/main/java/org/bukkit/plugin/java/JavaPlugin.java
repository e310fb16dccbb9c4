/*
 * Stand-in for Bukkit's JavaPlugin: the class a plug-in's main class extends. The stand-in
 * console server creates it from plugin.yml's main class and calls init, then onEnable.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private File dataFolder;
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private FileConfiguration config;

	/** Gives the plug-in its data folder and the commands that plugin.yml declares. */
	public final void init(File dataFolder, Map<String, Map<String, Object>> declaredCommands) {
		this.dataFolder = dataFolder;
		if(declaredCommands == null) return;
		for(Map.Entry<String, Map<String, Object>> entry : declaredCommands.entrySet()) {
			Object usage = entry.getValue() == null ? null : entry.getValue().get("usage");
			commands.put(entry.getKey().toLowerCase(), new Command(usage == null ? null : usage.toString()));
		}
	}

	public void onEnable() {
	}

	/** The plug-in's command of that name, or null when plugin.yml declares none. */
	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Copies config.yml from the plug-in's jar to its data folder when the folder has none. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if(file.exists()) return;
		file.getParentFile().mkdirs();
		try(InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, file.toPath());
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The data folder's config.yml, read on the first call. */
	public FileConfiguration getConfig() {
		if(config == null) config = new FileConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}

}
