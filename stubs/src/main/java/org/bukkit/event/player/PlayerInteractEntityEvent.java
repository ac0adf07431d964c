// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;

public interface PlayerInteractEntityEvent extends PlayerEvent { Entity getRightClicked(); }
