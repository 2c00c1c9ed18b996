// Stand-in for Bukkit's InventoryClickEvent: a click on one slot of an open menu, or of the player's
// own inventory below it.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent {

	private final HumanEntity who;
	private final Inventory clicked;
	private final int slot;

	public InventoryClickEvent(HumanEntity who, Inventory inventory, Inventory clicked, int slot) {
		super(inventory);
		this.who = who;
		this.clicked = clicked;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() {
		return who;
	}

	public Inventory getClickedInventory() {
		return clicked;
	}

	public ItemStack getCurrentItem() {
		return clicked.getItem(slot);
	}
}
