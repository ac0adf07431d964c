// Bukkit API stand-in.
package org.bukkit.event.player;

public interface PlayerChatTabCompleteEvent extends PlayerEvent { String getChatMessage(); }
