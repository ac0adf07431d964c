// Bukkit API stand-in.
package org.bukkit.event.player;

public interface AsyncPlayerChatEvent extends PlayerEvent { String getMessage(); }
