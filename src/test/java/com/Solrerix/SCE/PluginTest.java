/*
 * Checks the plug-in's start and stop: the data files it writes, the 20 enchants it registers and
 * removes, the replacing of a config.yml whose Version differs, and registering again after
 * disable, enable and the reload command.
 */
package com.Solrerix.SCE;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Solrerix.SCE.Utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.junit.jupiter.api.Test;

import standin.StandIn;

class PluginTest extends Play {

	/**
	 * Looks an enchant up by its display name, built as EnchantsMain.getName builds it: colour
	 * then name, through Trance.
	 */
	private static Enchantment registered(int id) {
		String key = Utils.Key[id - 101];
		return Enchantment.getByName(Utils.Trance(Utils.getColor(key) + Utils.getName(key)));
	}

	@Test
	void enableWritesTheDataFilesAndRegistersTheTwentyEnchantsUntilDisabled() throws Exception {
		StandIn running = new StandIn(server, new PrintStream(new ByteArrayOutputStream()));
		running.enable();
		assertTrue(data("config.yml").isFile());
		assertTrue(data("players.yml").isFile());
		// Ids 101 to 120 map to Key entries 0 to 19.
		for (int id = 101; id <= 120; id++) {
			assertEquals(id, registered(id).getId());
		}
		running.disable();
		// After disable the name no longer finds an enchant.
		assertNull(registered(101));
	}

	@Test
	void aConfigOfAnotherVersionIsReplaced() throws Exception {
		// A Version of 9 is replaced by the bundled config.yml with Version 10.
		config("Version", 9);
		String printed = play("stop");
		assertTrue(printed.contains("The Configuration file is out of date, replacing."));
		assertEquals(10, YamlConfiguration.loadConfiguration(data("config.yml")).getInt("Version"));
	}

	@Test
	void reloadRegistersTheEnchantsAgain() throws Exception {
		StandIn running = new StandIn(server, new PrintStream(new ByteArrayOutputStream()));
		running.enable();
		running.disable();
		running.enable();
		assertEquals(120, registered(120).getId());
		running.disable();
		// After the reload command Venum can still be put on the sword, with no exception printed.
		String printed = play("op", "hold DIAMOND_SWORD", "reload", "/ce enchant venum 2", "look");
		assertTrue(printed.contains("enchantments [Venum 2] lore [Venum II]"), printed);
		assertFalse(printed.contains("Exception"), printed);
	}
}
