// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;

public interface PlayerBedEnterEvent extends PlayerEvent { Block getBed(); }
