// Stand-in for the LogBlock plug-in: it hands out its consumer.
package de.diddiz.LogBlock;

import org.bukkit.plugin.java.JavaPlugin;

public class LogBlock extends JavaPlugin {
	private final Consumer consumer = new Consumer();

	public Consumer getConsumer() {
		return consumer;
	}
}
