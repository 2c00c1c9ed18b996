/*
 * Raises the experience dropped by a living entity killed by a player found with Grind (id 108),
 * by a configured percentage for each main-hand level.
 */
package com.Solrerix.SCE.Enchants;

import com.Solrerix.SCE.main.Configuration;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Grind extends CustomEnchants implements Listener {

	@EventHandler
	public void onKill(EntityDeathEvent event) {
		if (!(event.getEntity().getKiller() instanceof Player)) {
			return;
		}
		if (!(event.getEntity() instanceof LivingEntity)) {
			return;
		}
		Player player = event.getEntity().getKiller();

		SetEnchantment(new com.Solrerix.SCE.main.Grind(108));
		if (ContainsEnchantMent(player, new com.Solrerix.SCE.main.Grind(108), false) == false) {
			return;
		}

		// For example, 10 exp at level 2 with 25 per level gives 10 + 10*50/100 = 15. The division
		// is on integers, so 3 exp gives 3 + 150/100 = 4.
		int Level = player.getInventory().getItemInMainHand()
				.getEnchantmentLevel(new com.Solrerix.SCE.main.Grind(108));
		// XP_Per_Level is the percentage of extra XP dropped per enchantment level
		event.setDroppedExp(event.getDroppedExp() + event.getDroppedExp() * (Level
				* Configuration.getConfig().getInt("Enchantments.Grind.XP_Per_Level"))
				/ 100);

	}

}
