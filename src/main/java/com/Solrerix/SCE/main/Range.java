package com.Solrerix.SCE.main;

/**
 * Bukkit enchantment backed by entry 0 of Utils.Key.
 */
public class Range extends EnchantsMain {

	public Range(int id) {
		super(id);
	}

	/**
	 * Returns 101 whatever id was passed in, so the config section is Key[0], Range.
	 */
	@Override
	public int getId() {
		return 101;
	}
}
