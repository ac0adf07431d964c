/*
 * Plugin entry point: onEnable writes the bundled default config when none exists on disk, then
 * reads four boolean keys and logs each value. The three log flags are static so Watcher can read
 * them on every event, and the listener is registered only if "enabled" is true.
 */
package valsaro.importantfiles;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class NSA extends JavaPlugin {
	FileConfiguration config;
	boolean enabled;
 
	public static boolean logConsole, logPlayer, logGlobal;

	public static Plugin plugin;
	public static java.util.logging.Logger logger;
	@Override
	public void onEnable(){ 
		try{
			if (!new File(getDataFolder(), "config.yml").exists()) {
				saveDefaultConfig();
			}
		} catch (Exception E) {
			
		}
		// Set before the listener is registered, because Watcher reaches the plugin and logger
		// only through these statics.
		plugin = this;
		logger = this.getLogger();
		config = this.getConfig();
		
		enabled = config.getBoolean("enabled");
		logger.info("Plugin enabled: " + enabled );
		logConsole = config.getBoolean("log-to-console");
		logger.info("Log to console: " + logConsole );
		logPlayer = config.getBoolean("log-players");
		logger.info("Log players: " + logPlayer );
		logGlobal = config.getBoolean("log-global");
		logger.info("Log global: " + logGlobal );
		if(enabled){
			Bukkit.getPluginManager().registerEvents(new Watcher(), this);
		}
	}

}
