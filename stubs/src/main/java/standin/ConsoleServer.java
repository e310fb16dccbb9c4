/*
 * Stand-in console server, not a Minecraft server: it does the host's part for one plug-in jar.
 * It loads the plug-in from its plugin.yml, enables it, lets one player join, and turns typed
 * lines into that player's commands, menu clicks, chat and quits. What the player is sent, the
 * menus the player sees and the server's log are printed.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

	private static final String NAME = "Steve";
	private static final UUID ID = UUID.nameUUIDFromBytes(("OfflinePlayer:" + NAME).getBytes(StandardCharsets.UTF_8));
	private static final Logger LOG = Logger.getLogger("Server");

	private final File folder;
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Thread mainThread = Thread.currentThread();
	private JavaPlugin plugin;
	private ConsolePlayer player;
	private boolean op;

	public ConsoleServer(File folder, final PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(pluginManager, scheduler);
		Logger root = Logger.getLogger("");
		for(Handler handler : root.getHandlers()) root.removeHandler(handler);
		root.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				out.println("[" + record.getLoggerName() + "] " + record.getMessage());
				if(record.getThrown() != null) record.getThrown().printStackTrace(out);
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
	}

	/** Loads the plug-in jar (or classes folder) as its plugin.yml says, enables it, and lets the player join. */
	@SuppressWarnings("unchecked")
	public void load(File pluginFile) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { pluginFile.toURI().toURL() }, getClass().getClassLoader());
		URL descriptionFile = loader.findResource("plugin.yml");
		if(descriptionFile == null) throw new IllegalArgumentException(pluginFile + " has no plugin.yml");
		Map<String, Object> description;
		try(InputStream in = descriptionFile.openStream()) {
			description = new Yaml().load(in);
		}
		String name = String.valueOf(description.get("name"));
		plugin = (JavaPlugin) loader.loadClass(String.valueOf(description.get("main"))).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins" + File.separator + name), (Map<String, Map<String, Object>>) description.get("commands"));
		LOG.info("Enabling " + name + " v" + description.get("version"));
		plugin.onEnable();
		join();
	}

	private void join() {
		// No join event is fired here, unlike Bukkit, which calls PlayerJoinEvent when a player
		// joins.
		player = new ConsolePlayer();
		LOG.info(NAME + " joined the game");
	}

	/** Carries out one typed line; false when the server is to stop. */
	public boolean input(String line) {
		line = line.trim();
		try {
			if(line.equals("stop")) {
				return false;
			} else if(line.startsWith("/")) {
				command(line.substring(1).split(" +"));
			} else if(line.startsWith("click ")) {
				click(line.substring(6).trim());
			} else if(line.equals("op") || line.equals("deop")) {
				op = line.equals("op");
				LOG.info(NAME + (op ? " is now an operator" : " is no longer an operator"));
			} else if(line.equals("quit")) {
				pluginManager.callEvent(new PlayerQuitEvent(player));
				LOG.info(NAME + " left the game");
				join();
			} else if(!line.isEmpty()) {
				// As on a Bukkit server, chat is handled on a thread of its own, not the main thread.
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
				Thread chat = new Thread(() -> pluginManager.callEvent(event), "Async Chat Thread");
				chat.start();
				chat.join();
				if(!event.isCancelled()) out.println("<" + NAME + "> " + event.getMessage());
			}
		} catch(RuntimeException | InterruptedException e) {
			LOG.log(Level.SEVERE, "Error on \"" + line + "\"", e);
		}
		return true;
	}

	/** One server tick passes: the tasks due run. */
	public void tick() {
		scheduler.tick();
	}

	private void command(String[] words) {
		Command command = plugin.getCommand(words[0]);
		if(command == null) {
			player.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private void click(String slotText) {
		Inventory inventory = player.open;
		if(inventory == null) {
			out.println(NAME + " has no menu open");
			return;
		}
		int slot;
		try {
			slot = Integer.parseInt(slotText);
		} catch(NumberFormatException e) {
			out.println("click takes a slot number");
			return;
		}
		if(slot < 0 || slot >= inventory.getSize()) {
			out.println("The menu has no slot " + slot);
			return;
		}
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, inventory.getItem(slot));
		pluginManager.callEvent(event);
		// A click that is not cancelled takes the item out of the menu.
		if(!event.isCancelled() && event.getCurrentItem() != null) {
			inventory.setItem(slot, null);
			out.println(NAME + " takes " + event.getCurrentItem().getType() + " out of slot " + slot);
		}
	}

	/** The one player; ops have every permission. */
	private class ConsolePlayer implements Player {

		private Inventory open;

		@Override
		public UUID getUniqueId() {
			return ID;
		}

		@Override
		public void sendMessage(String message) {
			out.println("to " + NAME + ": " + message);
		}

		@Override
		public boolean hasPermission(String name) {
			// Any name is granted to an op and refused otherwise; on Bukkit a permission declared
			// with default true goes to everyone and one with default false is withheld even from
			// ops.
			return op;
		}

		@Override
		public void openInventory(Inventory inventory) {
			if(Thread.currentThread() != mainThread) throw new IllegalStateException("Menu opened off the main thread");
			if(open != null) closeInventory();
			open = inventory;
			out.println(NAME + " opens menu \"" + inventory.getTitle() + "\" (" + inventory.getSize() + " slots)");
			for(int slot = 0; slot < inventory.getSize(); slot++) {
				ItemStack item = inventory.getItem(slot);
				if(item == null) continue;
				ItemMeta meta = item.getItemMeta();
				out.println("  slot " + slot + ": " + item.getType() + (item.getDurability() != 0 ? ":" + item.getDurability() : "")
						+ " \"" + meta.getDisplayName() + "\"" + (meta.getLore() == null ? "" : " " + meta.getLore()));
			}
		}

		@Override
		public void closeInventory() {
			if(open == null) return;
			out.println(NAME + " closes menu \"" + open.getTitle() + "\"");
			open = null;
		}

	}

	public static void main(String[] args) throws Exception {
		if(args.length < 1) {
			System.err.println("Usage: java -jar stubs/target/stubs.jar <plugin jar> [server folder]");
			System.exit(2);
		}
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		ConsoleServer server = new ConsoleServer(new File(args.length > 1 ? args[1] : "server"), out);
		server.load(new File(args[0]));
		out.println("Type /<command> [args], click <slot>, op, deop, quit, stop, or a chat line.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while((line = in.readLine()) != null && server.input(line)) {
			server.tick();
		}
		LOG.info("Stopping the server");
	}

}
