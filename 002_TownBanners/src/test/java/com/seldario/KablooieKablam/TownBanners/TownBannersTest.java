package com.seldario.KablooieKablam.TownBanners;

import static org.junit.Assert.*;

import com.palmergames.bukkit.towny.object.Town;
import com.palmergames.bukkit.towny.object.TownyUniverse;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.banner.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class TownBannersTest {
	/**
	 * The stored form of the banner that setBanner builds.
	 */
	private static final List<String> BANNER = Arrays.asList("RED", "BLUE CROSS", "WHITE BORDER");
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	private TownBanners plugin;
	private Town town = TownyUniverse.getDataSource().newTown("Oakvale");
	private Player alice = new Player("alice");
	
	@Before
	public void setUp() throws Exception {
		// The Towny data source is one static instance, so this replaces any alice left from an
		// earlier test.
		TownyUniverse.getDataSource().newResident("alice").setTown(town);
		alice.permissions.add("townbanner.set");
		enable();
	}
	
	private void enable() throws Exception {
		TownBanners.towns.clear();
		server = new Server(folder.getRoot());
		plugin = (TownBanners) server.load(getClass().getClassLoader());
	}
	
	// The banner stored for the town in config.yml, empty when none is.
	private List<String> stored(String townname) {
		// Rereads the file, so this sees what the plug-in last saved rather than a config cached
		// earlier.
		plugin.reloadConfig();
		return plugin.getConfig().getStringList(townname);
	}
	
	private void setBanner() {
		ItemStack banner = new ItemStack(Material.BANNER);
		BannerMeta meta = (BannerMeta) banner.getItemMeta();
		meta.setBaseColor(DyeColor.RED);
		meta.addPattern(new Pattern(DyeColor.BLUE, PatternType.CROSS));
		meta.addPattern(new Pattern(DyeColor.WHITE, PatternType.BORDER));
		alice.setItemInHand(banner);
		server.dispatchCommand(alice, "tsetbanner");
	}
	
	// Runs /tbanner and gives the helmet's name, base colour and patterns in order.
	private List<String> wear() {
		server.dispatchCommand(alice, "tbanner");
		BannerMeta meta = (BannerMeta) alice.getInventory().getHelmet().getItemMeta();
		List<String> seen = new ArrayList<>(Arrays.asList(meta.getDisplayName(), meta.getBaseColor().name()));
		for (int i = 0; i < meta.numberOfPatterns(); i++) {
			seen.add(meta.getPattern(i).getColor() + " " + meta.getPattern(i).getPattern());
		}
		return seen;
	}
	
	@Test
	public void enableReadsStoredBannersAndUnknownNamesFallBack() throws Exception {
		// LIME is a known colour; the second entry has neither a known colour nor a known pattern,
		// and the expected result shows it falls back to BLACK BASE.
		Files.write(new File(folder.getRoot(), "plugins/TownBanners/config.yml").toPath(), "Oakvale: [LIME, nocolour nopattern]\n".getBytes());
		// Enabling again makes the plug-in read the file just written.
		enable();
		assertEquals(Arrays.asList("Oakvale's Banner", "LIME", "BLACK BASE"), wear());
	}
	
	@Test
	public void tsetbannerStoresTheHeldBannerAndTbannerWearsIt() {
		setBanner();
		assertEquals(BANNER, stored("Oakvale"));
		assertEquals(Arrays.asList("Oakvale's Banner", "RED", "BLUE CROSS", "WHITE BORDER"), wear());
	}
	
	@Test
	public void bannerFollowsRenameAndDelete() {
		setBanner();
		// The rename event moves the stored entry to the new name and drops the old key.
		TownyUniverse.getDataSource().renameTown(town, "Elmwood");
		assertEquals(BANNER, stored("Elmwood"));
		assertTrue(stored("Oakvale").isEmpty());
		// Deleting leaves alice with no town and fires the delete event, which removes the entry.
		TownyUniverse.getDataSource().removeTown(town);
		assertTrue(stored("Elmwood").isEmpty());
	}
	
	@Test
	public void disableWritesTheMapForTheNextEnable() throws Exception {
		// Put straight into the map, never saved, so only onDisable writing the map lets the next
		// enable read it back.
		TownBanners.towns.put("Elmwood", BANNER);
		server.shutdown();
		enable();
		assertEquals(BANNER, TownBanners.towns.get("Elmwood"));
	}
	
	@Test
	public void tsetbannerWithAnEmptyHandClears() {
		setBanner();
		alice.setItemInHand(null);
		server.dispatchCommand(alice, "tsetbanner");
		assertTrue(stored("Oakvale").isEmpty());
	}
	
	@Test
	public void tsetbannerRefusals() {
		alice.setItemInHand(new ItemStack(Material.DIRT));
		server.dispatchCommand(alice, "tsetbanner");
		alice.permissions.clear();
		// Holding a banner now, so the second refusal is about permission alone.
		setBanner();
		assertTrue(alice.messages.get(0).contains("while holding a banner"));
		assertTrue(alice.messages.get(1).contains("permission"));
		Player bob = new Player("bob");
		bob.permissions.add("townbanner.set");
		// bob is not registered, so the resident lookup fails; once registered he has no town;
		// both failures give the same reply.
		server.dispatchCommand(bob, "tsetbanner");
		TownyUniverse.getDataSource().newResident("bob");
		server.dispatchCommand(bob, "tsetbanner");
		assertEquals(Collections.nCopies(2, ChatColor.RED + "Sorry, something went wrong."), bob.messages);
		// The console is refused too, and after all these refusals nothing has been stored.
		server.dispatchCommand(server.getConsoleSender(), "tsetbanner");
		assertTrue(TownBanners.towns.isEmpty());
	}
	
	@Test
	public void tbannerRefusals() {
		server.dispatchCommand(alice, "tbanner");
		alice.getInventory().setHelmet(new ItemStack(Material.DIRT));
		server.dispatchCommand(alice, "tbanner");
		assertEquals(Arrays.asList(ChatColor.RED + "Your town has no banner set!", ChatColor.RED + "You already have something on your head!"), alice.messages);
		Player carol = new Player("carol");
		TownyUniverse.getDataSource().newResident("carol");
		server.dispatchCommand(carol, "tbanner");
		assertEquals(Arrays.asList(ChatColor.RED + "You are not in a town!"), carol.messages);
		// No assertion: the console's refusal must only not throw.
		server.dispatchCommand(server.getConsoleSender(), "tbanner");
	}
}
