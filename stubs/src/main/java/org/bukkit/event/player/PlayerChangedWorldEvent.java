// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.World;

public interface PlayerChangedWorldEvent extends PlayerEvent { World getFrom(); }
