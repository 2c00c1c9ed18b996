// Stand-in for Bukkit's Inventory, members the plug-in calls only; standin.Chest implements it.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	void clear();

	String getName();

	String getTitle();
}
