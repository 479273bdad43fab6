// Stand-in for the game server: loads plug-ins through their plugin.yml and passes them commands and a shutdown.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	// Each plug-in's data folder is folder/plugins/<name>/.
	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	// Reads plugin.yml through the loader, then creates and enables its main class with its commands.
	public Plugin load(ClassLoader loader) throws Exception {
		Map<String, Object> yml;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		Map<String, Command> declared = new HashMap<>();
		for (Object name : ((Map<?, ?>) yml.getOrDefault("commands", declared)).keySet()) {
			declared.put((String) name, new Command());
		}
		commands.putAll(declared);
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		return start((String) yml.get("name"), plugin, declared);
	}

	public Plugin enable(String name, JavaPlugin plugin) {
		return start(name, plugin, new HashMap<>());
	}

	private Plugin start(String name, JavaPlugin plugin, Map<String, Command> declared) {
		plugin.init(this, new File(folder, "plugins/" + name), declared);
		pluginManager.plugins.put(name, plugin);
		plugin.onEnable();
		return plugin;
	}

	// The line has no slash: its first word picks the command, the rest are the args.
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void shutdown() {
		for (Plugin plugin : pluginManager.plugins.values()) {
			plugin.onDisable();
		}
	}
}
