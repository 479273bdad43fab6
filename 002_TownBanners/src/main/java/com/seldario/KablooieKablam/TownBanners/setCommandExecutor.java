/*
 * Handles the banner-setting command for players with the townbanner.set permission. Holding
 * nothing clears the player's town entry in the shared map, and holding a banner replaces that
 * entry with a string list encoding the banner. Both paths save the whole map to the config
 * through writeMap, in the same list format getCommandExecutor decodes.
 */
package com.seldario.KablooieKablam.TownBanners;

import com.palmergames.bukkit.towny.exceptions.NotRegisteredException;
import com.palmergames.bukkit.towny.object.Resident;
import com.palmergames.bukkit.towny.object.TownyUniverse;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.BannerMeta;

public class setCommandExecutor implements CommandExecutor{

	private TownBanners main;
	
	public setCommandExecutor(TownBanners plugin){
		main = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED+"Only a player can use this command!");
			return true;
		}
		
		Player player = (Player) sender;
		
		if(!player.hasPermission("townbanner.set")){
			sender.sendMessage(ChatColor.RED+"Sorry, you don't have permission for this command.");
			return true;
		}
		
		Resident res;
		String townname;
		
		// A player with no town makes getTown throw, which lands in the generic error message
		// here.
		try {
			res = TownyUniverse.getDataSource().getResident(player.getName());
			townname = res.getTown().getName();
		} catch (NotRegisteredException e) {
			e.printStackTrace();
			sender.sendMessage(ChatColor.RED + "Sorry, something went wrong.");
			return true;
		}
		
		List<String> patternlist;
		
		// An empty hand reports as AIR; the entry is removed under the town name and the method
		// returns before the shared put below.
		if(player.getItemInHand().getType() == Material.AIR){
			try {
				TownBanners.towns.remove(res.getTown().getName());
			} catch (NotRegisteredException e) {
				e.printStackTrace();
				sender.sendMessage(ChatColor.RED + "Sorry, something went wrong.");
				return true;
			}
			TownBanners.towns.remove(townname);
			
			main.writeMap();
			sender.sendMessage(ChatColor.GREEN+"Your town's banner was successfully cleared.");
			return true;
			
		}else if(player.getItemInHand().getType() == Material.BANNER){
			
			BannerMeta data = (BannerMeta) player.getItemInHand().getItemMeta();
			
			patternlist = new ArrayList<String>();
			
			String basecolor;
			// A banner without a base color is stored as WHITE, so the first list entry is always
			// a dye name.
			if(data == null || data.getBaseColor() == null || data.getBaseColor().toString() == null){
				basecolor = "WHITE";
			}else{
				basecolor = data.getBaseColor().toString();
			}
			
			patternlist.add(basecolor);
			
			for(int i=0;i<data.numberOfPatterns();i++){
				
				// Each layer becomes "<COLOR> <PATTERN>" from the enum names, for example "RED
				// STRIPE_TOP", which is split on the space when read back.
				String pattern = data.getPattern(i).getColor().toString() + " " + data.getPattern(i).getPattern().toString();
				
				patternlist.add(pattern);
				
			}
			
			
			
		}else{
			sender.sendMessage(ChatColor.RED + "Use this command while holding a banner to set your town's banner, or while holding nothing to clear your town's banner.");
			return true;
		}
			
		// Only the banner branch reaches here, so patternlist is always assigned.
		TownBanners.towns.put(townname, patternlist);
		main.writeMap();
		sender.sendMessage(ChatColor.GREEN+"Your town's banner was successfully set.");
		return true;
		
	}

}
