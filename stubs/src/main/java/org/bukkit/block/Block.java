// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public interface Block {
	Material getType();
	Location getLocation();
	default int getX() { return getLocation().getBlockX(); }
	default int getY() { return getLocation().getBlockY(); }
	default int getZ() { return getLocation().getBlockZ(); }
}
