// Bukkit API stand-in.
package org.bukkit.event.player;

public interface PlayerExpChangeEvent extends PlayerEvent { int getAmount(); }
