/*
 * On each move, sets a player found with Feast (id 107) to food level 20, the full hunger bar.
 */
package com.Solrerix.SCE.Enchants;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Feast extends CustomEnchants implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();

		SetEnchantment(new com.Solrerix.SCE.main.Feast(107));
		if (ContainsEnchantMent(player, new com.Solrerix.SCE.main.Feast(107), true) == false) {
			return;
		}

		player.setFoodLevel(20);

	}

}
