// Stand-in for Bukkit's PlayerItemDamageEvent: a player's item is about to wear; cancelling keeps it.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemDamageEvent extends PlayerEvent {

	public PlayerItemDamageEvent(Player player) {
		super(player);
	}
}
