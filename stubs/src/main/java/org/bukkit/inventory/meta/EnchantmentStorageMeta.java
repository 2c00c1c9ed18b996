// Stand-in for Bukkit's EnchantmentStorageMeta, the meta of an enchanted book.
package org.bukkit.inventory.meta;

import org.bukkit.enchantments.Enchantment;

public interface EnchantmentStorageMeta extends ItemMeta {

	boolean addStoredEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);
}
