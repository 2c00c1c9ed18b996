/*
 * Gives a player's hit a chance to apply Weakness to any living target, at 50 percent per
 * enchantment level on the attacker's main-hand item. Length and amplifier come from configuration
 * and do not grow with the level.
 */
package com.Solrerix.SCE.Enchants;

import com.Solrerix.SCE.main.Configuration;
import com.Solrerix.SCE.main.Paralize;

import java.util.Random;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class paralize extends CustomEnchants implements Listener {
	
	@EventHandler
	public void onAttack(EntityDamageByEntityEvent e) {
		if (!(e.getDamager() instanceof Player)) {
			return;
		}
		if (!(e.getEntity() instanceof LivingEntity)) {
			// Non-living entities end the handler before any cast is tried.
			return;
		}
		Player player = (Player) e.getDamager();
		SetEnchantment(new Paralize(105));

		if (ContainsEnchantMent(player, new Paralize(105), false)) {
			    int level = player.getInventory().getItemInMainHand().getEnchantmentLevel(new Paralize(105));
				Random rand = new Random();
				// With nextInt(100) giving 0..99, level 1 succeeds on half the hits, and level 2
				// or higher on every hit because the threshold reaches 100.
				if(rand.nextInt(100) < 50 * level) {
					 ((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, Configuration.getConfig().getInt("Enchantments.Paralize.Length"), Configuration.getConfig().getInt("Enchantments.Paralize.Power")));
				}
		}
		
	}
}
