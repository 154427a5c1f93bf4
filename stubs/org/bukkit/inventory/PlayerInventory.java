// Stand-in for Bukkit 1.8.8's PlayerInventory interface (standin.Slots implements it).
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public interface PlayerInventory extends Inventory {
	HumanEntity getHolder();

	ItemStack[] getArmorContents();

	void setArmorContents(ItemStack[] items);

	ItemStack getItemInHand();
}
