// Stand-in for a player on the server: what the console's lines make them do, and what they would see, printed.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.WeatherType;
import org.bukkit.block.Block;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class OnlinePlayer extends Mob implements Player {
	private final Host host;
	private final String name;
	boolean op;
	private final Slots.Own inventory = new Slots.Own(this);
	private final Slots enderChest = new Slots(this, 27, "Ender Chest");
	private InventoryView open;
	private double health = 20;
	private final Set<Player> hidden = new HashSet<>();

	OnlinePlayer(Host host, String name) {
		super(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)),
				new Location(host.world, 0.5, 64, 0.5, 0, 0));
		this.host = host;
		this.name = name;
	}

	private class View extends InventoryView {
		private final Inventory top;

		View(Inventory top) {
			this.top = top;
		}

		public Inventory getTopInventory() {
			return top;
		}

		public Inventory getBottomInventory() {
			return inventory;
		}

		public HumanEntity getPlayer() {
			return OnlinePlayer.this;
		}
	}

	private void show(String what) {
		host.say("[" + name + "] " + ChatColor.stripColor(what));
	}

	// What the console makes the player do

	void click(int rawSlot, Material put) {
		InventoryView view = open != null ? open : new View(inventory);
		InventoryClickEvent event = new InventoryClickEvent(view, rawSlot);
		show("clicks slot " + rawSlot + ": " + Slots.describe(event.getCurrentItem()));
		if (!host.call(event)) {
			show("click cancelled");
		} else if (put != null) {
			Inventory clicked = rawSlot < view.getTopInventory().getSize() ? view.getTopInventory() : inventory;
			clicked.setItem(event.getSlot(), new ItemStack(put));
			show("puts " + put + " in slot " + rawSlot);
		}
	}

	void move() {
		Location before = location, to = getLocation().add(0, 0, 1);
		if (host.call(new PlayerMoveEvent(this, getLocation(), to)) && location == before) {
			location = to;
			show("moves to " + to);
		}
	}

	void breakBlock() {
		Block block = getLocation().add(0, -1, 0).getBlock();
		if (host.call(new BlockBreakEvent(this))) {
			block.setType(Material.AIR);
		}
	}

	void use() {
		host.callEvent(new PlayerInteractEvent(this, Action.RIGHT_CLICK_AIR));
	}

	void hold(int slot) {
		if (host.call(new PlayerItemHeldEvent(this))) {
			inventory.held = slot;
			show("holds " + Slots.describe(inventory.getItem(slot)));
		} else {
			show("cannot change the item in hand");
		}
	}

	void pickup() {
		if (host.call(new PlayerPickupItemEvent(this))) {
			inventory.addItem(new ItemStack(Material.STONE));
		} else {
			show("cannot pick up the item");
		}
	}

	void hurt() {
		if (host.call(new EntityDamageEvent(this))) {
			setHealth(health - 1);
		} else {
			show("takes no damage");
		}
	}

	// Player

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Any permission is granted exactly when the player is op in this stub, whereas Bukkit also
	 * weighs permission attachments and each permission's default, so a non-op can hold some
	 * permissions there.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		show(message);
	}

	public boolean isOnline() {
		return host.getPlayerExact(name) == this;
	}

	public Player getPlayer() {
		return this;
	}

	public void kickPlayer(String message) {
		show("kicked: " + message);
		host.quit(this);
	}

	public void chat(String message) {
		if (message.startsWith("/")) {
			performCommand(message.substring(1));
			return;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, message);
		if (host.call(event)) {
			host.say("<" + name + "> " + event.getMessage());
		}
	}

	public boolean performCommand(String command) {
		return host.dispatchCommand(this, command);
	}

	public void hidePlayer(Player player) {
		if (hidden.add(player)) {
			show("no longer sees " + player.getName());
		}
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player)) {
			show("sees " + player.getName() + " again");
		}
	}

	/**
	 * This stub has an empty body, while Bukkit resends the player's whole inventory to the
	 * client.
	 */
	public void updateInventory() {
	}

	public void setPlayerTime(long time, boolean relative) {
		show("sky: time " + time);
	}

	public void resetPlayerTime() {
		show("sky: time reset");
	}

	public void setPlayerWeather(WeatherType type) {
		show("sky: weather " + type);
	}

	public void resetPlayerWeather() {
		show("sky: weather reset");
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/**
	 * This stub always answers SURVIVAL, while Bukkit returns the mode the player is actually in.
	 */
	public GameMode getGameMode() {
		return GameMode.SURVIVAL;
	}

	public InventoryView openInventory(Inventory inv) {
		closeInventory();
		InventoryView view = new View(inv);
		if (!host.call(new InventoryOpenEvent(view))) {
			return null;
		}
		open = view;
		List<String> items = new ArrayList<>();
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) != null) {
				items.add(i + " " + Slots.describe(inv.getItem(i)));
			}
		}
		show("opens \"" + inv.getTitle() + "\" (" + inv.getSize() + "): " + String.join(", ", items));
		return view;
	}

	public void closeInventory() {
		if (open != null) {
			InventoryView was = open;
			open = null;
			show("closes \"" + was.getTopInventory().getTitle() + "\"");
			host.callEvent(new InventoryCloseEvent(was));
		}
	}

	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		double yaw = Math.toRadians(location.getYaw()), pitch = Math.toRadians(location.getPitch());
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		Block block = null;
		for (double d = 0; d <= maxDistance; d += 0.5) {
			block = location.getWorld().getBlockAt((int) Math.floor(location.getX() + dx * d),
					(int) Math.floor(location.getY() + 1.62 + dy * d), (int) Math.floor(location.getZ() + dz * d));
			if (!transparent.contains(block.getType())) {
				break;
			}
		}
		return block;
	}

	/**
	 * Any value is stored here, including negatives or values above the maximum, whereas Bukkit
	 * rejects health outside zero to the maximum with an IllegalArgumentException.
	 */
	public void setHealth(double health) {
		this.health = health;
		show("health " + health);
	}

	public double getMaxHealth() {
		return 20;
	}

	/**
	 * No teleport event is fired and true is always returned, whereas Bukkit fires a
	 * PlayerTeleportEvent and returns false when a listener cancels it.
	 */
	public boolean teleport(Location location) {
		super.teleport(location);
		show("teleported to " + location);
		return true;
	}

	public void setFireTicks(int ticks) {
		super.setFireTicks(ticks);
		show("on fire for " + ticks + " ticks");
	}
}
