// Bukkit API stand-in.
package org.bukkit.event.player;

public interface PlayerEggThrowEvent extends PlayerEvent { boolean isHatching(); }
