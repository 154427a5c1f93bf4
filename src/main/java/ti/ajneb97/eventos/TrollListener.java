package ti.ajneb97.eventos;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import ti.ajneb97.Bwt;
import ti.ajneb97.Selector;

// Los clicks en los menus: el selector de jugadores, el menu de trolleos y sus submenus (Inventario)
public class TrollListener implements Listener {

	public static final String SELECTOR = ChatColor.stripColor(new Selector().invName);
	public static final String TROLLS = "Trolls || Selecciona un trolleo";
	public static final List<String> MENUS = Arrays.asList(SELECTOR, TROLLS, "Chat", "Explosivos", "Diversion",
			"Efectos", "Cielos", "Entidades", "Daño", "Inventarios", "Transformaciones", "Nuevo");

	public Bwt plugin;

	public TrollListener(Bwt plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onMenuClick(InventoryClickEvent e) {
		String menu = ChatColor.stripColor(e.getInventory().getTitle());
		if (!MENUS.contains(menu)) {
			return;
		}
		// ningun item sale de los menus
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		if (Bwt.getClickedInventory(e) != e.getInventory() || item == null) {
			return;
		}
		int slot = e.getSlot();
		if (menu.equals(SELECTOR)) {
			Player t = Bukkit.getPlayerExact(ChatColor.stripColor(item.getItemMeta().getDisplayName()));
			if (t == null) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lEse jugador no esta online"));
				return;
			}
			Bwt.target.put(p, t);
			plugin.inve.openTroll(p);
		} else if (menu.equals(TROLLS)) {
			abrirMenu(p, slot);
		} else if (slot == 17) {
			// Volver atras
			plugin.inve.openTroll(p);
		}
	}

	private void abrirMenu(Player p, int slot) {
		switch (slot) {
		case 0:
			plugin.inve.openChat(p);
			break;
		case 1:
			plugin.inve.openExplosivos(p);
			break;
		case 2:
			plugin.inve.openDiversion(p);
			break;
		case 3:
			plugin.inve.openEfectos(p);
			break;
		case 4:
			plugin.inve.openCielos(p);
			break;
		case 5:
			plugin.inve.openEntidades(p);
			break;
		case 6:
			plugin.inve.openDano(p);
			break;
		case 7:
			plugin.inve.openInventarios(p);
			break;
		case 8:
			plugin.inve.openMorph(p);
			break;
		case 13:
			plugin.inve.openNuevo(p);
			break;
		case 26:
			// Volver al menu de seleccion
			new Selector().openSelect(p);
			break;
		default:
		}
	}
}
