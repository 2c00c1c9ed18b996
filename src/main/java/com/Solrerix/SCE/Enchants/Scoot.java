package com.Solrerix.SCE.Enchants;

import com.Solrerix.SCE.main.Configuration;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Gives speed to players whose armour carries the Scoot enchantment, refreshed on every move.
 */
public class Scoot extends CustomEnchants implements Listener {
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player player = e.getPlayer();
		SetEnchantment(new com.Solrerix.SCE.main.Scoot(111));

		if (ContainsEnchantMent(player, new com.Solrerix.SCE.main.Scoot(111), true)) {
			 // The 50-tick duration is re-applied on each move, so speed stays on while moving and
			 // lapses about 2.5 seconds after the player stops. The power is per level of the armour.
			 player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 50, WornLevel(player, new com.Solrerix.SCE.main.Scoot(111)) * Configuration.getConfig().getInt("Enchantments.Scoot.Power_Per_Level")));
		}
		
	}
}
