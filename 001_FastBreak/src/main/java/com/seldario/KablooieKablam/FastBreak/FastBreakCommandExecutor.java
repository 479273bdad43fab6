package com.seldario.KablooieKablam.FastBreak;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Basic command executor class that contains the command functionality.
 * 
 * 
 *
 */
public class FastBreakCommandExecutor implements CommandExecutor {
	
	public FastBreakCommandExecutor(FastBreak passplugin) {

	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Check if player, cancel if not.
		if (sender instanceof Player) {
			// Only a bare /fastbreak toggles the mode. Any argument just shows usage.
			if (args.length == 0) {
				// Toggles player in/out of fastbreak mode
				if (FastBreak.playermodes.contains(sender.getName())) {
					// The mode is stored by player name in a static list, so it lasts until the
					// server stops.
					FastBreak.playermodes.remove(sender.getName());
					sender.sendMessage(ChatColor.GREEN + "Fastbreak has been turned off.");
				} else {
					FastBreak.playermodes.add(sender.getName());
					sender.sendMessage(ChatColor.GREEN + "Fastbreak has been turned on.");
				}
			} else {
				// No arguments are valid
				sender.sendMessage(ChatColor.RED + "Use /fastbreak to toggle fastbreak on/off");
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You must be a player to use this command!");
		}
		// Returning true stops Bukkit from echoing the command's usage text.
		return true;
	}
}
