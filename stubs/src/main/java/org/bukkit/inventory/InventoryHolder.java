// Stand-in for Bukkit's InventoryHolder: the plug-in only names the type.
package org.bukkit.inventory;

public interface InventoryHolder {
}
