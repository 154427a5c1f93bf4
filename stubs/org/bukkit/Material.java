// Stand-in for Bukkit 1.8.8's Material: the materials this plug-in names, each with its 1.8 numeric id.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), BEDROCK(7), LAVA(10), WEB(30), WOOL(35), YELLOW_FLOWER(37), TNT(46), CHEST(54),
	REDSTONE_TORCH_ON(76), ICE(79), ENDER_CHEST(130), ANVIL(145), STAINED_GLASS_PANE(160), BARRIER(166),
	COAL_BLOCK(173), FLINT_AND_STEEL(259), ARROW(262), IRON_INGOT(265), WOOD_AXE(271), DIAMOND_SWORD(276),
	STICK(280), GOLD_AXE(286), FEATHER(288), SULPHUR(289), SIGN(323), LAVA_BUCKET(327), PAPER(339), BOOK(340),
	COMPASS(345), COOKIE(357), ENDER_PEARL(368), BLAZE_ROD(369), GOLD_NUGGET(371), MONSTER_EGG(383), EMERALD(388),
	MAP(395), SKULL_ITEM(397), NETHER_STAR(399);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	@Deprecated
	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
