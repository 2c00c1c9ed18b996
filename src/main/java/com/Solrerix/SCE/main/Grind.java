package com.Solrerix.SCE.main;

/**
 * Bukkit enchantment backed by entry 7 of Utils.Key.
 */
public class Grind extends EnchantsMain {

	public Grind(int id) {
		super(id);
	}

	/**
	 * Returns 108 whatever id was passed in, so the config section is Key[7], Grind.
	 */
	@Override
	public int getId() {
		return 108;
	}
}
