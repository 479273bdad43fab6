package com.seldario.KablooieKablam.FastBreak;

import de.diddiz.LogBlock.Consumer;
import de.diddiz.LogBlock.LogBlock;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A plugin that allows a player to mine blocks instantly such as in creative
 * Looks up the LogBlock consumer when LogBlock is installed
 * 
 *
 */
public class FastBreak extends JavaPlugin implements Listener {
	/**
	 * This stays null when LogBlock is not installed.
	 */
	public static Consumer lbconsumer = null;
	
	// List of players in fastbreak mode
	public static List<String> playermodes = new ArrayList<String>();
	
	// Instance of a diamond pick for natural breaking
	public static ItemStack pick = new ItemStack(Material.DIAMOND_PICKAXE);
	
	/*
	 * If the whitelist is enabled this is turned on when blocks are in the list;
	 * if the list is disabled, this is turned on when blocks should break. For
	 * example, if iron ore is in the blacklist with the whitelist on, fastbreak
	 * would only work on iron ore, if the whitelist is disabled, it would work on
	 * everything but iron ore.
	 */
	public Boolean whitelist;
	
	// A list of blocks affected by the list.
	public ArrayList<Material> blacklist = new ArrayList<Material>();
	
	/**
	 * The config is loaded before the listener is created, so whitelist is non-null before any
	 * handler compares it.
	 */
	public void onEnable() {
		// Load config file.
		this.saveDefaultConfig();
		this.loadConfig();
		
		// Attempt to get the plugin for LogBlock, check if it is null.
		PluginManager pm = getServer().getPluginManager();
		// getPlugin returns null when no plugin with this name is loaded.
		Plugin logBlock = pm.getPlugin("LogBlock");
		if (logBlock != null) {
			// Create a lbconsumer using the LogBlocks getConsumer function.
			lbconsumer = ((LogBlock) logBlock).getConsumer();
		}
		
		// Create the new damage listener for this plugin.
		new DamageListener(this);
		// Register the commands
		this.getCommand("fastbreak").setExecutor(new FastBreakCommandExecutor(this));
		this.getCommand("fbreload").setExecutor(new configReload(this));
	}
	
	public void onDisable() {
	}
	
	public void loadConfig() {
		// This re-reads the file from disk, so edits take effect on /fbreload.
		reloadConfig();
		// If the key is missing, this is false: fastbreak applies to every block not in the list.
		this.whitelist = this.getConfig().getBoolean("useBlacklistAsWhitelist");
		
		System.out.println("Config thinks: " + this.getConfig().getBoolean("useBlacklistAsWhitelist"));
		System.out.println("Setting whitelist to " + this.whitelist);
		
		List<String> data = this.getConfig().getStringList("blacklist");
		this.blacklist.clear();
		for (int i = 0; i < data.size(); i++) {
			System.out.println("Loading " + data.get(i));
			// The list was emptied above, so only the entries now in the file apply. Names that
			// getMaterial does not recognise add null, which matches no block.
			this.blacklist.add(Material.getMaterial(data.get(i)));
		}
	}
	
}
