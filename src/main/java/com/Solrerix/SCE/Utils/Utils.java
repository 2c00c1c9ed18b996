package com.Solrerix.SCE.Utils;

import com.Solrerix.SCE.main.Configuration;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Static helpers and shared state for the menus, config lookups and console output.
 */
public class Utils {

	/**
	 * Each key names a section under Enchantments in config.yml; the index is the enchant's id - 101.
	 */
	public static final String[] Key = { "Range", "LifeSteal", "Thor", "Venum", "Paralize", "Haste", "Feast", "Grind",
			"Starvation", "Unbreakable", "Scoot", "ObsidianShield", "Fertile", "AutoSmelt", "Radiation", "DivingSuit",
			"CaliginousVision", "EnderMan", "Leaping", "ObsidianDestroyer" };

	/**
	 * The titles of the XP, Enchant and Shards menus. They are matched with contains, so none holds another.
	 */
	public static final String[] Inventory = { Trance("&5XP Redeem"), Trance("&5Enchanter"), Trance("&5Shards Shop") };

	public static final String Prefix = Trance("&8[&bCE&8]&r");

	/**
	 * The Enchant menu's lock: set while user_EnchantGUI has it open.
	 */
	public static boolean Status_EnchantGUI = false;
	/**
	 * Only one player can hold the Enchant menu at a time; a second /ce ench is refused while the
	 * lock is set.
	 */
	public static Player user_EnchantGUI;

	/**
	 * Turns & colour codes into § codes; text already turned stays the same.
	 */
	public static String Trance(String text) {
		// Only 0-9, a-f, k-o and r, in either case, are turned; "&5XP" becomes "§5XP", while "&z"
		// is left alone.
		return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}

	public static String getName(String key) {
		return Configuration.getConfig().getString("Enchantments." + key + ".Name");
	}

	public static String getColor(String key) {
		return Configuration.getConfig().getString("Enchantments." + key + ".Color");
	}

	public static int getMinLevel(String key) {
		// getInt gives 0 when the path is absent, so a missing MinLevel or MaxLevel reads as 0.
		return Configuration.getConfig().getInt("Enchantments." + key + ".MinLevel");
	}

	public static int getMaxLevel(String key) {
		return Configuration.getConfig().getInt("Enchantments." + key + ".MaxLevel");
	}

	public static String IntegerToRomanNumeral(int number) {
		// The values must stay in descending order for the greedy loop. For example, 14 takes X
		// and then IV, giving "XIV"; 0 or less gives "".
		final int[] values = { 1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1 };
		final String[] numerals = { "M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I" };
		StringBuilder roman = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			for (; number >= values[i]; number -= values[i]) {
				roman.append(numerals[i]);
			}
		}
		return roman.toString();
	}

	public static void sendConsoleMessage(String message) {
		Bukkit.getConsoleSender().sendMessage(message);
	}
}
