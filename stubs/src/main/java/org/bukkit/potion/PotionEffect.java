// Stand-in for Bukkit's PotionEffect.
package org.bukkit.potion;

public class PotionEffect {

	private final PotionEffectType type;
	private final int duration;
	private final int amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public PotionEffectType getType() {
		return type;
	}

	/**
	 * Bukkit writes NAME:{duration}t-x{amplifier}; this spells the parts out in words.
	 */
	@Override
	public String toString() {
		return type.getName() + " " + duration + " ticks amplifier " + amplifier;
	}
}
