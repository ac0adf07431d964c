/*
 * Runs the plug-in once outside a server and prints its logs. The class named as main in
 * plugin.yml is built and enabled. A player then joins, chats and interacts, eats a cookie by
 * hand, waits 90 ticks and quits.
 */
package valsaro.importantfiles;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** The server's part: enables the plug-in that plugin.yml names, fires a few events, prints the logs. */
public class Example {
	
	public static void main(String[] args) throws Exception {
		Map<?, ?> description = new Yaml().load(Example.class.getResourceAsStream("/plugin.yml"));
		// onEnable is called by hand, as nothing else loads the plug-in here.
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		World world = Server.create(World.class, "name", "world");
		ItemStack cookies = new ItemStack(Material.COOKIE, 5);
		Player steve = Server.create(Player.class, "name", "Steve", "location", new Location(world, 10.5, 64, -3.5), "itemInHand", cookies, "foodLevel", 15);
		PluginManager events = Bukkit.getPluginManager();
		events.callEvent(Server.create(PlayerJoinEvent.class, "player", steve));
		events.callEvent(Server.create(AsyncPlayerChatEvent.class, "player", steve, "message", "hello"));
		events.callEvent(Server.create(PlayerInteractEvent.class, "player", steve));
		// The game eats the cookie: food rises, the stack shrinks.
		steve.setFoodLevel(17);
		cookies.setAmount(4);
		// 90 ticks is the fewest after which PluginTest finds the eaten-cookie line, and the food
		// and count changes must be made before them.
		for(int i = 0; i < 90; i++){
			Bukkit.getServer().getScheduler().tick();
		}
		events.callEvent(Server.create(PlayerQuitEvent.class, "player", steve));
		
		for(String name : new String[] {"players/Steve.log", "global.log"}){
			// Each log is read whole, and a file that was never written makes readString throw and
			// ends the run.
			System.out.print("== " + name + "\n" + Files.readString(new File(plugin.getDataFolder(), name).toPath()));
		}
	}
	
}
