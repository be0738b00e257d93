// Stand-in for the Bukkit API's scheduler: the server thread itself, 20 ticks a second.
package org.bukkit.scheduler;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler extends ScheduledThreadPoolExecutor {
	public BukkitScheduler() {
		super(1);
	}

	/**
	 * Returns no task id, unlike Bukkit's.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) {
		schedule(task, ticks * 50, TimeUnit.MILLISECONDS);
	}
}
