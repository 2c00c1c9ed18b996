/*
 * Gives a player's hit a chance to poison any living target, mob or player, at 50 percent per
 * enchantment level on the attacker's main-hand item. Length and amplifier come from configuration
 * and do not grow with the level.
 */
package com.Solrerix.SCE.Enchants;

import com.Solrerix.SCE.main.Configuration;

import java.util.Random;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Venum extends CustomEnchants implements Listener {
	
	@EventHandler
	public void onAttack(EntityDamageByEntityEvent e) {
		if (!(e.getDamager() instanceof Player)) {
			return;
		}
		// Non-living entities end the handler before any cast is tried.
		if (!(e.getEntity() instanceof LivingEntity)) {
			return;
		}
		Player player = (Player) e.getDamager();
		SetEnchantment(new com.Solrerix.SCE.main.Venum(104));

		if (ContainsEnchantMent(player, new com.Solrerix.SCE.main.Venum(104), false)) {
			    int level = player.getInventory().getItemInMainHand().getEnchantmentLevel(new com.Solrerix.SCE.main.Venum(104));
				Random rand = new Random();
				// nextInt(100) yields 0..99, so level 1 succeeds on 0..49 (half the hits), while
				// level 2 or higher gives 100 or more and succeeds on every hit.
				if(rand.nextInt(100) < 50 * level) {
					 ((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.POISON, Configuration.getConfig().getInt("Enchantments.Venum.Length"), Configuration.getConfig().getInt("Enchantments.Venum.Power")));
				}
		}
		
	}
}
