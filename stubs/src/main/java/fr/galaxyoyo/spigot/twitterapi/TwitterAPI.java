/*
 * Stand-in for the TwitterAPI plug-in. The Twitter service can't be reached here, so a tweet's
 * status text is written to the server's log as one line, and nothing else is done.
 */
package fr.galaxyoyo.spigot.twitterapi;

import java.util.logging.Logger;

public class TwitterAPI {

	private static final TwitterAPI INSTANCE = new TwitterAPI();

	public static TwitterAPI instance() {
		return INSTANCE;
	}

	public void tweet(String status) {
		Logger.getLogger("TwitterAPI").info(status);
	}

}
