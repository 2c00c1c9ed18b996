/*
 * On each move, a player found with Fertile (id 113) turns dirt under their feet to grass and
 * cobblestone to stone. SetBlock then converts some of the blocks around it, and a level-up sound
 * plays. Nothing changes if WorldGuard denies building at the block below.
 */
package com.Solrerix.SCE.Enchants;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Fertile extends CustomEnchants implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();

		SetEnchantment(new com.Solrerix.SCE.main.Fertile(113));
		if (ContainsEnchantMent(player, new com.Solrerix.SCE.main.Fertile(113), true) == false) {
			return;
		}

		Location loc = player.getLocation();

		// The block directly below is region-checked here, each neighbour in SetBlock.
		if (WorldGuardPlugin.inst().canBuild(event.getPlayer(),
				event.getPlayer().getLocation().add(0.0D, -1.0D, 0.0D)) == false) {
			return;
		}
		// Going down 0.1 reaches the block the player stands on. For example, feet at y 64.0 give
		// 63.9, which is block 63, the same block that the -1.0 offset on the next line changes.
		if (event.getPlayer().getLocation().subtract(0.0D, 0.1D, 0.0D)
				.getBlock().getType() == Material.DIRT) {

			event.getPlayer().getLocation().subtract(0.0D, 1.0D, 0.0D).getBlock().setType(Material.GRASS);

			// SetBlock lowers loc in place. Only one branch can fire per event, because the dirt
			// branch has already turned the block into grass before the cobblestone test runs.
			SetBlock(player, loc, Material.DIRT, Material.GRASS, 1);

			event.getPlayer().getLocation().getWorld().playSound(event.getPlayer().getLocation(),
					Sound.ENTITY_PLAYER_LEVELUP, 3F, 3F);

		}

		if (event.getPlayer().getLocation().subtract(0.0D, 0.1D, 0.0D)
				.getBlock().getType() == Material.COBBLESTONE) {

			event.getPlayer().getLocation().subtract(0.0D, 1.0D, 0.0D).getBlock().setType(Material.STONE);

			SetBlock(player, loc, Material.COBBLESTONE, Material.STONE, 1);

			event.getPlayer().getLocation().getWorld().playSound(event.getPlayer().getLocation(),
					Sound.ENTITY_PLAYER_LEVELUP, 3F, 3F);

		}

	}

	/**
	 * Replaces block with Newblock at fixed offsets around loc on the layer below it, where the
	 * player may build.
	 */
	public void SetBlock(Player player, Location loc, Material block, Material Newblock, int raduis) {
		// Work on the layer beneath the given location
		loc = loc.subtract(0, 1, 0);

		// Both callers pass raduis 1, giving i = 1 and the offsets (0,0,1), (0,0,-1), (1,0,1),
		// (-1,0,-1), (2,0,1) and (0,0,-1) again. Each target is a clone, so loc itself stays put
		// between checks.
		for (int i = 1; i == raduis; i++) {

			// A neighbour is changed only if it holds the old material and WorldGuard allows
			// building there. A denied neighbour is skipped without stopping the rest.
			if (loc.clone().add(0.0D, 0.0D, i).getBlock().getType() == block && WorldGuardPlugin.inst().canBuild(player, loc.clone().add(0.0D, 0.0D, i))) {
				loc.clone().add(0.0D, 0.0D, i).getBlock().setType(Newblock);
			}

			if (loc.clone().add(0.0D, 0.0D, -i).getBlock().getType() == block && WorldGuardPlugin.inst().canBuild(player, loc.clone().add(0.0D, 0.0D, -i))) {
				loc.clone().add(0.0D, 0.0D, -i).getBlock().setType(Newblock);
			}

			if (loc.clone().add(i, 0.0D, i).getBlock().getType() == block && WorldGuardPlugin.inst().canBuild(player, loc.clone().add(i, 0.0D, i))) {
				loc.clone().add(i, 0.0D, i).getBlock().setType(Newblock);
			}

			if (loc.clone().add(-i, 0.0D, -i).getBlock().getType() == block && WorldGuardPlugin.inst().canBuild(player, loc.clone().add(-i, 0.0D, -i))) {
				loc.clone().add(-i, 0.0D, -i).getBlock().setType(Newblock);
			}

			if (loc.clone().add(i + 1, 0.0D, i).getBlock().getType() == block && WorldGuardPlugin.inst().canBuild(player, loc.clone().add(i + 1, 0.0D, i))) {
				loc.clone().add(i + 1, 0.0D, i).getBlock().setType(Newblock);
			}

			if (loc.clone().add(i - 1, 0.0D, -i).getBlock().getType() == block && WorldGuardPlugin.inst().canBuild(player, loc.clone().add(i - 1, 0.0D, -i))) {
				loc.clone().add(i - 1, 0.0D, -i).getBlock().setType(Newblock);
			}

		}
	}
}
