// Stand-in for Bukkit's Block, members the plug-in calls only; standin.Land.Spot implements it.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public interface Block {

	Material getType();

	void setType(Material type);

	Location getLocation();

	World getWorld();

	boolean breakNaturally();
}
