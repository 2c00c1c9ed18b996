package com.Solrerix.SCE.main;

/**
 * Bukkit enchantment backed by entry 10 of Utils.Key.
 */
public class Scoot extends EnchantsMain {

	public Scoot(int id) {
		super(id);
	}

	/**
	 * Returns 111 whatever id was passed in, so the config section is Key[10], Scoot.
	 */
	@Override
	public int getId() {
		return 111;
	}
}
