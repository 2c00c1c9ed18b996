package com.Solrerix.SCE.Enchants;

import org.bukkit.event.Listener;

/**
 * Has no handlers, so registering it as a listener does nothing.
 */
public class Unbreakable extends CustomEnchants implements Listener {

}
