// Stand-in for Bukkit's Material: the types the plug-in, the stand-in server's lines and the tests use.
package org.bukkit;

public enum Material {
	AIR, STONE, GRASS, DIRT, COBBLESTONE, OBSIDIAN, IRON_ORE, GOLD_ORE, COAL_ORE, STATIONARY_WATER,
	STAINED_GLASS, STAINED_GLASS_PANE, IRON_INGOT, GOLD_INGOT, COAL, INK_SACK, BLAZE_POWDER, BLAZE_ROD,
	ENCHANTED_BOOK, SKULL_ITEM, DIAMOND_SWORD, DIAMOND_PICKAXE, DIAMOND_HELMET, DIAMOND_CHESTPLATE,
	DIAMOND_LEGGINGS, DIAMOND_BOOTS;

	/**
	 * The enum's position here, not Bukkit's own block and item ID.
	 */
	public int getId() {
		return ordinal();
	}
}
