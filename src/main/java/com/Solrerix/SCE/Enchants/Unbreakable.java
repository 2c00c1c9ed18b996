/*
 * Cancels a player's item-damage event when the player passes the Unbreakable enchantment check,
 * so the item loses no durability on that use.
 */
package com.Solrerix.SCE.Enchants;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemDamageEvent;

/**
 * Keeps a held tool with Unbreakable from wearing out.
 */
public class Unbreakable extends CustomEnchants implements Listener {

	@EventHandler
	public void onWear(PlayerItemDamageEvent event) {
		SetEnchantment(new com.Solrerix.SCE.main.Unbreakable(110));
		if (ContainsEnchantMent(event.getPlayer(), new com.Solrerix.SCE.main.Unbreakable(110), false) == false) {
			return;
		}

		// Cancelling is all that is needed.
		event.setCancelled(true);
	}

}
