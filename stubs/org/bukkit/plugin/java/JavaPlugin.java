// Stand-in for the Bukkit API's JavaPlugin: its config is plugins/<name from plugin.yml>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	/**
	 * Loaded at construction without jar defaults; Bukkit loads it at first getConfig.
	 */
	private final FileConfiguration config = new FileConfiguration(new File("plugins/"
			+ new Yaml().<Map<?, ?>>load(JavaPlugin.class.getResourceAsStream("/plugin.yml")).get("name"), "config.yml"));

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save();
	}
}
