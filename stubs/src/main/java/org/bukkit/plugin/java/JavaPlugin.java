// Stand-in for Bukkit's JavaPlugin, members the plug-in calls only. init stands in for the plug-in
// loader: the stand-in server calls it before onEnable.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private static final Map<Class<?>, JavaPlugin> loaded = new HashMap<>();

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	/** The commands are plugin.yml's: name to its settings (usage among them), or to null; the usage is /name by default. */
	public final void init(Server server, File dataFolder, Map<String, Map<String, Object>> commands) {
		this.server = server;
		this.dataFolder = dataFolder;
		commands.forEach((name, settings) -> this.commands.put(name,
				new PluginCommand(settings == null || settings.get("usage") == null ? "/" + name : (String) settings.get("usage"))));
		loaded.put(getClass(), this);
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		// Null for a class init never saw; Bukkit throws instead.
		return clazz.cast(loaded.get(clazz));
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// Adds no defaults from the jar's config.yml, as Bukkit's reloadConfig does.
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	/** Copies a file bundled in the plug-in's jar to the data folder; an existing one stays unless replace. */
	public void saveResource(String path, boolean replace) {
		File file = new File(dataFolder, path);
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
			if (in == null) {
				throw new IllegalArgumentException("The embedded resource '" + path + "' cannot be found");
			}
			if (replace || !file.exists()) {
				file.getParentFile().mkdirs();
				Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
