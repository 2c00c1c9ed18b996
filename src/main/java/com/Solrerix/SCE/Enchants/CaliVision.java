/*
 * On each move, gives night vision to a player when CaliVision (id 117) is found with the flag
 * true. The effect lasts 100 ticks (5 seconds) at amplifier 1, so it keeps being refreshed while
 * the player moves.
 */
package com.Solrerix.SCE.Enchants;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CaliVision extends CustomEnchants implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();

		SetEnchantment(new com.Solrerix.SCE.main.CaliVision(117));
		if (ContainsEnchantMent(player, new com.Solrerix.SCE.main.CaliVision(117), true) == false) {
			return;
		}

		player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 100, 1));

	}

}
