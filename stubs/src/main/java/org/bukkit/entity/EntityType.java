// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType { PLAYER, ZOMBIE, COW, DROPPED_ITEM }
