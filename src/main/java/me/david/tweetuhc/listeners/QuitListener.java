/*
 * Clears a quitting player's per-player state in the shared Manager singleton. For each of the
 * eight categories (host, time, region, scenarios, game type, ip, slots, server) it reads the
 * player's String and boolean entries by UUID and writes "" or false back when the stored value
 * differs from that default. The Manager instance is the only state shared with the rest of the
 * program, so anything that later reads these values for the same UUID sees the defaults.
 */
package me.david.tweetuhc.listeners;

import me.david.tweetuhc.manager.Manager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener{

    /**
     * Runs on every player quit and uses the player's UUID as the only key into each Manager map.
     */
    @EventHandler
    public void on(PlayerQuitEvent e) {

        // String and boolean values are handled in pairs per category, String first, and every
        // write puts the same defaults that Manager.reset writes.
        if(Manager.getInstance().getHostS(e.getPlayer().getUniqueId()) != "")
            Manager.getInstance().setHostS(e.getPlayer().getUniqueId(), "");

        // Only a stored true triggers the write, so a player who never had a host flag gets no new
        // entry in that map.
        if(Manager.getInstance().getHostB(e.getPlayer().getUniqueId()))
            Manager.getInstance().setHostB(e.getPlayer().getUniqueId(), false);

        if(Manager.getInstance().getTimeS(e.getPlayer().getUniqueId()) != "")
            Manager.getInstance().setTimeS(e.getPlayer().getUniqueId(), "");

        // Same pattern as above for the time flag; a missing entry already reads as false.
        if(Manager.getInstance().getTimeB(e.getPlayer().getUniqueId()))
            Manager.getInstance().setTimeB(e.getPlayer().getUniqueId(), false);

        if(Manager.getInstance().getRegionS(e.getPlayer().getUniqueId()) != "")
            Manager.getInstance().setRegionS(e.getPlayer().getUniqueId(), "");

        if(Manager.getInstance().getRegionB(e.getPlayer().getUniqueId()))
            Manager.getInstance().setRegionB(e.getPlayer().getUniqueId(), false);

        if(Manager.getInstance().getScenariosS(e.getPlayer().getUniqueId()) != "")
            Manager.getInstance().setScenariosS(e.getPlayer().getUniqueId(), "");

        if(Manager.getInstance().getScenariosB(e.getPlayer().getUniqueId()))
            Manager.getInstance().setScenariosB(e.getPlayer().getUniqueId(), false);

        if(Manager.getInstance().getGameTypeS(e.getPlayer().getUniqueId()) != "")
            Manager.getInstance().setGameTypeS(e.getPlayer().getUniqueId(), "");

        // Game-type flag cleared only if currently true.
        if(Manager.getInstance().getGameTypeB(e.getPlayer().getUniqueId()))
            Manager.getInstance().setGameTypeB(e.getPlayer().getUniqueId(), false);

        if(Manager.getInstance().getIpS(e.getPlayer().getUniqueId()) != "")
            Manager.getInstance().setIpS(e.getPlayer().getUniqueId(), "");

        if(Manager.getInstance().getIpB(e.getPlayer().getUniqueId()))
            Manager.getInstance().setIpB(e.getPlayer().getUniqueId(), false);

        if(Manager.getInstance().getSlotsS(e.getPlayer().getUniqueId()) != "")
            Manager.getInstance().setSlotsS(e.getPlayer().getUniqueId(), "");

        if(Manager.getInstance().getSlotsB(e.getPlayer().getUniqueId()))
            Manager.getInstance().setSlotsB(e.getPlayer().getUniqueId(), false);

        if(Manager.getInstance().getServerS(e.getPlayer().getUniqueId()) != "")
            Manager.getInstance().setServerS(e.getPlayer().getUniqueId(), "");

        // Server flag is the last category; the other seven pairs above follow the same
        // read-then-clear pattern.
        if(Manager.getInstance().getServerB(e.getPlayer().getUniqueId()))
            Manager.getInstance().setServerB(e.getPlayer().getUniqueId(), false);



    }

}
