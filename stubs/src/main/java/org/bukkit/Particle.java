// Stand-in for Bukkit's Particle, the particles the plug-in uses only.
package org.bukkit;

public enum Particle {
	CLOUD, SMOKE_NORMAL
}
