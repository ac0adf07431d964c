// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

public interface EntityDamageByEntityEvent extends Event {
	Entity getDamager();
	Entity getEntity();
	default EntityType getEntityType() { return getEntity().getType(); }
}
