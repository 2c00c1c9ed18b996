// Stand-in for Bukkit's Item, an item lying on the ground.
package org.bukkit.entity;

public interface Item extends Entity {
}
