/*
 * On each move, gives a player found with Leaping (id 119) Jump Boost for 100 ticks, scaled by the
 * level of the worn item.
 */
package com.Solrerix.SCE.Enchants;

import com.Solrerix.SCE.main.Configuration;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Leaping extends CustomEnchants implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();

		SetEnchantment(new com.Solrerix.SCE.main.Leaping(119));
		if (ContainsEnchantMent(player, new com.Solrerix.SCE.main.Leaping(119), true) == false) {
			return;
		}

		// Leaping is worn, so its level is read from the armour.
		int LEV = WornLevel(player, new com.Solrerix.SCE.main.Leaping(119));

		// The amplifier is the worn level times Level_ADD_JUMP_LEVEL. Level 2 with 1 gives
		// amplifier 2, which is Jump Boost III.
		player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100,
				LEV * Configuration.getConfig().getInt("Enchantments.Leaping.Level_ADD_JUMP_LEVEL")));

	}

}
