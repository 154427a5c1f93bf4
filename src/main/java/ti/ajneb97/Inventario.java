/*
 * Builds the plugin's chest-style selection menus: one top-level menu with a category icon per
 * troll group, plus one submenu per category listing the actions in it. Every method follows the
 * same recipe. It creates a fresh inventory with no holder, a fixed size and a colour-coded title.
 * It then fills chosen slots with named item icons and opens the result for the given player.
 * Submenus put a back arrow in their last slot (17), and the top-level menu puts its return arrow
 * in slot 26.
 */
package ti.ajneb97;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Holds no per-menu state, so the builders can be called in any order and any number of times, and
 * each call produces a new inventory.
 */
public class Inventario {
    public Bwt plugin;
    public Inventario(Bwt plugin){
        this.plugin = plugin;
    }
    /**
     * Top-level menu of 27 slots (three rows of nine). Category icons fill slots 0–8 of the first
     * row, the extra category sits at 13 (the centre of the middle row), and the return arrow
     * takes 26, the last slot. Each icon fetches its own ItemMeta through getItemMeta.
     */
    public void openTroll(Player p) {
        // A null holder means the inventory is not bound to any block or entity, and the size must
        // be a multiple of nine. translateAlternateColorCodes turns each "&x" pair into a
        // formatting code, e.g. "&a" green and "&6" gold; "&r" resets formatting before "&6"
        // colours the rest.
        Inventory inv = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&',"&aTrolls &b&k||&r &6Selecciona un trolleo"));
        ItemStack item = new ItemStack(Material.BOOK,1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aChat"));
        item.setItemMeta(meta);
        inv.setItem(0,item);

        item = new ItemStack(Material.TNT,1);
        meta = item.getItemMeta();
        // Several category icons carry exactly the text that a submenu method below uses as its
        // title, e.g. "&4Explosivos" here and in openExplosivos.
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4Explosivos"));
        item.setItemMeta(meta);
        inv.setItem(1,item);

        item = new ItemStack(Material.WOOD_AXE,1);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&b&lDiversion"));
        item.setItemMeta(meta);
        inv.setItem(2,item);

        item = new ItemStack(Material.FEATHER,1);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&bEfectos"));
        item.setItemMeta(meta);
        inv.setItem(3,item);

        // The third constructor argument is the data value, which picks the wool variant shown;
        // the amount stays 1.
        item = new ItemStack(Material.WOOL,1,(byte)5);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&eCielos"));
        item.setItemMeta(meta);
        inv.setItem(4,item);

        item = new ItemStack(Material.MONSTER_EGG,1);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&6Entidades"));
        item.setItemMeta(meta);
        inv.setItem(5,item);

        item = new ItemStack(Material.DIAMOND_SWORD,1);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4Daño"));
        item.setItemMeta(meta);
        inv.setItem(6,item);

        item = new ItemStack(Material.CHEST,1);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&6Inventarios"));
        item.setItemMeta(meta);
        inv.setItem(7,item);

        // The ordinal of SkullType.PLAYER is cast to a byte and used as the data value, so the
        // head shown depends on the enum's declaration order lining up with the game's skull data
        // values.
        item = new ItemStack(Material.SKULL_ITEM,1,(byte)SkullType.PLAYER.ordinal());
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&2Transformaciones"));
        item.setItemMeta(meta);
        inv.setItem(8,item);

        item = new ItemStack(Material.NETHER_STAR,1);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&f&lNuevo"));
        item.setItemMeta(meta);
        inv.setItem(13,item);

        item = new ItemStack(Material.ARROW,1);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&5Volver al menu de seleccion"));
        item.setItemMeta(meta);
        inv.setItem(26,item);
        // Opening this view replaces whatever inventory the player currently has open.
        p.openInventory(inv);
    }
    /**
     * Chat submenu with two rows of 18 slots, actions in 0–3 and the back arrow in 17. The meta
     * fetched from the paper icon is reused for the first sign and for the arrow, while the second
     * sign and the map each fetch their own.
     */
    public void openChat(Player p) {
        Inventory inv = Bukkit.createInventory(null, 18, ChatColor.translateAlternateColorCodes('&',"&a&lChat"));
        ItemStack item = new ItemStack(Material.PAPER,1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aSpam"));
        item.setItemMeta(meta);
        inv.setItem(0,item);

        // There is no getItemMeta call here: the paper's meta object is renamed and then applied
        // to this sign, so the name must be set before setItemMeta for this icon to show it.
        item = new ItemStack(Material.SIGN);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aFake Chat"));
        item.setItemMeta(meta);
        inv.setItem(1,item);

        // Amount 2 gives this sign a visible stack count of two, setting it apart from the single
        // sign in slot 1.
        item = new ItemStack(Material.SIGN,2);
        ItemMeta foreignMeta = item.getItemMeta();
        foreignMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aExtranjero"));
        item.setItemMeta(foreignMeta);
        inv.setItem(2,item);

        item = new ItemStack(Material.MAP);
        ItemMeta blacklistMeta = item.getItemMeta();
        blacklistMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aLista Negra"));
        item.setItemMeta(blacklistMeta);
        inv.setItem(3,item);

        // The shared meta is renamed once more, so the arrow gets "&5Volver atras".
        item = new ItemStack(Material.ARROW,1);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&5Volver atras"));
        item.setItemMeta(meta);
        inv.setItem(17,item);


        p.openInventory(inv);
    }
    /**
     * Explosives submenu, 18 slots. Slots 0 and 1 both show TNT, and the stack amount (1 versus
     * 10) tells the small blast from the big one at a glance.
     */
    public void openExplosivos(Player p) {
        Inventory inv = Bukkit.createInventory(null, 18, ChatColor.translateAlternateColorCodes('&',"&4Explosivos"));
        ItemStack item = new ItemStack(Material.TNT,1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aExplosion Pequeña"));
        item.setItemMeta(meta);
        inv.setItem(0,item);

        // Reuses the meta from slot 0 under a new name instead of fetching one for the 10-TNT
        // stack.
        item = new ItemStack(Material.TNT,10);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aMega Explosion"));
        item.setItemMeta(meta);
        inv.setItem(1,item);

        // This icon gets its own meta object, separate from the one shared by slots 0, 1 and 17.
        item = new ItemStack(Material.SULPHUR);
        ItemMeta powderMeta = item.getItemMeta();
        powderMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aEl siguiente que rompe explota"));
        item.setItemMeta(powderMeta);
        inv.setItem(2,item);


        // The arrow takes the first meta again, renamed last, after the separate gunpowder meta
        // has been applied.
        item = new ItemStack(Material.ARROW,1);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&5Volver atras"));
        item.setItemMeta(meta);
        inv.setItem(17,item);


        p.openInventory(inv);
    }
    /**
     * Diversion submenu with eight actions in slots 0–7 and the back arrow in 17. All nine icons
     * share the one meta fetched from the sword at the top, and each block renames that object
     * before applying it to its own item.
     */
    public void openDiversion(Player p) {
        Inventory inv = Bukkit.createInventory(null, 18, ChatColor.translateAlternateColorCodes('&',"&b&lDiversion"));
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD,1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aFake&7 Op"));
        item.setItemMeta(meta);
        inv.setItem(0,item);

        item = new ItemStack(Material.GOLD_AXE,1);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aFake&8 DeOp"));
        item.setItemMeta(meta);
        inv.setItem(1,item);

        item = new ItemStack(Material.IRON_INGOT,1);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&f&lFake Ban"));
        item.setItemMeta(meta);
        inv.setItem(2,item);

        item = new ItemStack(Material.EMERALD,1);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lFake Crash"));
        item.setItemMeta(meta);
        inv.setItem(3,item);

        item = new ItemStack(Material.SIGN,1);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&a&lDemo Troll"));
        item.setItemMeta(meta);
        inv.setItem(4,item);

        item = new ItemStack(Material.BEDROCK,1);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&7&lCarcel de bedrock"));
        item.setItemMeta(meta);
        inv.setItem(5,item);

        item = new ItemStack(Material.YELLOW_FLOWER,1);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&8&lCarcel de flores"));
        item.setItemMeta(meta);
        inv.setItem(6,item);

        item = new ItemStack(Material.LAVA_BUCKET,3);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&6&lCarcel de Lava"));
        item.setItemMeta(meta);
        inv.setItem(7,item);

        item = new ItemStack(Material.ARROW,1);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&5Volver atras"));
        item.setItemMeta(meta);
        inv.setItem(17,item);

        p.openInventory(inv);
    }
    /**
     * Effects submenu. Freezing one player and freezing everyone both use an ice block, at amount
     * 1 and 64 respectively. Only the slot 4 icon gets lore.
     */
    public void openEfectos(Player p) {
        Inventory inv = Bukkit.createInventory(null, 18, ChatColor.translateAlternateColorCodes('&',"&bEfectos"));
        ItemStack item = new ItemStack(Material.ICE,1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&bCongelar"));
        item.setItemMeta(meta);
        inv.setItem(0,item);

        // Amount 64, the usual maximum stack, marks the everyone variant of the freeze icon in
        // slot 0.
        item = new ItemStack(Material.ICE,64);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&bCongelar a &b&l&nTODOS"));
        item.setItemMeta(meta);
        inv.setItem(1,item);

        item = new ItemStack(Material.BLAZE_ROD,1);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lRayo"));
        item.setItemMeta(meta);
        inv.setItem(2,item);

        // From here on, every icon fetches a fresh meta from its own item.
        item = new ItemStack(Material.ARROW,3);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&f&lLanzar por los cielos"));
        item.setItemMeta(meta);
        inv.setItem(3,item);

        item = new ItemStack(Material.ENDER_PEARL,1);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&8&lEnviar al vacio"));
        // Lore is the list of lines shown under the name; there is one warning line here.
        ArrayList<String> lore = new ArrayList<String>();
        lore.add(ChatColor.translateAlternateColorCodes('&',"&c&lATENCION!! NO SE REGENERAN LOS BLOQUES DESPUES DE ESTO"));
        meta.setLore(lore);
        item.setItemMeta(meta);
        inv.setItem(4,item);

        // A fresh meta matters here, because reusing the ender pearl's object would carry its
        // warning lore onto this icon and onto the arrow.
        item = new ItemStack(Material.COAL_BLOCK,1);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&a&lLag"));
        item.setItemMeta(meta);
        inv.setItem(5,item);


        item = new ItemStack(Material.ARROW,1);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&5Volver atras"));
        item.setItemMeta(meta);
        inv.setItem(17,item);


        p.openInventory(inv);
    }

    /**
     * Sky submenu of wool icons, where the data value picks the variant and the amounts rise from
     * 1 to 6 slot by slot. The normal-sky icon sits at 13, the centre of the bottom row, apart
     * from the five effects in 0–4. One meta from the first wool is renamed and reused for every
     * icon.
     */
    public void openCielos(Player p) {
        Inventory inv = Bukkit.createInventory(null, 18, ChatColor.translateAlternateColorCodes('&',"&eCielos"));
        ItemStack item = new ItemStack(Material.WOOL,1,(byte)7);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&7Cielo de noche"));
        item.setItemMeta(meta);
        inv.setItem(0,item);

        // Data value 14 also appears in slot 4, so these two icons share a wool variant and differ
        // only by stack amount (2 versus 5) and name.
        item = new ItemStack(Material.WOOL,2,(byte)14);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&f&lEstrellas Brillantes"));
        item.setItemMeta(meta);
        inv.setItem(1,item);

        item = new ItemStack(Material.WOOL,3,(byte)4);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&eCielo Amarillo"));
        item.setItemMeta(meta);
        inv.setItem(2,item);

        item = new ItemStack(Material.WOOL,4,(byte)3);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&cCielo lag"));
        item.setItemMeta(meta);
        inv.setItem(3,item);

        item = new ItemStack(Material.WOOL,5,(byte)14);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4Cielo Crash"));
        item.setItemMeta(meta);
        inv.setItem(4,item);

        // No data value is given, so this uses the default wool variant (data 0).
        item = new ItemStack(Material.WOOL,6);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&fCielo Normal"));
        item.setItemMeta(meta);
        inv.setItem(13,item);

        item = new ItemStack(Material.ARROW,1);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&5Volver atras"));
        item.setItemMeta(meta);
        inv.setItem(17,item);

        p.openInventory(inv);
    }

    /**
     * Entities submenu. The first two icons are heads sharing one SkullMeta, while the barrier and
     * the arrow each fetch a plain ItemMeta.
     */
    public void openEntidades(Player p) {
        Inventory inv = Bukkit.createInventory(null, 18, ChatColor.translateAlternateColorCodes('&',"&6Entidades"));
        ItemStack item = new ItemStack(Material.SKULL_ITEM,1,(byte)SkullType.CREEPER.ordinal());
        // The cast holds because the meta of a SKULL_ITEM is a SkullMeta, which provides the
        // setOwner call used below.
        SkullMeta skull = (SkullMeta) item.getItemMeta();
        skull.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&a&lCreepers"));
        item.setItemMeta(skull);
        inv.setItem(0,item);

        // This new PLAYER-variant head receives the same SkullMeta object after it is renamed.
        item = new ItemStack(Material.SKULL_ITEM,1,(byte)SkullType.PLAYER.ordinal());
        skull.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&c&lEstampida"));
        // Setting an owner makes the player head show that account's skin. The owner is set only
        // after slot 0 has already received this meta.
        skull.setOwner("MHF_Cow");
        item.setItemMeta(skull);
        inv.setItem(1,item);

        // The same barrier with amount 2 appears in openInventarios slot 4 under a different name.
        item = new ItemStack(Material.BARRIER,2);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4No recoger Items"));
        item.setItemMeta(meta);
        inv.setItem(2,item);
        
        item = new ItemStack(Material.ARROW,1);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&5Volver atras"));
        item.setItemMeta(meta);
        inv.setItem(17,item);

        p.openInventory(inv);
    }

    /**
     * Damage submenu with a single action in slot 0; the arrow reuses the sword's meta after
     * renaming it.
     */
    public void openDano(Player p) {
        Inventory inv = Bukkit.createInventory(null, 18, ChatColor.translateAlternateColorCodes('&',"&4Daño"));
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4Matar"));
        item.setItemMeta(meta);
        inv.setItem(0,item);

        item = new ItemStack(Material.ARROW,1);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&5Volver atras"));
        item.setItemMeta(meta);
        inv.setItem(17,item);

        p.openInventory(inv);
    }

    /**
     * Inventory submenu. It holds open and publish pairs for the inventory (slots 0, 1) and the
     * ender chest (2, 3), told apart by stack amount (1 versus 32, 1 versus 64) and bold names.
     * Lock and random follow in slots 4 and 5, and every icon fetches its own meta.
     */
    public void openInventarios(Player p) {
        Inventory inv = Bukkit.createInventory(null, 18, ChatColor.translateAlternateColorCodes('&',"&6Inventarios"));
        ItemStack item = new ItemStack(Material.CHEST,1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aAbrir Inventario"));
        item.setItemMeta(meta);
        inv.setItem(0,item);

        // Amount 32 marks this as the publish counterpart of the single chest in slot 0.
        item = new ItemStack(Material.CHEST,32);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&a&lPublicar Inventario"));
        item.setItemMeta(meta);
        inv.setItem(1,item);

        item = new ItemStack(Material.ENDER_CHEST,1);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&5Abrir EnderChest"));
        item.setItemMeta(meta);
        inv.setItem(2,item);

        item = new ItemStack(Material.ENDER_CHEST,64);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&5&lPublicar EnderChest"));
        item.setItemMeta(meta);
        inv.setItem(3,item);

        item = new ItemStack(Material.BARRIER,2);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&c&lBloquear Inventario"));
        item.setItemMeta(meta);
        inv.setItem(4,item);

        item = new ItemStack(Material.ANVIL,1);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&cRandom Inv"));
        item.setItemMeta(meta);
        inv.setItem(5,item);


        item = new ItemStack(Material.ARROW,1);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&5Volver atras"));
        item.setItemMeta(meta);
        inv.setItem(17,item);

        p.openInventory(inv);
    }

    /**
     * Morph submenu with eight creature heads in 0–7, a random option in 8, the two reset options
     * in 12 and 14 on either side of the bottom row's centre, and the arrow at 17. Every head
     * shares one ItemMeta fetched from the first head and never given an owner, so the heads
     * differ only by name, plus the creeper variant in slot 2.
     */
    public void openMorph(Player p) {
        Inventory inv = Bukkit.createInventory(null, 18, ChatColor.translateAlternateColorCodes('&',"&2Transformaciones"));
        ItemStack item = new ItemStack(Material.SKULL_ITEM,1,(byte)SkullType.PLAYER.ordinal());
        // Typed as a plain ItemMeta, since only the display name is changed on these heads.
        ItemMeta skull = item.getItemMeta();
        skull.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4Murcielago"));
        item.setItemMeta(skull);
        inv.setItem(0,item);

        item = new ItemStack(Material.SKULL_ITEM,1,(byte)SkullType.PLAYER.ordinal());
        skull.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&4&lVaca"));
        item.setItemMeta(skull);
        inv.setItem(1,item);

        // This head uses the CREEPER ordinal as its data value but still takes the shared meta
        // fetched from a PLAYER head.
        item = new ItemStack(Material.SKULL_ITEM,1,(byte)SkullType.CREEPER.ordinal());
        skull.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&2Creeper"));
        item.setItemMeta(skull);
        inv.setItem(2,item);

        item = new ItemStack(Material.SKULL_ITEM,1,(byte)SkullType.PLAYER.ordinal());
        skull.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&fGallina"));
        item.setItemMeta(skull);
        inv.setItem(3,item);

        item = new ItemStack(Material.SKULL_ITEM,1,(byte)SkullType.PLAYER.ordinal());
        skull.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&6Cerdo"));
        item.setItemMeta(skull);
        inv.setItem(4,item);

        item = new ItemStack(Material.SKULL_ITEM,1,(byte)SkullType.PLAYER.ordinal());
        skull.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&c&lAldeano"));
        item.setItemMeta(skull);
        inv.setItem(5,item);

        item = new ItemStack(Material.SKULL_ITEM,1,(byte)SkullType.PLAYER.ordinal());
        skull.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&2&lZombie"));
        item.setItemMeta(skull);
        inv.setItem(6,item);

        item = new ItemStack(Material.SKULL_ITEM,1,(byte)SkullType.PLAYER.ordinal());
        skull.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&6&lBlaze"));
        item.setItemMeta(skull);
        inv.setItem(7,item);

        // A spawn egg with amount 10 and a name coloured letter by letter. It gets its own meta,
        // declared here, and the arrow below reassigns that variable to a fresh meta.
        item = new ItemStack(Material.MONSTER_EGG,10);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aR&ba&cn&5d&6o&fm"));
        item.setItemMeta(meta);
        inv.setItem(8,item);

        // Slots 12 and 14 flank slot 13, leaving the centre of the bottom row empty.
        item = new ItemStack(Material.SKULL_ITEM,1,(byte)SkullType.PLAYER.ordinal());
        skull.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&fNormal"));
        item.setItemMeta(skull);
        inv.setItem(12,item);

        item = new ItemStack(Material.SKULL_ITEM,1,(byte)SkullType.PLAYER.ordinal());
        skull.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&f&lNormal a todos"));
        item.setItemMeta(skull);
        inv.setItem(14,item);

        item = new ItemStack(Material.ARROW,1);
        meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&5Volver atras"));
        item.setItemMeta(meta);
        inv.setItem(17,item);

        p.openInventory(inv);
    }

    /**
     * New submenu in which one meta, fetched from the first torch, is renamed and reused for every
     * icon, including the back arrow. Actions fill slots 0–8 of the first row, and "Mostrar
     * jugadores" sits at 9, directly below its counterpart "Ocultar jugadores" in slot 0.
     */
    public void openNuevo(Player p) {
        Inventory inv = Bukkit.createInventory(null, 18, ChatColor.translateAlternateColorCodes('&',"&f&lNuevo"));
        ItemStack item = new ItemStack(Material.REDSTONE_TORCH_ON);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aOcultar jugadores"));
        item.setItemMeta(meta);
        inv.setItem(0,item);


        // Placed at slot 9 rather than 1 so that hide and show line up vertically; slot 1 is
        // filled next.
        item = new ItemStack(Material.REDSTONE_TORCH_ON);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aMostrar jugadores"));
        item.setItemMeta(meta);
        inv.setItem(9,item);

        // From here, slots 1–8 are filled in order.
        item = new ItemStack(Material.NETHER_STAR);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lVarita Magica"));
        item.setItemMeta(meta);
        inv.setItem(1,item);

        // Both turning icons use a compass, and only the name and bold formatting separate them.
        item = new ItemStack(Material.COMPASS);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&6&lGiro de 180"));
        item.setItemMeta(meta);
        inv.setItem(2,item);

		item = new ItemStack(Material.COMPASS);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&6Giro de 90"));
        item.setItemMeta(meta);
        inv.setItem(3,item);

		item = new ItemStack(Material.STONE);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&3Salto al cielo invertido"));
        item.setItemMeta(meta);
        inv.setItem(4,item);
		
		item = new ItemStack(Material.WEB);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&f&lAtaque de tela de arañas"));
        item.setItemMeta(meta);
        inv.setItem(5,item);
		
		item = new ItemStack(Material.FLINT_AND_STEEL);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&eQuemar"));
        item.setItemMeta(meta);
        inv.setItem(6,item);
		
		item = new ItemStack(Material.COOKIE);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&cCerca de la muerte"));
        item.setItemMeta(meta);
        inv.setItem(7,item);
		
		item = new ItemStack(Material.GOLD_NUGGET);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lModo dios"));
        item.setItemMeta(meta);
        inv.setItem(8,item);
        // The back arrow goes in slot 17, the last of the 18 slots, as in the other submenus.
        item = new ItemStack(Material.ARROW,1);
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&5Volver atras"));
        item.setItemMeta(meta);
        inv.setItem(17,item);
        p.openInventory(inv);
    }
}
