// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType { ZOMBIE, COW, DROPPED_ITEM }
