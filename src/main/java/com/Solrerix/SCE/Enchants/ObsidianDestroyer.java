/*
 * When a player found with ObsidianDestroyer (id 120) starts damaging obsidian where WorldGuard
 * allows building, the block is broken at once through the inherited BreakBlockNatturally, without
 * waiting for mining to finish.
 */
package com.Solrerix.SCE.Enchants;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDamageEvent;

public class ObsidianDestroyer extends CustomEnchants implements Listener {

	@EventHandler
	public void onAttack(BlockDamageEvent event) {
		Player player = event.getPlayer();

		SetEnchantment(new com.Solrerix.SCE.main.ObsidianDestroyer(120));
		if (ContainsEnchantMent(player, new com.Solrerix.SCE.main.ObsidianDestroyer(120), false) == false) {
			return;
		}

		if (event.getBlock().getType() != Material.OBSIDIAN) {
			return;
		}

		if (WorldGuardPlugin.inst().canBuild(player, event.getBlock().getLocation()) == false) {
			return;
		}

		BreakBlockNatturally(event.getBlock().getLocation());

	}

}
