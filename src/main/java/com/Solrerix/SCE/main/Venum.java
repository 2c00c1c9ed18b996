package com.Solrerix.SCE.main;

/**
 * Bukkit enchantment backed by entry 3 of Utils.Key.
 */
public class Venum extends EnchantsMain {

	public Venum(int id) {
		super(id);
	}

	/**
	 * Returns 104 whatever id was passed in, so the config section is Key[3], Venum.
	 */
	@Override
	public int getId() {
		return 104;
	}
}
