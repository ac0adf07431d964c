// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;

public interface PlayerBedLeaveEvent extends PlayerEvent { Block getBed(); }
