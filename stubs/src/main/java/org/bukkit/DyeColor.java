// Stand-in for Bukkit's DyeColor, the colours the plug-in uses only.
package org.bukkit;

public enum DyeColor {
	LIME((byte) 10);

	private final byte dyeData;

	DyeColor(byte dyeData) {
		this.dyeData = dyeData;
	}

	public byte getDyeData() {
		return dyeData;
	}
}
