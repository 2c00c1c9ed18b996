/*
 * Gives a player who hits another player a chance to apply Hunger to the victim, driven by the
 * enchantment level on the attacker's main-hand item. The chance and the hunger amplifier both
 * scale linearly with that level, using values from the plugin configuration, which also sets the
 * effect length.
 */
package com.Solrerix.SCE.Enchants;

import com.Solrerix.SCE.main.Configuration;

import java.util.Random;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Starvation extends CustomEnchants implements Listener {
	

	@EventHandler
	public void onAttack(EntityDamageByEntityEvent e) {
		// Only player-on-player hits count, so an arrow (whose damager is the projectile) or a mob
		// victim ends the handler.
		if (!(e.getDamager() instanceof Player)) {
			return;
		}
		if (!(e.getEntity() instanceof Player)) {
			return;
		}
		Player player = (Player) e.getDamager();
		Player Target = (Player) e.getEntity();
		SetEnchantment(new com.Solrerix.SCE.main.Starvation(109));

		if (ContainsEnchantMent(player, new com.Solrerix.SCE.main.Starvation(109), false)) {
			    int level = player.getInventory().getItemInMainHand().getEnchantmentLevel(new com.Solrerix.SCE.main.Starvation(109));
				Random rand = new Random();
				// nextInt(100) returns 0 to 99, so with 10 per level a level 2 weapon succeeds on
				// 0..19, which is 20 chances in 100.
				if(rand.nextInt(100) < level * Configuration.getConfig().getInt("Enchantments.Starvation.Hunger_Chance_Per_Level")) {
					// With Hunger_Level_Increase 1 and a level 2 weapon the amplifier is 2, which
					// the game shows as Hunger III; Length is in ticks.
					Target.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, Configuration.getConfig().getInt("Enchantments.Starvation.Length"), Configuration.getConfig().getInt("Enchantments.Starvation.Hunger_Level_Increase")*level));
				}
		}
		
	}
}
