/*
 * When a living entity damages a player found with Radiation (id 115), the attacker is poisoned.
 * The duration scales with the level on the player's chestplate.
 */
package com.Solrerix.SCE.Enchants;

import com.Solrerix.SCE.main.Configuration;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Radiation extends CustomEnchants implements Listener {

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent event) {
		if (!(event.getEntity() instanceof Player)) {
			return;
		}
		if (!(event.getDamager() instanceof LivingEntity)) {
			return;
		}
		LivingEntity entity = (LivingEntity) event.getDamager();
		Player player = (Player) event.getEntity();

		SetEnchantment(new com.Solrerix.SCE.main.Radiation(115));
		if (ContainsEnchantMent(player, new com.Solrerix.SCE.main.Radiation(115), true) == false) {
			return;
		}

		// The level is read from the chestplate; with none worn there is nothing to read.
		if (player.getInventory().getChestplate() == null) {
			return;
		}
		int Level = player.getInventory().getChestplate()
				.getEnchantmentLevel(new com.Solrerix.SCE.main.Radiation(115));

		// The duration in ticks is the level times Radiation.Length, at amplifier 1 (Poison II).
		// Level 2 with Length 40 gives 80 ticks, and level 0 gives 0.
		entity.addPotionEffect(new PotionEffect(PotionEffectType.POISON,
				(Level * Configuration.getConfig().getInt("Enchantments.Radiation.Length")), 1));
	}

}
