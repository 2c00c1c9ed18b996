package com.Solrerix.SCE.Economy;

import com.Solrerix.SCE.Utils.ConfigManager;

import java.util.Iterator;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Balances here are kept in the players config under "players.<name>.shards", keyed by player name
 * rather than by Player object.
 */
public class shards {

	/**
	 * The players config is fetched once, when the object is built.
	 */
	FileConfiguration Config = new ConfigManager().getPlayers();

	public int getshards(Player player) {
		if (!isplayerRegisterd(player)) {
			Addplayer(player);
		}
		// getInt returns 0 when the path is absent.
		return Config.getInt("players." + player.getName() + ".shards");

	}

	public void Addplayer(Player player) {
		Config.set("players." + player.getName() + ".shards", 0);

	}

	public void Addplayer(Player player, int amount) {
		// This overload stores the given amount directly, overwriting any existing balance.
		Config.set("players." + player.getName() + ".shards", amount);
	}

	public boolean isplayerRegisterd(Player p) {
		// Only top-level keys are scanned, and each one's ".players" string list is searched.
		Iterator<String> iterator = Config.getKeys(false).iterator();
		while (iterator.hasNext()) {
			String s = iterator.next();

			List<String> tmp = Config.getStringList(s + ".players");
			if (tmp.contains(p)) {
				return true;
			}

		}
		return false;
	}

}
