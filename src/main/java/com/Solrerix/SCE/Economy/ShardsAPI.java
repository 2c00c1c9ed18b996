package com.Solrerix.SCE.Economy;

import java.util.HashMap;

import org.bukkit.entity.Player;

/**
 * Shard balances live only in this static map, keyed by Player object, so they are shared by every
 * ShardsAPI instance and are not written to any config file.
 */
public class ShardsAPI {

	public static HashMap<Player, Integer> shards = new HashMap<Player, Integer>();

	public int getshards(Player player) {
		// Registering first means an unknown player reads as 0 instead of unboxing a null.
		RegisterPlayer(player);
		return shards.get(player);

	}

	public void RegisterPlayer(Player player) {
		if (!isplayerRegisterd(player)) {
			shards.put(player, 0);
		}
	}

	public void addShards(Player target, int amount) {
		RegisterPlayer(target);
		// Adding is done on the boxed value read back, e.g. 5 plus 3 stores 8; there is no upper
		// clamp, so int overflow wraps.
		int shard = shards.get(target) + amount;
		shards.remove(target);
		shards.put(target, shard);
	}

	public void setShards(Player target, int amount) {
		RegisterPlayer(target);
		shards.put(target, amount);
	}

	public void takeShards(Player target, int amount) {
		RegisterPlayer(target);
		// No lower bound is enforced, so taking 10 from 4 stores -6.
		int shard = shards.get(target) - amount;
		shards.remove(target);
		shards.put(target, shard);
	}

	public boolean isplayerRegisterd(Player p) {
		if (shards.containsKey(p)) {
			return true;
		}
		return false;
	}

}
