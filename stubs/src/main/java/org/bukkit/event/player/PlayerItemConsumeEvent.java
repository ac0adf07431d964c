// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.inventory.ItemStack;

public interface PlayerItemConsumeEvent extends PlayerEvent { ItemStack getItem(); }
