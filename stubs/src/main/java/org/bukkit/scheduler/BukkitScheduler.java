/*
 * Stand-in for Bukkit's scheduler: runs each task on the server tick it is due.
 */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<Long, List<Runnable>>();
	private long currentTick;

	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
		long due = currentTick + Math.max(1, delay);
		if(!tasks.containsKey(due)) tasks.put(due, new ArrayList<Runnable>());
		tasks.get(due).add(task);
	}

	/** One server tick: runs the tasks that are due now. */
	public void tick() {
		currentTick++;
		List<Runnable> due = tasks.remove(currentTick);
		if(due == null) return;
		for(Runnable task : due) {
			task.run();
		}
	}

}
