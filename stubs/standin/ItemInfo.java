// Stand-in for the server's item meta: an item's display name, lore and, on a head, its owner.
package standin;

import java.util.List;

import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemInfo implements ItemMeta {
	private String displayName;
	private List<String> lore;
	String owner;

	public static ItemInfo copy(ItemInfo from, boolean skull) {
		ItemInfo copy = skull ? new Skull() : new ItemInfo();
		if (from != null) {
			copy.displayName = from.displayName;
			copy.lore = from.lore;
			copy.owner = from.owner;
		}
		return copy;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	static class Skull extends ItemInfo implements SkullMeta {
		public boolean setOwner(String owner) {
			this.owner = owner;
			return true;
		}
	}
}
