/*
 * When a player found with LifeSteal (id 102) hits a living entity, they are healed by a fifth of
 * the hit's final damage for each main-hand level.
 */
package com.Solrerix.SCE.Enchants;

import com.Solrerix.SCE.main.LifeSteal;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Lifesteal extends CustomEnchants implements Listener {

	@EventHandler
	public void onAttack(EntityDamageByEntityEvent event) {
		if (!(event.getDamager() instanceof Player)) {
			return;
		}
		if (!(event.getEntity() instanceof LivingEntity)) {
			return;
		}
		Player player = (Player) event.getDamager();

		SetEnchantment(new LifeSteal(102));
		if (ContainsEnchantMent(player, new LifeSteal(102), false) == false) {
			return;
		}

		int Level = player.getInventory().getItemInMainHand()
				.getEnchantmentLevel(new LifeSteal(102));

		// A heal that would take health past 20, the default maximum, is skipped entirely, not
		// capped. For example, health 18 with a 4 heal gives 22, so nothing is added.
		if ((event.getFinalDamage() / 5 * Level) + player.getHealth() > 20) {
			return;
		}

		// Uses the damage dealt by this hit, e.g. 10 /5 *2 = 4 health added.
		player.setHealth(player.getHealth() + (event.getFinalDamage() / 5 * Level));

	}

}
