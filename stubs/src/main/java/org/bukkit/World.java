// Stand-in for Bukkit's World, members the plug-in calls only; standin.Land implements it.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {

	Block getBlockAt(int x, int y, int z);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void spawnParticle(Particle particle, Location location, int count);

	boolean createExplosion(Location location, float power);

	Item dropItemNaturally(Location location, ItemStack item);
}
