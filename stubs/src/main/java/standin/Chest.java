// Stand-in for the server's inventory: the slots of a chest menu.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Chest implements Inventory {

	private final ItemStack[] items;
	private final String title;

	public Chest(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	/** Null for an empty slot. */
	public ItemStack getItem(int index) {
		return items[index];
	}

	/** Null or air empties the slot. */
	public void setItem(int index, ItemStack item) {
		items[index] = item == null || item.getType() == Material.AIR ? null : item;
	}

	/** Each item goes into the first empty slot; those that find none are answered back. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			// No stacking onto matching items; Bukkit's addItem fills partial stacks before empty
			// slots.
			int free = Arrays.asList(items).indexOf(null);
			if (free < 0) {
				left.put(i, add[i]);
			} else {
				items[free] = add[i];
			}
		}
		return left;
	}

	int getSize() {
		return items.length;
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	public String getName() {
		return title;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(StandIn.plain(title));
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				s.append("\n    slot ").append(i).append(": ").append(items[i]);
			}
		}
		return s.toString();
	}
}
