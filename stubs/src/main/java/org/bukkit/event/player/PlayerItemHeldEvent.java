// Bukkit API stand-in.
package org.bukkit.event.player;

public interface PlayerItemHeldEvent extends PlayerEvent {
	int getPreviousSlot();
	int getNewSlot();
}
