// Bukkit API stand-in.
package org.bukkit.event.player;

public interface PlayerInteractEvent extends PlayerEvent {}
