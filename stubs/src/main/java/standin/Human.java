// Stand-in for the server's players: Steve, who types the lines, and Alex.
package standin;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.entity.Player;

public class Human extends Mob implements Player {

	final Pack inventory = new Pack();
	Inventory menu;
	boolean op;
	private int level, food = 20;

	Human(StandIn server, String name, Location location) {
		super(server, name, location);
	}

	/**
	 * Op grants every permission here; Bukkit checks each node and its default.
	 */
	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	public Player getPlayer() {
		return this;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** An open menu is closed first. */
	public InventoryView openInventory(Inventory inventory) {
		server.close(this);
		menu = inventory;
		// Bukkit answers the opened view; this stub gives null.
		return null;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void giveExpLevels(int amount) {
		level += amount;
	}

	public void setFoodLevel(int value) {
		food = value;
	}

	@Override
	public String toString() {
		return super.toString() + ", food " + food + ", level " + level + ", balance " + server.bank.getBalance(this)
				+ "\n  held slot " + inventory.held + ": " + inventory.getItemInMainHand()
				+ "\n  armour (boots, leggings, chestplate, helmet): " + Arrays.toString(inventory.getArmorContents())
				+ "\n  " + inventory + "\n  menu: " + (menu == null ? "none" : menu);
	}
}
