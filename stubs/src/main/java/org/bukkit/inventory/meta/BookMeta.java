// Bukkit API stand-in.
package org.bukkit.inventory.meta;

public interface BookMeta {
	String getTitle();
	int getPageCount();
}
