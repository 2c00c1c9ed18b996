// Stand-in for WorldGuard's WorldGuardPlugin: building is refused on the blocks that the stand-in
// server's protect line (or a test) marked in its world, and allowed everywhere else.
package com.sk89q.worldguard.bukkit;

import org.bukkit.Location;
import org.bukkit.entity.Player;

import standin.Land;

public class WorldGuardPlugin {

	private static final WorldGuardPlugin instance = new WorldGuardPlugin();

	public static WorldGuardPlugin inst() {
		return instance;
	}

	/**
	 * The player is ignored; WorldGuard also weighs region membership.
	 */
	public boolean canBuild(Player player, Location location) {
		return !((Land) location.getWorld()).isProtected(location.getBlock());
	}
}
