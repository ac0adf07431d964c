// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.event.entity.EntityUnleashEvent;

public interface PlayerUnleashEntityEvent extends EntityUnleashEvent, PlayerEvent {}
