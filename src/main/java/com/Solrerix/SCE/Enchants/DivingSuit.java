/*
 * On each move, refills the air of a player found with DivingSuit (id 116) while their eye block
 * is still water. Flowing water is a different material, so it does not refill air.
 */
package com.Solrerix.SCE.Enchants;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class DivingSuit extends CustomEnchants implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();

		SetEnchantment(new com.Solrerix.SCE.main.DivingSuit(116));
		if (ContainsEnchantMent(player, new com.Solrerix.SCE.main.DivingSuit(116), true) == false) {
			return;
		}

		if (player.getEyeLocation().getBlock().getType() != Material.STATIONARY_WATER) {
			return;
		}
		player.setRemainingAir(player.getMaximumAir());

	}

}
