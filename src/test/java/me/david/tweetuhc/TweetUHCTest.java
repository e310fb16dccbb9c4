/*
 * Boots the built plug-in inside ConsoleServer over a fresh temporary folder per test. It checks
 * the exact text printed for permission denial, the menu layout, one-line chat prompts, integer
 * checking, the region menu's one-tick delay, cancelling, posting and quitting. All output goes
 * into one UTF-8 buffer, which printed drains, and type feeds lines with a tick after each, so
 * every assertion sees only the text of its own steps.
 */
package me.david.tweetuhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.ConsoleServer;

/**
 * Each test starts the stand-in server on the built jar, as the README's start command does, and
 * types the lines a user would.
 */
public class TweetUHCTest {

	/**
	 * What every plug-in message looks like once sendMessage adds the recipient.
	 */
	private static final String P = "to Steve: §7[§bTweetUHC§7] ";
	private static final String CLOSED = "Steve closes menu \"§bTweet UHC\"\n";
	/**
	 * Click and reply pairs that fill every field; the region is set by picking slot 10, Europe,
	 * in its own menu, and the last pair sets the server name.
	 */
	private static final String[] ALL = { "click 11", "ExampleHost", "click 12", "20:00 UTC", "click 13", "click 10", "click 14", "CutClean",
			"click 15", "FFA", "click 21", "eu.example.org", "click 22", "300", "click 23", "EUUHC-1" };
	/**
	 * The preview's lore while no field is set.
	 */
	private static final String NONE = "\"§aPost Preview\" [§fHost: §eNone, §fTime: §eNone, §fRegion: §eNone, §fScenarios: §eNone, "
			+ "§fGame Type: §eNone, §fIP Address: §eNone, §fGame Slots: §eNone, §fServer Name: §eNone]";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ConsoleServer server;

	@Before
	public void start() throws Exception {
		server = new ConsoleServer(folder.getRoot(), new PrintStream(out, true, "UTF-8"));
		// The build must set plugin.jar to the jar's path; without it the File constructor throws
		// a NullPointerException.
		server.load(new File(System.getProperty("plugin.jar")));
		// Drops the enabling and join log lines.
		printed();
	}

	private String printed() {
		String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
		out.reset();
		return text;
	}

	/** Types each line, with the server tick that follows it, and gives what was printed. */
	private String type(String... lines) {
		for(String line : lines) {
			server.input(line);
			// Ticking after each line lets tasks delayed by one tick, such as reopening a menu,
			// run before the next line.
			server.tick();
		}
		return printed();
	}

	@Test
	public void commandOpensTheMenuWithThePermission() {
		assertTrue(new File(folder.getRoot(), "plugins/TweetUHC/config.yml").isFile());
		// Without op the executor refuses and also returns false, so Command.execute adds the
		// usage line from plugin.yml.
		assertEquals(P + "§eYou do not have permission to perform this command!\nto Steve: /tweetuhc\n", type("/tweetuhc"));
		type("op");
		assertEquals(P + "§eUsage: §b/tweetuhc\n", type("/tweetuhc now"));
		String menu = type("/tweetuhc");
		assertTrue(menu.startsWith("Steve opens menu \"§bTweet UHC\" (36 slots)\n"));
		// One header line plus eleven item lines, so no other slot holds an item.
		assertEquals(12, menu.split("\n").length);
		for(String item : new String[] { "11: NETHER_STAR \"§aHost\"", "12: WATCH \"§aTime\"", "13: PAPER \"§aRegion\"", "14: CHEST \"§aScenarios\"",
				"15: SOIL \"§aGame Type\"", "21: TRIPWIRE_HOOK \"§aIP\"", "22: ENDER_PEARL \"§aSlots\"", "23: PAINTING \"§aServer Name\"",
				"27: PAPER \"§aPost Preview\"", "34: WOOL:14 \"§aCancel\"", "35: WOOL:5 \"§aPost\"" }) {
			assertTrue(item, menu.contains("  slot " + item));
		}
	}

	@Test
	public void textFieldTakesTheNextChatLine() {
		type("op", "/tweetuhc");
		String set = type("click 14", "CutClean,TimeBomb");
		assertTrue(set.startsWith(CLOSED + P + "§eType game §bscenarios§e!"));
		// The reply is consumed, so it is not shown as chat.
		assertFalse(set.contains("<Steve>"));
		assertTrue(set.contains(P + "§cScenarios §eset to §bCutClean§e,§bTimeBomb\nSteve opens menu \"§bTweet UHC\""));
		assertTrue(set.contains("\"§aScenarios\" [§fClick here to set §aScenarios §ffor the game, §fCurrent: §eCutClean,TimeBomb]"));
		// Only one line is taken per prompt.
		assertEquals("<Steve> hello\n", type("hello"));
	}

	@Test
	public void slotsMustBeAnInteger() {
		type("op", "/tweetuhc", "click 22");
		assertEquals(P + "§cSlots Amount §emust be an §binteger§7!\n", type("abc"));
		// The prompt survived the bad reply, so no second click is needed.
		String set = type("300");
		assertTrue(set.startsWith(P + "§cGame Slots §eset to §b300\n"));
		assertTrue(set.contains("§fCurrent: §e300]"));
	}

	@Test
	public void regionMenuOpensAndReturnsATickLater() {
		type("op", "/tweetuhc");
		// Input and tick are split here to show that the region menu opens only on the tick after
		// the click.
		server.input("click 13");
		assertEquals(CLOSED, printed());
		server.tick();
		String regions = printed();
		assertTrue(regions.startsWith("Steve opens menu \"§bSelect Region\" (27 slots)\n  slot 10: PAPER \"§aEurope\"\n"));
		server.input("click 10");
		assertEquals("Steve closes menu \"§bSelect Region\"\n" + P + "§cRegion §eset to §bEurope\n", printed());
		server.tick();
		String menu = printed();
		assertTrue(menu.startsWith("Steve opens menu \"§bTweet UHC\""));
		assertTrue(menu.contains("§fClick here to set §aUHC Region, §fCurrent: §eEurope]"));
		// Slot 25 returns to the unchanged main menu; slot 26 only closes.
		assertTrue(type("click 13", "click 25").endsWith("Steve closes menu \"§bSelect Region\"\n" + menu));
		assertTrue(type("click 13", "click 26").endsWith("Steve closes menu \"§bSelect Region\"\n"));
	}

	@Test
	public void previewShowsValuesAndNoButtonCanBeTaken() {
		type("op", "/tweetuhc");
		assertTrue(type("click 11", "ExampleHost").contains("\"§aPost Preview\" [§fHost: §eExampleHost, §fTime: §eNone, "));
		// Neither the preview nor an empty slot prints anything; an uncancelled click on the
		// preview would print a takes line.
		assertEquals("", type("click 27"));
		assertEquals("", type("click 0"));
		assertFalse(type("click 12").contains("takes"));
	}

	@Test
	public void cancelClearsEveryField() {
		type("op", "/tweetuhc");
		type(ALL);
		assertEquals(CLOSED, type("click 34"));
		assertTrue(type("/tweetuhc").contains(NONE));
	}

	@Test
	public void postNeedsEveryFieldThenTweets() throws Exception {
		// Rewritten before a second start, which saveDefaultConfig leaves as it is because the
		// file exists.
		Files.write(new File(folder.getRoot(), "plugins/TweetUHC/config.yml").toPath(),
				"Permission: tweetuhc.use\nTwitter Name: ExampleUHC\n".getBytes(StandardCharsets.UTF_8));
		start();
		type("op", "/tweetuhc");
		// Fills all but the server name.
		type(Arrays.copyOf(ALL, ALL.length - 2));
		assertEquals(P + "§eAll the fields must be filled in §b/tweetuhc §egui for match to be tweeted out!\n" + CLOSED, type("click 35"));
		type("/tweetuhc", "click 23", "EUUHC-1");
		assertEquals(CLOSED + "[TwitterAPI] [EUUHC-1] FFA - CutClean|| » Opens: 20:00 UTC| » Slots: 300| » Host: ExampleHost|| » IP: eu.example.org\n"
				+ P + "§eThe match has been posted! §7» §bwww.twitter.com/ExampleUHC\n" + P + "§eHost: §aExampleHost\n" + P + "§eTime: §a20:00 UTC\n"
				+ P + "§eRegion: §aEurope\n" + P + "§eScenarios: §aCutClean\n" + P + "§eGame Type: §aFFA\n" + P + "§eServer Name: §aEUUHC-1\n"
				+ P + "§eGame Slots: §a300\n" + P + "§eIP Address: §aeu.example.org\n", type("click 35"));
	}

	@Test
	public void quitClearsFieldsAndPendingPrompts() {
		type("op", "/tweetuhc");
		type(ALL);
		// Quits while the host prompt waits for its reply.
		type("/tweetuhc", "click 11", "quit");
		assertEquals("<Steve> hello\n", type("hello"));
		assertTrue(type("/tweetuhc").contains(NONE));
	}

}
