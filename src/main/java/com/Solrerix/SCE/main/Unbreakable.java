package com.Solrerix.SCE.main;

/**
 * Bukkit enchantment backed by entry 9 of Utils.Key.
 */
public class Unbreakable extends EnchantsMain {

	public Unbreakable(int id) {
		super(id);
	}

	/**
	 * Returns 110 whatever id was passed in, so the config section is Key[9], Unbreakable.
	 */
	@Override
	public int getId() {
		return 110;
	}
}
