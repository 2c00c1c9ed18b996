package com.Solrerix.SCE.Enchants;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Base of the enchant listeners: finds an enchant on a player's held item or worn armour, and breaks
 * blocks with their normal or smelted drop.
 */
public class CustomEnchants {

	/**
	 * Ores and Smelted run in parallel: Ores[i] drops Smelted[i]. Both must keep the same order
	 * and length.
	 */
	private static final Material[] Ores = { Material.IRON_ORE, Material.GOLD_ORE, Material.COAL_ORE };
	private static final Material[] Smelted = { Material.IRON_INGOT, Material.GOLD_INGOT, Material.COAL };

	/**
	 * The enchant this listener last looked for.
	 */
	protected Enchantment enchantment;

	/**
	 * Set while this listener breaks a block itself.
	 */
	protected boolean running = false;

	public void SetEnchantment(Enchantment enchantment) {
		this.enchantment = enchantment;
	}

	/**
	 * Looks on the held item when worn is false, on every worn armour piece when it is true.
	 */
	public boolean ContainsEnchantMent(Player player, Enchantment enchantment, boolean worn) {
		if (!worn) {
			return player.getInventory().getItemInMainHand().containsEnchantment(enchantment);
		}
		// Any level above 0 on any single armour piece counts as worn.
		return WornLevel(player, enchantment) > 0;
	}

	/**
	 * The highest level of the enchant on the worn armour pieces, 0 when none has it.
	 */
	public int WornLevel(Player player, Enchantment enchantment) {
		int level = 0;
		for (ItemStack armour : player.getInventory().getArmorContents()) {
			// Empty armour slots count as 0, and the highest piece wins. For example, levels 0, 2,
			// 1, 0 give 2.
			level = Math.max(level, armour == null ? 0 : armour.getEnchantmentLevel(enchantment));
		}
		return level;
	}

	public void BreakBlockNatturally(Location location) {
		running = true;
		location.getBlock().breakNaturally();
		running = false;
	}

	/**
	 * Iron and gold ore drop their ingot and coal ore drops coal; any other block breaks as normal.
	 */
	public void BreakBlockNatturallySmelted(Location location) {
		// indexOf gives -1 for any block that is not in Ores.
		int ore = Arrays.asList(Ores).indexOf(location.getBlock().getType());
		if (ore < 0) {
			BreakBlockNatturally(location);
			return;
		}
		// The ore is set to air before the drop, so the block yields only the smelted item and
		// never its own drop as well.
		location.getBlock().setType(Material.AIR);
		location.getWorld().dropItemNaturally(location, new ItemStack(Smelted[ore]));
	}
}
