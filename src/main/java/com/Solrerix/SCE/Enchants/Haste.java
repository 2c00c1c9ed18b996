/*
 * On each move, gives a player found with Haste (id 106) the Haste effect, lasting
 * Enchantments.Haste.Length ticks, with its amplifier scaled by the main-hand level.
 */
package com.Solrerix.SCE.Enchants;

import com.Solrerix.SCE.main.Configuration;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Haste extends CustomEnchants implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		if (!(event.getPlayer() instanceof Player)) {
			return;
		}
		Player player = event.getPlayer();

		SetEnchantment(new com.Solrerix.SCE.main.Haste(106));
		if (ContainsEnchantMent(player, new com.Solrerix.SCE.main.Haste(106), false) == false) {
			return;
		}

		int Level = player.getInventory().getItemInMainHand()
				.getEnchantmentLevel(new com.Solrerix.SCE.main.Haste(106));
		// The amplifier is the level times PowerPerLevel. Level 2 with 1 per level gives amplifier
		// 2, which is Haste III, since amplifier 0 is level I.
		player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING,
				Configuration.getConfig().getInt("Enchantments.Haste.Length"),
				Level * Configuration.getConfig().getInt("Enchantments.Haste.PowerPerLevel")));

	}

}
