// Stand-in for Bukkit's BlockDamageEvent: a player starts hitting a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockDamageEvent extends BlockEvent {

	public BlockDamageEvent(Player player, Block block) {
		super(block, player);
	}
}
