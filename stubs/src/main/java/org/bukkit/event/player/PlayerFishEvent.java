// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.FishHook;

public interface PlayerFishEvent extends PlayerEvent { FishHook getHook(); }
