package com.Solrerix.SCE.main;

/**
 * Bukkit enchantment backed by entry 4 of Utils.Key.
 */
public class Paralize extends EnchantsMain {

	public Paralize(int id) {
		super(id);
	}

	/**
	 * Returns 105 whatever id was passed in, so the config section is Key[4], Paralize.
	 */
	@Override
	public int getId() {
		return 105;
	}
}
