// Stand-in for the server's inventories: numbered slots under a title; a player's own has armor and a held slot.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Slots implements Inventory {
	private final InventoryHolder holder;
	private final ItemStack[] items;
	private final String title;

	public Slots(InventoryHolder holder, int size, String title) {
		this.holder = holder;
		this.items = new ItemStack[size];
		this.title = title;
	}

	/** An item as the console shows it: material, amount over one, display name. */
	public static String describe(ItemStack item) {
		if (item == null) {
			return "nothing";
		}
		String name = item.getItemMeta() == null ? null : item.getItemMeta().getDisplayName();
		return item.getType() + (item.getAmount() > 1 ? " x" + item.getAmount() : "")
				+ (name == null ? "" : " " + ChatColor.stripColor(name));
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public InventoryHolder getHolder() {
		return holder;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	/**
	 * Each item goes whole into the first empty slot, unlike Bukkit, which first tops up matching
	 * stacks and splits items over the maximum stack size.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			int free = Arrays.asList(items).indexOf(null);
			if (free < 0) {
				left.put(i, add[i]);
			} else {
				items[free] = add[i];
			}
		}
		return left;
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void setContents(ItemStack[] contents) {
		// Entries past this inventory's size are dropped silently, where Bukkit throws an
		// IllegalArgumentException.
		for (int i = 0; i < items.length; i++) {
			items[i] = i < contents.length ? contents[i] : null;
		}
	}

	/** A player's own inventory: 36 slots, 4 armor slots and the slot in hand. */
	static class Own extends Slots implements PlayerInventory {
		private ItemStack[] armor = new ItemStack[4];
		int held;

		Own(HumanEntity player) {
			super(player, 36, "Inventory");
		}

		public HumanEntity getHolder() {
			return (HumanEntity) super.getHolder();
		}

		public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
			for (ItemStack item : add) {
				Host.get().say("[" + getHolder().getName() + "] receives " + describe(item));
			}
			return super.addItem(add);
		}

		public ItemStack[] getArmorContents() {
			return armor.clone();
		}

		public void setArmorContents(ItemStack[] items) {
			armor = Arrays.copyOf(items, 4);
			String[] worn = new String[4];
			for (int i = 0; i < 4; i++) {
				worn[i] = describe(armor[i]);
			}
			Host.get().say("[" + getHolder().getName() + "] wears " + String.join(", ", worn));
		}

		public ItemStack getItemInHand() {
			return getItem(held) == null ? new ItemStack(Material.AIR) : getItem(held);
		}
	}
}
