package com.seldario.KablooieKablam.FastBreak;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Command executor for /fbreload, which re-reads the config file.
 * 
 *
 */
public class configReload implements CommandExecutor {
	private final FastBreak plugin;
	
	public configReload(FastBreak passplugin) {
		this.plugin = passplugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Re-read the mode and the list from config.yml.
		this.plugin.loadConfig();
		sender.sendMessage(ChatColor.GREEN + "FastBreak config reloaded.");
		return true;
	}
}
