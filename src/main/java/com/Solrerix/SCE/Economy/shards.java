/*
 * Keeps per-player shard balances in the players configuration under "players.<name>.shards",
 * keyed by player name rather than UUID. getshards registers an unknown player with 0 before
 * reading. Addplayer writes a balance directly.
 */
package com.Solrerix.SCE.Economy;

import com.Solrerix.SCE.Utils.ConfigManager;

import java.util.Iterator;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class shards {

	/**
	 * Loaded once, when the object is created; every method reads and writes this same
	 * configuration object.
	 */
	FileConfiguration Config = new ConfigManager().getPlayers();

	public int getshards(Player player) {
		if (!isplayerRegisterd(player)) {
			Addplayer(player);
		}
		return Config.getInt("players." + player.getName() + ".shards");

	}

	public void Addplayer(Player player) {
		Config.set("players." + player.getName() + ".shards", 0);

	}

	public void Addplayer(Player player, int amount) {
		Config.set("players." + player.getName() + ".shards", amount);
	}

	public boolean isplayerRegisterd(Player p) {
		// Each top-level key is scanned for a balance stored under "<key>.<name>.shards".
		Iterator<String> iterator = Config.getKeys(false).iterator();
		while (iterator.hasNext()) {
			String s = iterator.next();

			if (Config.contains(s + "." + p.getName() + ".shards")) {
				return true;
			}

		}
		return false;
	}

}
