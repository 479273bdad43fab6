package com.seldario.KablooieKablam.TownBanners;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class TownBanners extends JavaPlugin implements Listener{

	/**
	 * Shared by the listener and both commands, and keyed by town name. A missing key or a null
	 * value both read as no banner.
	 */
	public static Map<String, List<String>> towns = new HashMap<String, List<String>>();
	
	/*
	 * Storage Format
	 * Each town maps to a list of strings.
	 * baseDyeColor is written first, followed by one line of <dyecolor> <pattern type> per pattern.
	 * A town without an entry has no banner.
	 *  
	 */
	
	
	@Override
	public void onEnable(){
		
		// Writes the bundled config.yml only when none exists yet, so loadConfig has a file to
		// read.
		saveDefaultConfig();
		
		new TownChangeListener(this);
		
		loadConfig();
		
		// Both commands must be declared in plugin.yml, or getCommand returns null here.
		getCommand("tsetbanner").setExecutor(new setCommandExecutor(this));
		getCommand("tbanner").setExecutor(new getCommandExecutor(this));
		
	}
	
	public void onDisable(){
		writeMap();
	}
	
	public void loadConfig(){
		
		for(String town : getConfig().getKeys(true)){
			List<String> banner = getConfig().getStringList(town);
			towns.put(town, banner);
		}
		
	}
	
	public void writeMap(){
		
		// Clearing every top-level key first drops towns removed from the map. The map is then
		// written back in full.
		for(String key : getConfig().getKeys(false)){
			getConfig().set(key, null);
		}
		
		saveConfig();
		
		for(Map.Entry<String, List<String>> townstostore : towns.entrySet()){
			getConfig().set(townstostore.getKey(), townstostore.getValue());
		}
		
		saveConfig();
	}
	
}
