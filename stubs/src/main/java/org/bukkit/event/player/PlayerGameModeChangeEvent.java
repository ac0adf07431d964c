// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.GameMode;

public interface PlayerGameModeChangeEvent extends PlayerEvent { GameMode getNewGameMode(); }
