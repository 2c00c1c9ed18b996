/*
 * When a player mines iron, coal or gold ore, smelts it, provided the AutoSmelt enchantment (id
 * 114) is found and WorldGuard lets them build at the block. The normal break is cancelled and the
 * inherited BreakBlockNatturallySmelted breaks the block instead, with a blaze sound and cloud and
 * smoke particles.
 */
package com.Solrerix.SCE.Enchants;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class AutoSmelt extends CustomEnchants implements Listener {

	@EventHandler
	public void onMine(BlockBreakEvent event) {
		Player player = event.getPlayer();

		SetEnchantment(new com.Solrerix.SCE.main.AutoSmelt(114));
		if (ContainsEnchantMent(player, new com.Solrerix.SCE.main.AutoSmelt(114), false) == false) {
			return;
		}

		if (WorldGuardPlugin.inst().canBuild(player, event.getBlock().getLocation()) == false) {
			return;
		}

		Material[] Blocks = { Material.IRON_ORE, Material.COAL_ORE, Material.GOLD_ORE };

		for (int i = 0; i < Blocks.length; i++) {
			if (event.getBlock().getType() == Blocks[i]) {

				// Cancelling stops the vanilla break, so the block is broken and dropped only
				// through the smelted break below.
				event.setCancelled(true);

				BreakBlockNatturallySmelted(event.getBlock().getLocation());

				event.getBlock().getWorld().playSound(event.getBlock().getLocation(), Sound.ENTITY_BLAZE_DEATH, 3, 3);

				event.getBlock().getWorld().spawnParticle(Particle.CLOUD, event.getBlock().getLocation(), 1);
				event.getBlock().getWorld().spawnParticle(Particle.SMOKE_NORMAL, event.getBlock().getLocation(), 1);
			}
		}

	}

}
