/*
 * Lets entity damage stand unless a player takes lava damage while a worn armour piece carries
 * enchant id 112, which is Utils.Key entry 11 since 112 - 101 = 11; ContainsEnchantMent with worn
 * set to true looks only at armour, not the held item.
 */
package com.Solrerix.SCE.Enchants;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

/**
 * Cancels lava damage to a player wearing ObsidianShield.
 */
public class ObsidianShield extends CustomEnchants implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent event) {
		if (!(event.getEntity() instanceof Player) || event.getCause() != DamageCause.LAVA) {
			return;
		}

		// The inherited enchantment field is set before the check, though the check is handed its
		// own instance.
		SetEnchantment(new com.Solrerix.SCE.main.ObsidianShield(112));
		if (ContainsEnchantMent((Player) event.getEntity(), new com.Solrerix.SCE.main.ObsidianShield(112), true) == false) {
			return;
		}

		event.setCancelled(true);
	}

}
