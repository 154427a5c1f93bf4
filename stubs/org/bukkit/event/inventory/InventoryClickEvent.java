// Stand-in for Bukkit 1.8.8's InventoryClickEvent: raw slots count the top inventory first, then the bottom one.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryInteractEvent {
	private final int rawSlot;

	public InventoryClickEvent(InventoryView view, int rawSlot) {
		super(view);
		this.rawSlot = rawSlot;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public int getSlot() {
		int top = getView().getTopInventory().getSize();
		// Bukkit's slot conversion also reorders the player's hotbar; here the bottom slot is only
		// raw minus top size.
		return rawSlot < top ? rawSlot : rawSlot - top;
	}

	public ItemStack getCurrentItem() {
		int top = getView().getTopInventory().getSize();
		return (rawSlot < top ? getView().getTopInventory() : getView().getBottomInventory()).getItem(getSlot());
	}
}
