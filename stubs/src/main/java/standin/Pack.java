// Stand-in for the server's player inventory: 36 slots (0 to 8 the hotbar), the held slot and armour.
package standin;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Pack extends Chest implements PlayerInventory {

	private static final String[] ARMOUR = { "_BOOTS", "_LEGGINGS", "_CHESTPLATE", "_HELMET" };

	private final ItemStack[] armour = new ItemStack[4];
	int held;

	Pack() {
		super(36, "inventory");
	}

	/** The live stack in the held slot, or a new air stack when it is empty. */
	public ItemStack getItemInMainHand() {
		ItemStack item = getItem(held);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public ItemStack getChestplate() {
		return armour[2];
	}

	public ItemStack[] getArmorContents() {
		return armour.clone();
	}

	/** The held stack goes into the armour slot its type's name ends with. */
	void wear() {
		for (int i = 0; i < ARMOUR.length; i++) {
			if (getItemInMainHand().getType().name().endsWith(ARMOUR[i])) {
				armour[i] = getItem(held);
				setItem(held, null);
			}
		}
	}
}
