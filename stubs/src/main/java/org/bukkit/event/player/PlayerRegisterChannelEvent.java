// Bukkit API stand-in.
package org.bukkit.event.player;

public interface PlayerRegisterChannelEvent extends PlayerEvent { String getChannel(); }
