// Stand-in for Bukkit 1.8.8's HumanEntity interface (standin.OnlinePlayer implements it).
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends Entity, InventoryHolder {
	String getName();

	boolean hasPermission(String name);

	PlayerInventory getInventory();

	Inventory getEnderChest();

	ItemStack getItemInHand();

	GameMode getGameMode();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();

	Block getTargetBlock(Set<Material> transparent, int maxDistance);

	void setHealth(double health);

	double getMaxHealth();
}
