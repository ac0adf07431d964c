// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.player.PlayerEvent;

/**
 * Bukkit's BlockBreakEvent is a block event, not a PlayerEvent.
 */
public interface BlockBreakEvent extends PlayerEvent { Block getBlock(); }
