// Stand-in for Bukkit's EntityDamageEvent, members the plug-in calls only.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {

	public enum DamageCause {
		ENTITY_ATTACK, LAVA
	}

	private final Entity entity;
	private final DamageCause cause;
	private final double damage;

	public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
		this.entity = entity;
		this.cause = cause;
		this.damage = damage;
	}

	public Entity getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}

	/**
	 * Returns the given damage; Bukkit's final damage includes armour modifiers.
	 */
	public double getFinalDamage() {
		return damage;
	}
}
