// Stand-in for Bukkit's Player, members the plug-in calls only; standin.Human implements it.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;

public interface Player extends HumanEntity, OfflinePlayer {

	int getLevel();

	void setLevel(int level);

	void giveExpLevels(int amount);

	void setFoodLevel(int value);
}
