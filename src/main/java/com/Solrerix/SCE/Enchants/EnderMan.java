package com.Solrerix.SCE.Enchants;

import org.bukkit.event.Listener;

/**
 * Registers as a listener but handles no events.
 */
public class EnderMan extends CustomEnchants implements Listener {

}
