// Stand-in for Bukkit's OfflinePlayer, members the plug-in calls only.
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {

	String getName();

	Player getPlayer();
}
