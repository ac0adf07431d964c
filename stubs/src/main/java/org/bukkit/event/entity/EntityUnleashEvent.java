// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public interface EntityUnleashEvent extends Event {
	Entity getEntity();
	UnleashReason getReason();

	/**
	 * Lacks Bukkit's DISTANCE and UNKNOWN reasons.
	 */
	enum UnleashReason { HOLDER_GONE, PLAYER_UNLEASH }
}
