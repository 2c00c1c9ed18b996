/*
 * On a block break by a player found with Range (id 101), plays an explosion at the block. It then
 * breaks the block and its six face neighbours, each one WorldGuard-checked, using smelted breaks
 * when AutoSmelt is also found. While the explosion goes off, the safe list lets onDamage cancel
 * entity damage to the miner.
 */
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

public class Range extends CustomEnchants implements Listener {

	/**
	 * Players whose explosion is going off, whose damage is cancelled meanwhile.
	 */
	ArrayList<Player> safe = new ArrayList<Player>();

	@EventHandler
	public void onMine(BlockBreakEvent event) throws NotRegisteredException {
		Player player = event.getPlayer();

		SetEnchantment(new com.Solrerix.SCE.main.Range(101));
		if (ContainsEnchantMent(event.getPlayer(), new com.Solrerix.SCE.main.Range(101), false) == false) {
			return;
		}

		// running comes from CustomEnchants and is not set in this class. While it is true, the
		// handler does nothing.
		if (running) {
			return;
		}
		// An empty MessageOnExplosion setting turns the message off; any other text is sent as it
		// stands.
		if (!Configuration.getConfig().getString("Enchantments.Range.MessageOnExplosion").equalsIgnoreCase("")) {
			player.sendMessage(Configuration.getConfig().getString("Enchantments.Range.MessageOnExplosion"));
		}
		Location center = event.getBlock().getLocation();
		// Added before the explosion so that its damage to the miner gets cancelled, and taken off
		// after it, so that no later damage is.
		safe.add(player);
		// The explosion has power 0F and is placed at the block's corner coordinates. The blocks
		// themselves are broken by the calls below.
		center.getWorld().createExplosion(center, 0F);
		safe.remove(player);

		// The enchantment is switched to AutoSmelt, id 114, to pick the drop mode.
		SetEnchantment(new com.Solrerix.SCE.main.AutoSmelt(114));
		if (ContainsEnchantMent(event.getPlayer(), new com.Solrerix.SCE.main.AutoSmelt(114), false) == false) {

			// Order: the mined block, then above, below, +x, -x, +z, -z. getLocation returns a
			// fresh copy each time, so the offsets never build up. The first denied block returns,
			// leaving the blocks after it unbroken.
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

			// Same order and stopping rule as above, with smelted breaks.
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

	// Cancels entity damage to a player while their Range explosion goes off
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		if (!(e.getEntity() instanceof Player)) {
			return;
		}
		// Only the first hit while listed is cancelled, because the player is then taken off the
		// list. onMine also removes them right after the explosion.
		if (safe.contains(e.getEntity())) {
			e.setCancelled(true);
			safe.remove(e.getEntity());
		}
	}

}
