// Stand-in for Bukkit's HumanEntity, members the plug-in calls only.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity, InventoryHolder {

	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);
}
