// Stand-in for Bukkit's EnchantmentTarget: the plug-in only names the type.
package org.bukkit.enchantments;

public enum EnchantmentTarget {
	ALL
}
