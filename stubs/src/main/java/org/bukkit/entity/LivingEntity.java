// Stand-in for Bukkit's LivingEntity (with Damageable's health), members the plug-in calls only.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {

	double getHealth();

	void setHealth(double health);

	Player getKiller();

	boolean addPotionEffect(PotionEffect effect);

	Location getEyeLocation();

	int getMaximumAir();

	void setRemainingAir(int ticks);
}
