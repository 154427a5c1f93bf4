// Stand-in for the server's scheduler: tasks run as the console advances ticks; asynchronous ones on threads of their own.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class Scheduler implements BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private final List<Thread> async = new ArrayList<>();
	private long now;
	private int ids;

	private static class Task implements BukkitTask {
		Plugin plugin;
		Runnable runnable;
		long next, period;
	}

	private Task add(Plugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.plugin = plugin;
		task.runnable = runnable;
		task.next = now + Math.max(1, delay);
		task.period = period;
		tasks.add(task);
		return task;
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		add(plugin, task, delay, period);
		return ++ids;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task) {
		add(plugin, task, 0, 0);
		return ++ids;
	}

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return add(plugin, task, delay, 0);
	}

	/**
	 * The returned task holds neither plugin nor runnable and is not linked to the started thread,
	 * unlike Bukkit's, which describes the task it started.
	 */
	public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
		Thread thread = new Thread(task, "async task");
		async.add(thread);
		thread.start();
		return new Task();
	}

	/** Waits up to 5 seconds for each asynchronous task started since the last wait. */
	public void awaitAsync() throws InterruptedException {
		for (Thread thread : async) {
			thread.join(5000);
		}
		async.clear();
	}

	public void tick(long ticks) {
		for (long end = now + ticks; now < end;) {
			now++;
			for (Task task : new ArrayList<>(tasks)) {
				if (task.next <= now) {
					if (task.period > 0) {
						task.next += task.period;
					} else {
						tasks.remove(task);
					}
					if (task.plugin.isEnabled()) {
						task.runnable.run();
					}
				}
			}
		}
	}
}
