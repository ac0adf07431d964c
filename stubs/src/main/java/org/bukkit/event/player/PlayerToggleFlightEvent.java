// Bukkit API stand-in.
package org.bukkit.event.player;

public interface PlayerToggleFlightEvent extends PlayerEvent { boolean isFlying(); }
