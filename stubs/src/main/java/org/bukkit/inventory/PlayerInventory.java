// Stand-in for Bukkit's PlayerInventory, members the plug-in calls only; standin.Pack implements it.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {

	ItemStack getItemInMainHand();

	ItemStack getChestplate();

	/** Boots, leggings, chestplate, helmet; null where nothing is worn. */
	ItemStack[] getArmorContents();
}
