// Bukkit API stand-in.
package org.bukkit.event.player;

public interface PlayerCommandPreprocessEvent extends PlayerEvent { String getMessage(); }
