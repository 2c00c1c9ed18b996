// Stand-in for Bukkit's YamlConfiguration: a file read by SnakeYAML; a missing file reads as empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
			// Malformed YAML throws here; Bukkit logs it instead.
			Map<String, Object> loaded = new Yaml().load(in);
			if (loaded != null) {
				config.root = loaded;
			}
		} catch (IOException e) {
			// Bukkit too answers an unreadable file with an empty configuration.
		}
		return config;
	}
}
