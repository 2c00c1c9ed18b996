// Stand-in for Bukkit's PlayerMoveEvent: the player is still at the old place while it runs.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {

	public PlayerMoveEvent(Player player) {
		super(player);
	}
}
