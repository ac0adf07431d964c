// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Item;

public interface PlayerPickupItemEvent extends PlayerEvent { Item getItem(); }
