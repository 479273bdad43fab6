package com.seldario.KablooieKablam.FastBreak;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;

/**
 * Registers the events for the plugin.
 * 
 *
 */
public class DamageListener implements Listener{
	// Initialize a private variable plugin.
	private final FastBreak plugin;
	
	/**
	 * Register all events.
	 * 
	 * @param plugin Reference to the FastBreak plugin passed in from main class, used to register this listener
	 */
	public DamageListener(FastBreak plugin) {
		// The plugin field must be set before any event reaches this listener. Events only arrive
		// after this constructor returns.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.plugin = plugin;
	}
	
	/**
	 * Used to set the block that was damage to break instead.
	 * 
	 * @param event The block damage event passed in. Used to get the block and player involved.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onDamage(BlockDamageEvent event) {
		// Break out of the function if the player does not have permission.
		if (!event.getPlayer().hasPermission("fb.break")) {
			// Without permission, no diagnostics are printed and the block is never broken early.
			return;
		}
		// Print the list mode and whether the block is in the list.
		System.out.println(this.plugin.whitelist);
		// The check below passes when the list mode matches membership. For example, with
		// whitelist false and iron ore listed, false vs true fails on iron ore and passes on all
		// other blocks.
		System.out.println(this.plugin.blacklist.contains(event.getBlock().getType()));
		// If the global whitelist equals that of if the list contains the material and the player is in the allow list.
		if ((this.plugin.whitelist.equals(this.plugin.blacklist.contains(event.getBlock().getType()))
				&& FastBreak.playermodes.contains(event.getPlayer().getName()))) {
			// Call a block break event for the block broken.
			Bukkit.getServer().getPluginManager().callEvent(new BlockBreakEvent(event.getBlock(), event.getPlayer()));
		}
	}
	
	/**
	 * Breaks the block naturally if the break event was not cancelled.
	 * 
	 * @param event The block break event passed in. Used to get the block and player involved.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onBreak(BlockBreakEvent event) {
		// Break out of the function if the player does not have permission.
		if (!event.getPlayer().hasPermission("fb.break")) {
			// This handler also sees ordinary breaks, so the same permission gate applies here.
			return;
		}
		
		// If the block breakable event is not cancelled.
		if (!event.isCancelled()) {
			// Print some diagnostics
			System.out.println(this.plugin.whitelist);
			System.out.println(this.plugin.blacklist.contains(event.getBlock().getType()));
			// Same rule as onDamage. It is repeated because listeners at lower priority may have
			// changed the outcome.
			if (this.plugin.whitelist.equals(this.plugin.blacklist.contains(event.getBlock().getType()))
					&& FastBreak.playermodes.contains(event.getPlayer().getName())) {
				// This runs at MONITOR, after every other listener could cancel the break fired
				// from onDamage. Drops are calculated as if mined with a diamond pickaxe.
				event.getBlock().breakNaturally(FastBreak.pick);
			}
		}
	}
}
