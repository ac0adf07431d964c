// Bukkit API stand-in.
package org.bukkit.event.player;

public interface PlayerPortalEvent extends PlayerTeleportEvent {}
