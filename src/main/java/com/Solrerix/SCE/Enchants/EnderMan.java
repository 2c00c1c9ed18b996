package com.Solrerix.SCE.Enchants;

import java.util.Random;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * May teleport the attacker to the far side of the living entity hit.
 */
public class EnderMan extends CustomEnchants implements Listener {

	@EventHandler
	public void onAttack(EntityDamageByEntityEvent event) {
		if (!(event.getDamager() instanceof Player)) {
			return;
		}
		if (!(event.getEntity() instanceof LivingEntity)) {
			return;
		}
		Player player = (Player) event.getDamager();

		SetEnchantment(new com.Solrerix.SCE.main.EnderMan(118));
		if (ContainsEnchantMent(player, new com.Solrerix.SCE.main.EnderMan(118), false) == false) {
			return;
		}

		int Level = player.getInventory().getItemInMainHand()
				.getEnchantmentLevel(new com.Solrerix.SCE.main.EnderMan(118));

		// 10% per level; the player lands as far behind the target as they stood in front of it.
		if (new Random().nextInt(100) < 10 * Level) {
			player.teleport(event.getEntity().getLocation().multiply(2).subtract(player.getLocation()));
		}

	}

}
