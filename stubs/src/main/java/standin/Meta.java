// Stand-in for the server's item meta: one class serves as the plain meta, an enchanted book's
// EnchantmentStorageMeta and a head's SkullMeta.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Item, book and head meta together.
 */
public class Meta implements EnchantmentStorageMeta, SkullMeta {

	public Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	private Map<Enchantment, Integer> stored = new LinkedHashMap<>();
	private String displayName, owner;
	private List<String> lore;

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		// Ignores the level limit and gives false on a changed level; Bukkit checks the limit and
		// gives true on change.
		return enchants.put(ench, level) == null;
	}

	public boolean addStoredEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		return stored.put(ench, level) == null;
	}

	public boolean setOwner(String owner) {
		this.owner = owner;
		// Always true; Bukkit refuses names over 16 characters.
		return true;
	}

	@Override
	public Meta clone() {
		Meta copy = new Meta();
		copy.enchants.putAll(enchants);
		copy.stored.putAll(stored);
		copy.displayName = displayName;
		copy.owner = owner;
		copy.setLore(lore);
		return copy;
	}

	private static List<String> levels(Map<Enchantment, Integer> enchants) {
		return enchants.entrySet().stream().map(e -> e.getKey().getName() + " " + e.getValue())
				.collect(Collectors.toList());
	}

	@Override
	public String toString() {
		return StandIn.plain((displayName == null ? "" : " name \"" + displayName + "\"")
				+ (owner == null ? "" : " owner " + owner)
				+ (enchants.isEmpty() ? "" : " enchantments " + levels(enchants))
				+ (stored.isEmpty() ? "" : " stored " + levels(stored))
				+ (lore == null ? "" : " lore " + lore));
	}
}
