/*
 * Keeps the shared static town-to-banner map in step with town renames and deletions, saving the
 * whole map to the config through writeMap after each change. The constructor registers the
 * listener itself.
 */
package com.seldario.KablooieKablam.TownBanners;

import com.palmergames.bukkit.towny.event.DeleteTownEvent;
import com.palmergames.bukkit.towny.event.RenameTownEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class TownChangeListener implements Listener {

	private TownBanners main;
	
	public TownChangeListener(TownBanners plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		main = plugin;
		
	}
	
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onRename(RenameTownEvent event){

		// The list is copied under the new name before the old key is removed; the reverse order
		// would lose it.
		TownBanners.towns.put(event.getTown().getName(), TownBanners.towns.get(event.getOldName()));
		
		TownBanners.towns.remove(event.getOldName());
		
		main.writeMap();
		
	}

	@EventHandler(priority=EventPriority.HIGHEST)
	public void onDelete(DeleteTownEvent event){

		TownBanners.towns.remove(event.getTownName());
		
		main.writeMap();
		
	}
	
}
