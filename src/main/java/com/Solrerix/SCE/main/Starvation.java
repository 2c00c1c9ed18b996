/*
 * Defines the enchantment registered with id 109. Its level bounds and display name all come from
 * Utils lookups on the same Utils.Key entry, index 8. It accepts every item and conflicts with no
 * other enchantment.
 */
package com.Solrerix.SCE.main;

import com.Solrerix.SCE.Utils.Utils;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public class Starvation extends EnchantsMain implements Listener {

	public Starvation(int id) {
		super(id);
	}
	
	/**
	 * Returns a fixed 109 whatever id the constructor received; Plugin passes the same number.
	 */
	@Override
	public int getId() {
		return 109;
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
		// Shares index 8 with getName and getStartLevel, so changing the index moves all three
		// together.
		return Utils.getMaxLevel(Utils.Key[8]);
	}

	@Override
	public String getName() {
		// Color prefix plus name, passed through Utils.Trance; the registry files this enchantment
		// under the resulting name.
		return Utils.Trance(Utils.getColor(Utils.Key[8])+Utils.getName(Utils.Key[8]));
	}

	@Override
	public int getStartLevel() {
		return Utils.getMinLevel(Utils.Key[8]);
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
