/*
 * Builds a menu with one head per online player and opens it for a given player. Each head's lore
 * shows that player's UUID, block coordinates, game mode and world. openSelect calls crearSelect,
 * which rebuilds the inventory in the inv field on every call.
 */
package ti.ajneb97;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Selector{

	public String invName = ChatColor.translateAlternateColorCodes('&', "&aSelector &b&k||&r &6Elije un jugador"); 
	
	private Inventory inv;
	public Bwt plugin;
	
	private Inventory crearSelect(){	
		int i = Bukkit.getOnlinePlayers().size();
		// Picks the smallest size above the player count, e.g. 7 players gives 9 slots, 9 gives
		// 18, and below 5 a five-slot hopper is used.
		if(i < 5){
			this.inv = Bukkit.createInventory(null,InventoryType.HOPPER,invName);
		}
		else if(i < 9){
			this.inv = Bukkit.createInventory(null, 9, invName);
		}
		else if(i < 18){
			this.inv = Bukkit.createInventory(null, 18, invName);
		}
		else if(i < 27){
			this.inv = Bukkit.createInventory(null, 27, invName);
		}
		else if(i < 36){
			this.inv = Bukkit.createInventory(null, 36, invName);
		}
		else if(i < 45){
			this.inv = Bukkit.createInventory(null, 45, invName);
		}
		else{
			// At 45 or more players the size stays at 54, and addItem's leftovers are not used, so
			// extra heads are not shown.
			this.inv = Bukkit.createInventory(null, 54, invName);
		}			
		for(Player p : Bukkit.getOnlinePlayers()){
			
			// The PLAYER ordinal as data value selects the player-head variant that setOwner then
			// skins.
			ItemStack item = new ItemStack(Material.SKULL_ITEM,1,(short)SkullType.PLAYER.ordinal());
			SkullMeta meta = (SkullMeta) item.getItemMeta();
			meta.setOwner(p.getName());
			meta.setDisplayName(ChatColor.GREEN+p.getName());
			ArrayList<String> lore = new ArrayList<String>();
			lore.add(ChatColor.translateAlternateColorCodes('&', "&7- &6UUID: &5"+p.getUniqueId().toString()));
			// Coordinates are read once at build time and do not update while the menu is open.
			lore.add(ChatColor.translateAlternateColorCodes('&', "&7- &6XYZ:&4 X&5"+p.getLocation().getBlockX()+" &4Y:&5 "+p.getLocation().getBlockY()+" &4Z: &5"+p.getLocation().getBlockZ()));
			lore.add(ChatColor.translateAlternateColorCodes('&', "&7- &6Gamemode: &5"+p.getGameMode().toString()));		
			lore.add(ChatColor.translateAlternateColorCodes('&', "&7- &6Mundo: &5"+p.getWorld().getName()));
			meta.setLore(lore);					
			item.setItemMeta(meta);
			
			inv.addItem(item);
		}
		return inv;
	}
	
	public void openSelect(Player p){
		Inventory inv = crearSelect();
		p.openInventory(inv);
	}
}
