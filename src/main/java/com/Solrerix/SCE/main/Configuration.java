/*
 * Loads config.yml and players.yml from the plugin's data folder into static fields, copying the
 * bundled resource first when a file is missing. The constructor must run before getPlayers is
 * used, because the players field is set only there.
 */
package com.Solrerix.SCE.main;

import com.Solrerix.SCE.Utils.Utils;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Configuration {

    private static final int Version = 10;
    private static FileConfiguration configuration;
    private static FileConfiguration players;

    public Configuration(Plugin plugin) {
        // Set up configuration file.
        File config = new File(plugin.getDataFolder(), "config.yml");
        if (!config.exists()) {
            plugin.saveResource("config.yml", false);
            configuration = YamlConfiguration.loadConfiguration(config);
        } else {
            configuration = YamlConfiguration.loadConfiguration(config);
            // A missing Version key reads as 0, so a file without it, or with any value other than
            // 10, is deleted and rewritten from the bundled copy. Deleting first matters because
            // saveResource is called with replace set to false.
            if (configuration.getInt("Version") != Version) {
                config.delete();
                Utils.sendConsoleMessage(Utils.Prefix + " The Configuration file is out of date, replacing.");
                plugin.saveResource("config.yml", false);
                configuration = YamlConfiguration.loadConfiguration(config);
            }
        }
		/* Set up the players file. */
        File playersFile = new File(plugin.getDataFolder(), "players.yml");
        if (!playersFile.exists()) {
            plugin.saveResource("players.yml", false);
            players = YamlConfiguration.loadConfiguration(playersFile);
        } else {
            players = YamlConfiguration.loadConfiguration(playersFile);
        }
    }

    public static FileConfiguration getConfig() {
        return Plugin.getPlugin(Plugin.class).getConfig();
    }

    public static FileConfiguration getPlayers() {
        return players;
    }
}
