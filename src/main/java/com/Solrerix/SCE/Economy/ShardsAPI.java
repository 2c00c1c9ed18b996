package com.Solrerix.SCE.Economy;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Shard balances live only in this static map, keyed by player UUID, so they are shared by every
 * ShardsAPI instance, outlast a player's leaving and coming back, and are not written to any config
 * file.
 */
public class ShardsAPI {

	public static HashMap<UUID, Integer> shards = new HashMap<UUID, Integer>();

	public int getshards(Player player) {
		// Registering first means an unknown player reads as 0 instead of unboxing a null.
		RegisterPlayer(player);
		return shards.get(player.getUniqueId());

	}

	public void RegisterPlayer(Player player) {
		if (!isplayerRegisterd(player)) {
			shards.put(player.getUniqueId(), 0);
		}
	}

	public void addShards(Player target, int amount) {
		RegisterPlayer(target);
		// Adding is done on the boxed value read back, e.g. 5 plus 3 stores 8; there is no upper
		// clamp, so int overflow wraps.
		int shard = shards.get(target.getUniqueId()) + amount;
		shards.remove(target.getUniqueId());
		shards.put(target.getUniqueId(), shard);
	}

	public void setShards(Player target, int amount) {
		RegisterPlayer(target);
		shards.put(target.getUniqueId(), amount);
	}

	public void takeShards(Player target, int amount) {
		RegisterPlayer(target);
		// No lower bound is enforced, so taking 10 from 4 stores -6.
		int shard = shards.get(target.getUniqueId()) - amount;
		shards.remove(target.getUniqueId());
		shards.put(target.getUniqueId(), shard);
	}

	public boolean isplayerRegisterd(Player p) {
		if (shards.containsKey(p.getUniqueId())) {
			return true;
		}
		return false;
	}

}
