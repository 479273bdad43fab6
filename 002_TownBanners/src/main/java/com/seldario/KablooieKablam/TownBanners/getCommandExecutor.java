/*
 * Handles the banner-fetching command. For a player whose head slot is empty, it finds the
 * player's town, rebuilds a banner item from that town's string list in the shared map, and puts
 * it in the helmet slot. The list's first string names the base dye and each later string is one
 * pattern layer, applied in order.
 */
package com.seldario.KablooieKablam.TownBanners;

import com.palmergames.bukkit.towny.exceptions.NotRegisteredException;
import com.palmergames.bukkit.towny.object.Resident;
import com.palmergames.bukkit.towny.object.TownyUniverse;

import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;

public class getCommandExecutor implements CommandExecutor {

	public getCommandExecutor(TownBanners plugin) {}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED+"Only a player can use this command!");
			return true;
		}
		
		Player player = (Player) sender;
		
		// Refuses rather than overwrite a worn item, since setHelmet would replace it.
		if(player.getInventory().getHelmet() != null){
			sender.sendMessage(ChatColor.RED + "You already have something on your head!");
			return true;
		}
		
		
		String townname;
		
		// The outer catch covers the resident lookup; the inner one covers a resident who has no
		// town, which gets its own message.
		try {
			Resident res = TownyUniverse.getDataSource().getResident(player.getName());
			try{
				townname = res.getTown().getName();
			}catch(NotRegisteredException e){
				sender.sendMessage(ChatColor.RED + "You are not in a town!");
				return true;
			}
		} catch (NotRegisteredException e) {
			e.printStackTrace();
			sender.sendMessage(ChatColor.RED + "Sorry, something went wrong.");
			return true;
		}
		
		
		
		
		if(TownBanners.towns.get(townname) == null){
			sender.sendMessage(ChatColor.RED+"Your town has no banner set!");
			return true;
		}
		
		ItemStack banner = new ItemStack(Material.BANNER);
		
		BannerMeta data = (BannerMeta) banner.getItemMeta();
		
		// The base color is read with valueOf, so the first stored entry must be an exact DyeColor
		// constant name, as setCommandExecutor writes it.
		DyeColor basecolor = DyeColor.valueOf(TownBanners.towns.get(townname).get(0));
		data.setBaseColor(basecolor);
		
		// The remaining entries are "<color> <pattern>", one per layer in order. Each needs a
		// space, or parts[1] throws.
		for(int i=1;i<TownBanners.towns.get(townname).size();i++){
			
			String[] parts = TownBanners.towns.get(townname).get(i).split(" ");
			
			String colorname = parts[0];
			String patternname = parts[1];
			
			// Unmatched names fall back to black and the base pattern instead of failing; for
			// example "red stripe_top" matches RED and STRIPE_TOP case-insensitively.
			DyeColor dyecolor = DyeColor.BLACK;
			PatternType patterntype = PatternType.BASE;
			
			for(DyeColor dc : DyeColor.values()){
				if(colorname.equalsIgnoreCase(dc.name())){
					dyecolor = dc;
				}
			}
			
			for(PatternType pt : PatternType.values()){
				if(patternname.equalsIgnoreCase(pt.toString())){
					patterntype = pt;
				}
			}
			
			Pattern pattern = new Pattern(dyecolor, patterntype);
			
			data.addPattern(pattern);
			
		}
		
		data.setDisplayName(townname + "'s Banner");
		
		banner.setItemMeta(data);
		
		player.getInventory().setHelmet(banner);
		
		sender.sendMessage(ChatColor.GREEN+"Your town's banner is now on your head.");
		
		return true;
	}

}
