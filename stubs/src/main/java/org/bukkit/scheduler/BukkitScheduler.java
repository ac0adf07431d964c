// Bukkit API stand-in: the main thread's delayed tasks, run as the server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private record Task(long due, Runnable run) {}
	private final List<Task> tasks = new ArrayList<>();
	private long now;

	/**
	 * This returns no task id, unlike Bukkit's method, which returns one.
	 */
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) { tasks.add(new Task(now + delay, task)); }

	public void tick() {
		now++;
		for (Task task : new ArrayList<>(tasks))
			if (task.due() <= now) { tasks.remove(task); task.run().run(); }
	}
}
