package com.Solrerix.SCE.Enchants;

import com.Solrerix.SCE.main.Configuration;
import com.palmergames.bukkit.towny.exceptions.NotRegisteredException;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Breaks the mined block and its six face neighbours, smelted when AutoSmelt is also present.
 */
public class Range extends CustomEnchants implements Listener {

	/**
	 * Players who triggered an explosion, waiting to have their next damage cancelled.
	 */
	ArrayList<Player> safe = new ArrayList<Player>();

	@EventHandler
	public void onMine(BlockBreakEvent event) throws NotRegisteredException {
		Player player = event.getPlayer();

		SetEnchantment(new com.Solrerix.SCE.main.Range(101));
		if (ContainsEnchantMent(event.getPlayer(), new com.Solrerix.SCE.main.Range(101), false) == false) {
			return;
		}

		// running comes from the base class; while it is set the area break is skipped.
		if (running) {
			return;
		}
		// An empty configured message disables the notice; a missing key would make getString
		// null.
		if (!Configuration.getConfig().getString("Enchantments.Range.MessageOnExplosion").equalsIgnoreCase("")) {
			player.sendMessage(Configuration.getConfig().getString("Enchantments.Range.MessageOnExplosion"));
		}
		Location center = event.getBlock().getLocation();
		// Added before the explosion so that its damage to the miner gets cancelled.
		safe.add(player);
		// Power 0 gives only the visual and sound, no block damage.
		center.getWorld().createExplosion(center, 0F);

		// The enchantment is switched to AutoSmelt id 104 to pick the drop mode; a different id
		// from the AutoSmelt listener's 114.
		SetEnchantment(new com.Solrerix.SCE.main.AutoSmelt(104));
		if (ContainsEnchantMent(event.getPlayer(), new com.Solrerix.SCE.main.AutoSmelt(104), false) == false) {

			// Each neighbour is region-checked in turn and the first denial returns, so blocks
			// after it are left unbroken even if they are buildable.
			if (WorldGuardPlugin.inst().canBuild(player,
					event.getBlock().getLocation().add(0.0D, 0.0D, 0.0D)) == false) {
				return;
			}

			BreakBlockNatturally(event.getBlock().getLocation());

			if (WorldGuardPlugin.inst().canBuild(player,
					event.getBlock().getLocation().add(0.0D, 1.0D, 0.0D)) == false) {
				return;
			}
			BreakBlockNatturally(event.getBlock().getLocation().add(0.0D, 1.0D, 0.0D));

			if (WorldGuardPlugin.inst().canBuild(player,
					event.getBlock().getLocation().add(0.0D, -1.0D, 0.0D)) == false) {
				return;
			}
			BreakBlockNatturally(event.getBlock().getLocation().add(0.0D, -1.0D, 0.0D));

			if (WorldGuardPlugin.inst().canBuild(player,
					event.getBlock().getLocation().add(1.0D, 0.0D, 0.0D)) == false) {
				return;
			}
			BreakBlockNatturally(event.getBlock().getLocation().add(1.0D, 0.0D, 0.0D));

			if (WorldGuardPlugin.inst().canBuild(player,
					event.getBlock().getLocation().add(-1.0D, 0.0D, 0.0D)) == false) {
				return;
			}
			BreakBlockNatturally(event.getBlock().getLocation().add(-1.0D, 0.0D, 0.0D));

			if (WorldGuardPlugin.inst().canBuild(player,
					event.getBlock().getLocation().add(0.0D, 0.0D, 1.0D)) == false) {
				return;
			}
			BreakBlockNatturally(event.getBlock().getLocation().add(0.0D, 0.0D, 1.0D));

			if (WorldGuardPlugin.inst().canBuild(player,
					event.getBlock().getLocation().add(0.0D, 0.0D, -1.0D)) == false) {
				return;
			}
			BreakBlockNatturally(event.getBlock().getLocation().add(0.0D, 0.0D, -1.0D));

		}

		else {

			if (WorldGuardPlugin.inst().canBuild(player,
					event.getBlock().getLocation().add(0.0D, 0.0D, 0.0D)) == false) {
				return;
			}

			BreakBlockNatturallySmelted(event.getBlock().getLocation());

			if (WorldGuardPlugin.inst().canBuild(player,
					event.getBlock().getLocation().add(0.0D, 1.0D, 0.0D)) == false) {
				return;
			}
			BreakBlockNatturallySmelted(event.getBlock().getLocation().add(0.0D, 1.0D, 0.0D));

			if (WorldGuardPlugin.inst().canBuild(player,
					event.getBlock().getLocation().add(0.0D, -1.0D, 0.0D)) == false) {
				return;
			}
			BreakBlockNatturallySmelted(event.getBlock().getLocation().add(0.0D, -1.0D, 0.0D));

			if (WorldGuardPlugin.inst().canBuild(player,
					event.getBlock().getLocation().add(1.0D, 0.0D, 0.0D)) == false) {
				return;
			}
			BreakBlockNatturallySmelted(event.getBlock().getLocation().add(1.0D, 0.0D, 0.0D));

			if (WorldGuardPlugin.inst().canBuild(player,
					event.getBlock().getLocation().add(-1.0D, 0.0D, 0.0D)) == false) {
				return;
			}
			BreakBlockNatturallySmelted(event.getBlock().getLocation().add(-1.0D, 0.0D, 0.0D));

			if (WorldGuardPlugin.inst().canBuild(player,
					event.getBlock().getLocation().add(0.0D, 0.0D, 1.0D)) == false) {
				return;
			}
			BreakBlockNatturallySmelted(event.getBlock().getLocation().add(0.0D, 0.0D, 1.0D));

			if (WorldGuardPlugin.inst().canBuild(player,
					event.getBlock().getLocation().add(0.0D, 0.0D, -1.0D)) == false) {
				return;
			}
			BreakBlockNatturallySmelted(event.getBlock().getLocation().add(0.0D, 0.0D, -1.0D));

		}

	}

	// Cancels the next entity damage a player takes after triggering the Range explosion
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		if (!(e.getEntity() instanceof Player)) {
			return;
		}
		if (safe.contains(e.getEntity())) {
			e.setCancelled(true);
			safe.remove((Player) e.getEntity());
		}
	}

}
