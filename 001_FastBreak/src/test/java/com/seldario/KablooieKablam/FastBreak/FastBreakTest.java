package com.seldario.KablooieKablam.FastBreak;

import static org.junit.Assert.*;

import de.diddiz.LogBlock.LogBlock;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class FastBreakTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	private FastBreak plugin;
	private Player steve = new Player("steve");
	
	@Before
	public void setUp() throws Exception {
		FastBreak.playermodes.clear();
		FastBreak.lbconsumer = null;
		server = new Server(folder.getRoot());
		// Reads plugin.yml through this loader, registers its commands and enables the plug-in,
		// which writes its default config.yml.
		plugin = (FastBreak) server.load(getClass().getClassLoader());
		steve.permissions.add("fb.break");
	}
	
	// Damages a block of that type and returns its type afterwards.
	private Material damage(Material type) {
		Block block = new Block(type);
		// The block becomes AIR only if a FastBreak listener broke it while handling this damage
		// event.
		server.getPluginManager().callEvent(new BlockDamageEvent(steve, block));
		return block.getType();
	}
	
	private void reload(String config) throws Exception {
		Files.write(new File(folder.getRoot(), "plugins/FastBreak/config.yml").toPath(), config.getBytes());
		server.dispatchCommand(steve, "fbreload");
	}
	
	@Test
	public void enableWritesConfigAndRegistersListenerAndCommands() {
		assertTrue(new File(folder.getRoot(), "plugins/FastBreak/config.yml").isFile());
		// The default config is a blacklist, and no LogBlock is enabled here, so there is no
		// consumer.
		assertFalse(plugin.whitelist);
		assertNull(FastBreak.lbconsumer);
		server.dispatchCommand(steve, "fastbreak");
		assertEquals(Material.AIR, damage(Material.STONE));
	}
	
	@Test
	public void enableLooksUpTheLogBlockConsumer() throws Exception {
		// A fresh folder and Server let LogBlock be enabled before FastBreak, which looks up the
		// consumer while it enables.
		server = new Server(folder.newFolder());
		LogBlock logBlock = (LogBlock) server.enable("LogBlock", new LogBlock());
		server.load(getClass().getClassLoader());
		assertSame(logBlock.getConsumer(), FastBreak.lbconsumer);
	}
	
	@Test
	public void fastbreakTogglesTheModeAndRefusesArgumentsAndTheConsole() {
		server.dispatchCommand(steve, "fastbreak");
		assertTrue(FastBreak.playermodes.contains("steve"));
		server.dispatchCommand(steve, "fastbreak");
		// With an argument the mode stays as it is and only the usage line is sent; the console's
		// attempt changes nothing and its reply is not among steve's messages.
		server.dispatchCommand(steve, "fastbreak on");
		server.dispatchCommand(server.getConsoleSender(), "fastbreak");
		assertTrue(FastBreak.playermodes.isEmpty());
		assertEquals("\u00A7aFastbreak has been turned on.", steve.messages.get(0));
		assertEquals("\u00A7aFastbreak has been turned off.", steve.messages.get(1));
		assertEquals("\u00A7cUse /fastbreak to toggle fastbreak on/off", steve.messages.get(2));
	}
	
	@Test
	public void fbreloadAppliesAnEditedModeAndList() throws Exception {
		server.dispatchCommand(steve, "fastbreak");
		// In whitelist mode only listed types break: STONE stays, IRON_ORE turns to air.
		reload("useBlacklistAsWhitelist: true\nblacklist: [IRON_ORE]\n");
		assertEquals(Material.STONE, damage(Material.STONE));
		assertEquals(Material.AIR, damage(Material.IRON_ORE));
		// A missing useBlacklistAsWhitelist reads as false, so the list now blocks IRON_ORE and
		// everything else breaks.
		reload("blacklist: [IRON_ORE]\n");
		assertEquals(Material.IRON_ORE, damage(Material.IRON_ORE));
		assertEquals(Material.AIR, damage(Material.DIRT));
		// An entry removed before /fbreload no longer applies.
		reload("blacklist: []\n");
		assertEquals(Material.AIR, damage(Material.IRON_ORE));
	}
	
	@Test
	public void noBreakWithoutPermissionOrModeOrWhenCancelled() {
		assertEquals(Material.STONE, damage(Material.STONE));
		server.dispatchCommand(steve, "fastbreak");
		// The permission is checked on each damage, not when the mode is toggled.
		steve.permissions.clear();
		assertEquals(Material.STONE, damage(Material.STONE));
		steve.permissions.add("fb.break");
		// The block staying STONE shows the break waits on a BlockBreakEvent that no listener
		// cancelled.
		server.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void cancel(BlockBreakEvent event) {
				event.setCancelled(true);
			}
		}, plugin);
		assertEquals(Material.STONE, damage(Material.STONE));
	}
}
