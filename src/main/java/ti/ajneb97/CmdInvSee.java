/*
 * Handles the invsee command, which lets a player view another online player's main inventory,
 * armor, or ender chest. The target is found by exact name. An optional second argument picks the
 * view: "Armor" builds a new 9-slot inventory holding the target's armor, "Ender" shows their
 * ender chest, and anything else shows the main inventory. Before the chosen inventory opens, the
 * viewer is registered with the plugin along with the armor flag and the target.
 */
package ti.ajneb97;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class CmdInvSee implements CommandExecutor{
	
	/**
	 * Shared plugin instance; supplies addPlayer for tracking viewers and the prefijo message
	 * prefix.
	 */
	Bwt plugin;
	public CmdInvSee(Bwt plugin){
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender,Command cmd,String label,String[] args){
		// The Runnable is run at once on the same thread, so each return inside it just ends the
		// command early; onCommand still returns true.
		new Runnable() {
			public void run() {
				if (!(sender instanceof Player)) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lSolo los jugadores pueden usar este comando"));
					return;
				}
				Player p = (Player) sender;
				if(p.isOnline()){
					if(args.length > 0){
						Player online = Bukkit.getPlayerExact(args[0]);
						ItemStack armor[] = new ItemStack[4];
						
						boolean isArmor = false;
						if(args.length > 1 && args[1].equalsIgnoreCase("Armor")) {
							isArmor = true;
						}
		
							
						if(online != null){
							armor = loadInventory(online).getArmorContents();
						}else{
							p.sendMessage(ChatColor.RED+"Ese jugador no esta online");
							return;
						}
						
						Inventory enderChest = online.getEnderChest();
		
						Inventory inv = loadInventory(online);
						
						if(args.length > 1){
							if(isArmor){
								// The armor array has four entries, so setContents fills slots 0
								// to 3 and slot 8 is then set separately.
								inv = Bukkit.createInventory(online.getPlayer(), 9, "Armadura de "+online.getName());
								inv.setContents(armor);
								// Offhand slot (40) only exists from 1.9 to 1.12
								if(Bukkit.getVersion().contains("1.9") || Bukkit.getVersion().contains("1.10") 
										|| Bukkit.getVersion().contains("1.11") || Bukkit.getVersion().contains("1.12")){
									inv.setItem(8, online.getInventory().getItem(40));
								}else{
									ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
									ItemMeta m = item.getItemMeta();
									m.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lSolo para 1.9 - 1.10 - 1.11 - 1.12"));
									item.setItemMeta(m);
									inv.setItem(8, item);
								}
							}
							
							// Any second argument other than "Armor" or "Ender" leaves inv as the
							// main inventory.
							if(args[1].equalsIgnoreCase("Ender")) {
								inv = enderChest;
							}
						}
						
						plugin.addPlayer(p, new InvStatus(isArmor, online));
						p.openInventory(inv);	
						
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefijo+"&aAbriendo inventario de "+online.getName()));
					}else{
						sender.sendMessage(ChatColor.RED+"Uso: /invsee <player> [Armor/Ender]");							
					}
				}
				
			}
		}.run();
		
		return true;
	}
		
	/**
	 * Returns null only for a null player; the caller has already checked for null.
	 */
	private PlayerInventory loadInventory(Player p){
		if(p!=null){
			return p.getInventory();
		}
		
		return null;
				
	}
	
	
}
