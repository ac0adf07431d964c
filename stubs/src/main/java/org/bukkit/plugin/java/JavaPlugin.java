// Bukkit API stand-in: a plug-in's name, data folder, logger and config, as on a server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	public void onEnable() {}
	public String getName() { return (String) new Yaml().<Map<?, ?>>load(resource("plugin.yml")).get("name"); }
	public File getDataFolder() { return new File("plugins", getName()); }
	public Logger getLogger() { return Logger.getLogger(getName()); }
	public Server getServer() { return Bukkit.getServer(); }

	public void saveDefaultConfig() {
		File file = new File(getDataFolder(), "config.yml");
		if (file.exists()) return;
		file.getParentFile().mkdirs();
		try (InputStream in = resource("config.yml")) { Files.copy(in, file.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	/**
	 * The file is reread on every call and no defaults are set. Bukkit caches the config and falls
	 * back on the jar's config.yml for missing keys.
	 */
	public FileConfiguration getConfig() {
		try { return new FileConfiguration(new Yaml().load(Files.readString(new File(getDataFolder(), "config.yml").toPath()))); }
		catch (IOException e) { return new FileConfiguration(null); }
	}

	private InputStream resource(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
}
