// Stand-in for Bukkit's Sound, the sounds the plug-in uses only.
package org.bukkit;

public enum Sound {
	BLOCK_ANVIL_PLACE, BLOCK_ANVIL_USE, ENTITY_BLAZE_DEATH, ENTITY_PLAYER_LEVELUP
}
