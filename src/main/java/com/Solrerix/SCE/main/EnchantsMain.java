package com.Solrerix.SCE.main;

import com.Solrerix.SCE.Utils.Utils;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

/**
 * Base of the 20 custom enchants. Each returns its fixed id from getId, and by default reads its name
 * and level range from the config section Utils.Key[getId() - 101], accepts any item and conflicts with
 * nothing.
 */
public abstract class EnchantsMain extends Enchantment {

	/**
	 * The id passed here goes to Enchantment, but key() uses getId, which each subclass fixes.
	 */
	public EnchantsMain(int id) {
		super(id);
	}

	private String key() {
		// getId must be in 101..120, or the index falls outside Key and throws. For example, 108
		// gives Key[7], Grind.
		return Utils.Key[getId() - 101];
	}

	@Override
	public boolean canEnchantItem(ItemStack item) {
		return true;
	}

	@Override
	public boolean conflictsWith(Enchantment other) {
		return false;
	}

	@Override
	public EnchantmentTarget getItemTarget() {
		return null;
	}

	@Override
	public int getMaxLevel() {
		return Utils.getMaxLevel(key());
	}

	@Override
	public String getName() {
		// The shown name is Color followed by Name with & codes turned, and it must stay unique to
		// look the enchant up by name.
		return Utils.Trance(Utils.getColor(key()) + Utils.getName(key()));
	}

	@Override
	public int getStartLevel() {
		// The start level comes from MinLevel, and the max level from MaxLevel in the same
		// section.
		return Utils.getMinLevel(key());
	}

	@Override
	public boolean isCursed() {
		return false;
	}

	@Override
	public boolean isTreasure() {
		return false;
	}
}
