// Stand-in for Bukkit's Enchantment and its static registry. The fields byId, byName and acceptingNew
// keep Bukkit's names: the plug-in reaches them by reflection.
package org.bukkit.enchantments;

import java.util.HashMap;

import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {

	private static final HashMap<Integer, Enchantment> byId = new HashMap<>();
	/**
	 * No built-in enchantment enters these maps, so getByName("DURABILITY") gives null here, while
	 * a running Bukkit server has it registered.
	 */
	private static final HashMap<String, Enchantment> byName = new HashMap<>();
	private static boolean acceptingNew = true;

	/** Unbreaking, built in; the menus mark their buttons with it. */
	public static final Enchantment DURABILITY = new Enchantment(34) {
		public String getName() {
			return "DURABILITY";
		}

		public int getMaxLevel() {
			return 3;
		}

		public int getStartLevel() {
			return 1;
		}

		public EnchantmentTarget getItemTarget() {
			return EnchantmentTarget.ALL;
		}

		public boolean conflictsWith(Enchantment other) {
			return false;
		}

		public boolean canEnchantItem(ItemStack item) {
			return true;
		}

		public boolean isCursed() {
			return false;
		}

		public boolean isTreasure() {
			return false;
		}
	};

	private final int id;

	public Enchantment(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public abstract String getName();

	public abstract int getMaxLevel();

	public abstract int getStartLevel();

	public abstract EnchantmentTarget getItemTarget();

	public abstract boolean conflictsWith(Enchantment other);

	public abstract boolean canEnchantItem(ItemStack item);

	public abstract boolean isCursed();

	public abstract boolean isTreasure();

	@Override
	public boolean equals(Object other) {
		return other instanceof Enchantment && ((Enchantment) other).getId() == getId();
	}

	@Override
	public int hashCode() {
		return getId();
	}

	public static void registerEnchantment(Enchantment enchantment) {
		if (byId.containsKey(enchantment.getId()) || byName.containsKey(enchantment.getName())) {
			throw new IllegalArgumentException("Cannot set already-set enchantment");
		}
		if (!acceptingNew) {
			throw new IllegalStateException("No longer accepting new enchantments (can only be done by the server implementation)");
		}
		byId.put(enchantment.getId(), enchantment);
		byName.put(enchantment.getName(), enchantment);
	}

	public static Enchantment getByName(String name) {
		return byName.get(name);
	}

	public static void stopAcceptingRegistrations() {
		acceptingNew = false;
	}
}
