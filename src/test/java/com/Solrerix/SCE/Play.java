package com.Solrerix.SCE;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.io.TempDir;

import standin.StandIn;

/**
 * Runs typed lines through the stand-in server, as the start does, in a new server folder per test.
 */
abstract class Play {

	/**
	 * A new folder for each test, so no config or players.yml carries over between tests.
	 */
	@TempDir
	File server;

	String play(String... lines) throws Exception {
		return StandIn.run(server, lines);
	}

	static void assertPrinted(String printed, String... parts) {
		for (String part : parts) {
			// The message is built only when the assertion fails.
			assertTrue(printed.contains(part), () -> "no \"" + part + "\" in:\n" + printed);
		}
	}

	File data(String name) {
		return new File(server, "plugins/SCE/" + name);
	}

	/** Sets one value of the config.yml that the next start reads: the bundled one at first. */
	void config(String path, Object value) throws IOException {
		File file = data("config.yml");
		// The first call starts from the bundled file; later calls edit the copy, so several
		// settings add up.
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file.exists() ? file : new File("src/main/resources/config.yml"));
		config.set(path, value);
		// plugins/SCE may not exist before the first start.
		file.getParentFile().mkdirs();
		config.save(file);
	}
}
