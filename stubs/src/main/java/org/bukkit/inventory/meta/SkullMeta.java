// Stand-in for Bukkit's SkullMeta, the meta of a head.
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {

	boolean setOwner(String owner);
}
