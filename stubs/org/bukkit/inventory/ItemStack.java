// Stand-in for Bukkit 1.8.8's ItemStack: a material, an amount and a copy of its meta (standin.ItemInfo).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.ItemInfo;

public class ItemStack {
	private final Material type;
	private final int amount;
	private ItemInfo meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	/**
	 * The damage is ignored here, unlike Bukkit, which keeps it as the item's durability.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this(type, amount);
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : ItemInfo.copy(meta, type == Material.SKULL_ITEM);
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = ItemInfo.copy((ItemInfo) itemMeta, type == Material.SKULL_ITEM);
		return true;
	}
}
