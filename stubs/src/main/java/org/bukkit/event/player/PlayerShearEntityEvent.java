// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;

public interface PlayerShearEntityEvent extends PlayerEvent { Entity getEntity(); }
