// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Player extends Entity {
	String getName();
	ItemStack getItemInHand();
	int getFoodLevel();
	void setFoodLevel(int foodLevel);
}
