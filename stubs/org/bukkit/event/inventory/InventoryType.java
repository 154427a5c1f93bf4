// Stand-in for Bukkit 1.8.8's InventoryType: the kinds of inventory, with their default sizes.
package org.bukkit.event.inventory;

public enum InventoryType {
	ANVIL(3), BEACON(1), BREWING(4), CHEST(27), DISPENSER(9), DROPPER(9), ENCHANTING(2), ENDER_CHEST(27), FURNACE(3),
	HOPPER(5), MERCHANT(3), WORKBENCH(10);

	private final int size;

	InventoryType(int size) {
		this.size = size;
	}

	public int getDefaultSize() {
		return size;
	}
}
