// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.inventory.meta.BookMeta;

public interface PlayerEditBookEvent extends PlayerEvent { BookMeta getNewBookMeta(); }
