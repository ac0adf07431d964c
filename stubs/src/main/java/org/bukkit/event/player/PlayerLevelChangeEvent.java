// Bukkit API stand-in.
package org.bukkit.event.player;

public interface PlayerLevelChangeEvent extends PlayerEvent {
	int getOldLevel();
	int getNewLevel();
}
