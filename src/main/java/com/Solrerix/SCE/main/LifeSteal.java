package com.Solrerix.SCE.main;

/**
 * Bukkit enchantment backed by entry 1 of Utils.Key.
 */
public class LifeSteal extends EnchantsMain {

	public LifeSteal(int id) {
		super(id);
	}

	/**
	 * Returns 102 whatever id was passed in, so the config section is Key[1], LifeSteal.
	 */
	@Override
	public int getId() {
		return 102;
	}
}
