package com.Solrerix.SCE.Utils;

import com.Solrerix.SCE.main.Plugin;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Keeps players.yml in the data folder. The loaded file is static, so every ConfigManager shares it.
 */
public class ConfigManager {

	private static FileConfiguration players;
	private static File playersfile;

	/**
	 * Makes the data folder and players.yml when they are absent, then loads the file.
	 */
	public void setup() {
		Plugin plugin = Plugin.getPlugin(Plugin.class);
		// The folder is made first because createNewFile throws IOException when the parent folder
		// is missing.
		plugin.getDataFolder().mkdirs();
		playersfile = new File(plugin.getDataFolder(), "players.yml");
		try {
			// createNewFile leaves an existing file as it is, so saved player data survives a
			// restart.
			playersfile.createNewFile();
		} catch (IOException e) {
			Utils.sendConsoleMessage(Utils.Prefix + Utils.Trance(" &4Could not create players.yml"));
		}
		// The file is loaded even if creation failed.
		players = YamlConfiguration.loadConfiguration(playersfile);
	}

	public FileConfiguration getPlayers() {
		return players;
	}

	public void savePlayers() {
		try {
			// setup must run first; players and playersfile are null until it does.
			players.save(playersfile);
		} catch (IOException e) {
			Utils.sendConsoleMessage(Utils.Prefix + Utils.Trance(" &4Could not save players.yml"));
		}
	}

	public void reloadPlayers() {
		players = YamlConfiguration.loadConfiguration(playersfile);
	}
}
