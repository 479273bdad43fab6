package example;

import com.palmergames.bukkit.towny.object.Town;
import com.palmergames.bukkit.towny.object.TownyUniverse;

import de.diddiz.LogBlock.LogBlock;

import java.io.File;
import java.net.*;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.block.banner.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;

// Does the server's part for both plug-ins: loads their jars, then plays their players' commands and actions.
public class Main {
	public static void main(String[] args) throws Exception {
		File folder = new File(args.length > 0 ? args[0] : "example/server");
		Server server = new Server(folder);
		server.enable("LogBlock", new LogBlock());
		for (String jar : new String[] {"001_FastBreak/target/FastBreak.jar", "002_TownBanners/target/TownBanners.jar"}) {
			server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Main.class.getClassLoader()));
		}
		
		Player steve = new Player("steve");
		steve.permissions.add("fb.break");
		server.dispatchCommand(steve, "fastbreak");
		Block block = new Block(Material.STONE);
		server.getPluginManager().callEvent(new BlockDamageEvent(steve, block));
		// Prints AIR if FastBreak broke the stone on this damage.
		System.out.println("Block steve damaged is now: " + block.getType());
		
		Town town = TownyUniverse.getDataSource().newTown("Oakvale");
		TownyUniverse.getDataSource().newResident("alice").setTown(town);
		Player alice = new Player("alice");
		alice.permissions.add("townbanner.set");
		ItemStack banner = new ItemStack(Material.BANNER);
		BannerMeta meta = (BannerMeta) banner.getItemMeta();
		meta.setBaseColor(DyeColor.RED);
		meta.addPattern(new Pattern(DyeColor.BLUE, PatternType.CROSS));
		meta.addPattern(new Pattern(DyeColor.WHITE, PatternType.BORDER));
		alice.setItemInHand(banner);
		server.dispatchCommand(alice, "tsetbanner");
		server.dispatchCommand(alice, "tbanner");
		BannerMeta worn = (BannerMeta) alice.getInventory().getHelmet().getItemMeta();
		System.out.print("alice wears " + worn.getDisplayName() + ": " + worn.getBaseColor());
		for (int i = 0; i < worn.numberOfPatterns(); i++) {
			System.out.print(", " + worn.getPattern(i).getColor() + " " + worn.getPattern(i).getPattern());
		}
		
		// The rename event makes TownBanners move the entry, so the printed config.yml holds it
		// under Elmwood.
		TownyUniverse.getDataSource().renameTown(town, "Elmwood");
		File config = new File(folder, "plugins/TownBanners/config.yml");
		System.out.println("\nOakvale renamed Elmwood; " + config + " holds:\n" + Files.readString(config.toPath()));
		// Calls each plug-in's onDisable, where TownBanners writes its map to config.yml again.
		server.shutdown();
	}
}
