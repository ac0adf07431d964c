// Bukkit API stand-in.
package org.bukkit.event.player;

public interface PlayerToggleSprintEvent extends PlayerEvent { boolean isSprinting(); }
