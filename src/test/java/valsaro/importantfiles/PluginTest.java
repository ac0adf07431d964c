/*
 * Tests the plug-in one scenario at a time. start wipes the data folder, installs a fresh Server,
 * optionally writes config.yml and enables NSA. fire builds an event proxy and sends it through
 * the plugin manager, and log reads a file back, giving an empty string if the file is absent.
 * @After wipes the folder again, so no test sees another's files.
 */
package valsaro.importantfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Test;

public class PluginTest {
	
	/**
	 * This must equal the folder JavaPlugin derives, plugins/ plus the name in plugin.yml, or the
	 * reads and deletes miss the logs.
	 */
	static final File FOLDER = new File("plugins/ImportantFiles");
	static final String JOINED = "[PlayerJoinEvent] Steve has joined the server";
	World world = Server.create(World.class, "name", "world");
	/**
	 * JUnit makes a new instance for each test, so every test starts with five cookies and food
	 * 15.
	 */
	ItemStack cookies = new ItemStack(Material.COOKIE, 5);
	Player steve = player(cookies);
	
	Player player(ItemStack hand){
		return Server.create(Player.class, "name", "Steve", "location", new Location(world, 10.5, 64, -3.5), "itemInHand", hand, "foodLevel", 15);
	}
	
	void start(String config) throws IOException {
		clean();
		// A new Server also brings an empty plugin manager and scheduler, so a second start in the
		// same test keeps none of the first enable's listeners or tasks.
		Bukkit.setServer(new Server());
		if(config != null){
			FOLDER.mkdirs();
			Files.writeString(new File(FOLDER, "config.yml").toPath(), config);
		}
		new NSA().onEnable();
	}
	
	@After
	public void clean(){
		delete(FOLDER);
	}
	
	/**
	 * Children are deleted first because File.delete fails on a non-empty directory. listFiles
	 * gives null for a plain file or a missing path, which ends the recursion.
	 */
	static void delete(File file){
		File[] files = file.listFiles();
		for(int i = 0; files != null && i < files.length; i++){
			delete(files[i]);
		}
		file.delete();
	}
	
	void fire(Class<? extends Event> type, Object... namesAndValues){
		Bukkit.getPluginManager().callEvent(Server.create(type, namesAndValues));
	}
	
	String log(String name) throws IOException {
		File file = new File(FOLDER, name);
		return file.exists() ? Files.readString(file.toPath()) : "";
	}
	
	void ticks(int count){
		for(int i = 0; i < count; i++){
			Bukkit.getServer().getScheduler().tick();
		}
	}
	
	@Test
	public void startWritesTheDefaultConfigKeepsAnEditedOneAndStaysOffWhenDisabled() throws IOException {
		start(null);
		fire(PlayerJoinEvent.class, "player", steve);
		assertTrue(log("config.yml").contains("log-players: true"));
		// \Q...\E quotes the brackets, and the trailing \R requires exactly one line, ended by a
		// line break.
		assertTrue(log("players/Steve.log").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d \\Q" + JOINED + "\\E\\R"));
		assertTrue(log("global.log").contains(JOINED));
		
		String edited = "enabled: false\nlog-players: true\nlog-global: true\n";
		start(edited);
		fire(PlayerJoinEvent.class, "player", steve);
		assertEquals(edited, log("config.yml"));
		assertEquals("", log("players/Steve.log") + log("global.log"));
	}
	
	@Test
	public void eachOutputFlagRoutesOnItsOwn() throws IOException {
		start("enabled: true\nlog-players: true\n");
		fire(PlayerJoinEvent.class, "player", steve);
		assertTrue(log("players/Steve.log").contains(JOINED));
		assertEquals("", log("global.log"));
	}
	
	@Test
	public void eventsGiveTheirLines() throws IOException {
		start(null);
		fire(PlayerPortalEvent.class, "player", steve, "from", new Location(world, 1.5, 64, -2.5), "to", new Location(world, 0.2, 70, 0.9));
		// substring(20) drops the timestamp prefix. The expected coordinates are floored to
		// blocks, so 1.5 and -2.5 give 1 and -3, and 0.9 gives 0.
		assertEquals("[PlayerPortalEvent] Steve has entered a portal, from location: {1,64,-3} to {0,70,0}", log("global.log").substring(20).trim());
		fire(PlayerItemHeldEvent.class, "player", steve, "previousSlot", 0, "newSlot", 3);
		assertTrue(log("global.log").contains("[PlayerItemHeldEvent] Steve has held an item, slot: 3"));
		Item cookie = Server.create(Item.class, "type", EntityType.DROPPED_ITEM, "itemStack", cookies);
		fire(PlayerDropItemEvent.class, "player", steve, "itemDrop", cookie);
		fire(PlayerPickupItemEvent.class, "player", steve, "item", cookie);
		// (?s) lets .* span lines, so the drop line must come before the pickup line, and the
		// pickup line must end the file.
		assertTrue(log("global.log").matches("(?s).*dropped COOKIE\\R.*picked up COOKIE\\R"));
	}
	
	@Test
	public void cookieIsLoggedOnlyWhenEaten() throws IOException {
		start(null);
		fire(PlayerInteractEvent.class, "player", steve);
		steve.setFoodLevel(17);
		cookies.setAmount(4);
		// Nothing appears at 89 ticks and the line appears at 90, which fixes the check at 90
		// ticks after the interaction.
		ticks(89);
		assertEquals("", log("global.log"));
		ticks(1);
		assertTrue(log("global.log").contains("[PlayerInteractEvent] Steve has eaten a cooke at location: {10,"));
		
		start(null);
		fire(PlayerInteractEvent.class, "player", steve);
		// Food rises, but the cookies stay at the 4 left over from above. For the bread player
		// both values change. Neither case logs, so only a cookie stack that shrank produces the
		// line.
		steve.setFoodLevel(19);
		Player withBread = player(new ItemStack(Material.BREAD, 5));
		fire(PlayerInteractEvent.class, "player", withBread);
		withBread.setFoodLevel(17);
		withBread.getItemInHand().setAmount(4);
		ticks(90);
		assertEquals("", log("global.log"));
	}
	
	@Test
	public void combatIsLoggedFromThePlayersSide() throws IOException {
		start(null);
		Entity zombie = Server.create(Entity.class, "type", EntityType.ZOMBIE);
		fire(EntityDamageByEntityEvent.class, "damager", steve, "entity", zombie);
		fire(EntityDamageByEntityEvent.class, "damager", zombie, "entity", steve);
		fire(EntityDamageByEntityEvent.class, "damager", zombie, "entity", Server.create(Entity.class, "type", EntityType.COW));
		String[] lines = log("global.log").split("\\R");
		// The zombie hitting the cow involves no player, so it adds no line.
		assertEquals(2, lines.length);
		assertTrue(lines[0].contains("Steve has damaged a ZOMBIE at location: {10,"));
		assertTrue(lines[1].contains("Steve has been damaged by ZOMBIE at location: {10,"));
	}
	
}
