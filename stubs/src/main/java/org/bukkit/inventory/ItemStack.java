// Stand-in for Bukkit's ItemStack, members the plug-in and the stand-in server call only. Its
// enchantments live in its meta; getItemMeta hands out a copy, setItemMeta keeps a copy.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

import standin.Meta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private short durability;
	private Meta meta = new Meta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	/**
	 * Bukkit gives the game's numeric item id; this is the stub Material's ordinal.
	 */
	public int getTypeId() {
		return type.getId();
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/** Null for air, as in Bukkit. */
	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : meta.clone();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? new Meta() : (Meta) itemMeta.clone();
		return true;
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return new HashMap<>(meta.enchants);
	}

	public boolean containsEnchantment(Enchantment ench) {
		return meta.enchants.containsKey(ench);
	}

	public int getEnchantmentLevel(Enchantment ench) {
		return meta.enchants.getOrDefault(ench, 0);
	}

	/**
	 * Unlike Bukkit, no check of level range or item fit; any level goes in.
	 */
	public void addEnchantment(Enchantment ench, int level) {
		addUnsafeEnchantment(ench, level);
	}

	public void addUnsafeEnchantment(Enchantment ench, int level) {
		meta.enchants.put(ench, level);
	}

	public int removeEnchantment(Enchantment ench) {
		Integer level = meta.enchants.remove(ench);
		return level == null ? 0 : level;
	}

	@Override
	public String toString() {
		return type + " x" + amount + " durability " + durability + meta;
	}
}
