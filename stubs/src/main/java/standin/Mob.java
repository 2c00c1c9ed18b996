// Stand-in for the server's living entities: the zombie, and the base of the players.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

/**
 * Health, air, effects and killer live in fields.
 */
public class Mob implements LivingEntity {

	final StandIn server;
	private final String name;
	private Location location;
	private final Map<String, PotionEffect> effects = new LinkedHashMap<>();
	double health = 20;
	int air = 300;
	Player killer;
	UUID uuid = UUID.randomUUID();

	Mob(StandIn server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public void sendMessage(String message) {
		server.out.println("[" + name + "] " + StandIn.plain(message));
	}

	public boolean hasPermission(String permission) {
		return false;
	}

	/** A new location each call. */
	public Location getLocation() {
		return location.clone();
	}

	public Location getEyeLocation() {
		// 1.62 for every mob; Bukkit uses each entity type's eye height.
		return getLocation().add(0, 1.62, 0);
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		location = to.clone();
		return true;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		if (health < 0 || health > 20) {
			throw new IllegalArgumentException("Health must be between 0 and 20, but was " + health);
		}
		this.health = health;
	}

	public Player getKiller() {
		return killer;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		// Always replaces the same type; Bukkit may keep an existing effect and answer false.
		effects.put(effect.getType().getName(), effect);
		return true;
	}

	public int getMaximumAir() {
		return 300;
	}

	public void setRemainingAir(int ticks) {
		air = ticks;
	}

	/** Back after death, whole again. */
	void revive() {
		health = 20;
		effects.clear();
	}

	@Override
	public String toString() {
		return name + ": health " + health + ", air " + air + ", at " + location + ", effects " + effects.values();
	}
}
