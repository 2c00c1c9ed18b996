package com.Solrerix.SCE.main;

/**
 * Bukkit enchantment backed by entry 5 of Utils.Key.
 */
public class Haste extends EnchantsMain {

	public Haste(int id) {
		super(id);
	}

	/**
	 * Returns 106 whatever id was passed in, so the config section is Key[5], Haste.
	 */
	@Override
	public int getId() {
		return 106;
	}
}
