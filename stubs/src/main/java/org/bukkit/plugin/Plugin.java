// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;

public interface Plugin {
	Server getServer();
	File getDataFolder();
}
