/*
 * When a player found with HealthBoost (id 103) hits a living entity, a random roll may take twice
 * the hit's final damage off the target's health directly, with a smoke particle. The chance
 * scales with the main-hand level times the Enchantments.Thor.LevelInc setting.
 */
package com.Solrerix.SCE.Enchants;

import com.Solrerix.SCE.main.Configuration;

import java.util.Random;

import org.bukkit.Particle;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class HealthBoost extends CustomEnchants implements Listener {

	@EventHandler
	public void onAttack(EntityDamageByEntityEvent event) {
		if (!(event.getDamager() instanceof Player)) {
			return;
		}
		if (!(event.getEntity() instanceof LivingEntity)) {
			return;
		}
		Player player = (Player) event.getDamager();
		LivingEntity entity = (LivingEntity) event.getEntity();

		SetEnchantment(new com.Solrerix.SCE.main.HealthBoost(103));
		if (ContainsEnchantMent(player, new com.Solrerix.SCE.main.HealthBoost(103), false) == false) {
			return;
		}

		Random random = new Random();
		// The roll is 0 to 99. Level 3 with LevelInc 10 fires on rolls 0 to 29, a 30% chance.
		int Lighting = random.nextInt(100);

		if (Lighting < player.getInventory().getItemInMainHand()
				.getEnchantmentLevel(new com.Solrerix.SCE.main.HealthBoost(103))
				* Configuration.getConfig().getInt("Enchantments.Thor.LevelInc")) {

			// Health is clamped at 0, because Bukkit rejects a negative value passed to setHealth.
			entity.setHealth(Math.max(0.0D, entity.getHealth() - event.getFinalDamage() * 2.0D));

			entity.getWorld().spawnParticle(Particle.SMOKE_NORMAL, entity.getLocation(), 0);

		}

	}

}
