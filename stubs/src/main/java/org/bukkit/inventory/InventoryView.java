// Stand-in for Bukkit's InventoryView: the plug-in only names the type.
package org.bukkit.inventory;

public abstract class InventoryView {
}
