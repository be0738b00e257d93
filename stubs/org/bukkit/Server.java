// Stand-in for a Bukkit server: starts the plugin that plugin.yml names and runs console lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Set<String> operators = new HashSet<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<World> worlds = Arrays.asList(new World("world"), new World("world_nether"), new World("world_the_end"));
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final CommandSender console = new CommandSender();
	private Map<String, ?> commands;
	private JavaPlugin plugin;
	private boolean disabled;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	/**
	 * Matches the exact name only; Bukkit's getPlayer also accepts a case-insensitive prefix of an
	 * online player's name.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public void shutdown() {
		if (!disabled) {
			plugin.onDisable();
		}
		disabled = true;
		scheduler.shutdownNow();
	}

	private Player online(String name) {
		return Optional.ofNullable(players.get(name)).orElseThrow(() -> new NoSuchElementException(name + " is not online"));
	}

	private void command(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		String name = commands.keySet().stream().filter(label::equalsIgnoreCase).findFirst().orElse(null);
		if (name == null) {
			sender.sendMessage("Unknown command: " + label);
		} else {
			plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private void run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].startsWith("/")) {
				command(console, words);
			} else if (words.length > 1 && words[1].startsWith("/")) {
				command(online(words[0]), Arrays.copyOfRange(words, 1, words.length));
			} else if (words[0].equals("op")) {
				operators.add(words[1]);
			} else if (words[0].equals("join")) {
				Player player = new Player(words[1], worlds.get(0));
				players.put(words[1], player);
				pluginManager.callEvent(new PlayerLoginEvent(player));
			} else if (words[0].equals("give")) {
				online(words[1]).getInventory().add(new ItemStack(Material.valueOf(words[2])));
			} else if (words[0].equals("place")) {
				Player player = online(words[1]);
				Block block = new Block(Material.valueOf(words[2]));
				pluginManager.callEvent(new BlockPlaceEvent(player, block, new ItemStack(block.getType())));
				System.out.println("Block: " + block.getType() + ", inventory: "
						+ player.getInventory().stream().map(ItemStack::getType).collect(Collectors.toList()));
			} else if (words[0].equals("kill")) {
				online(words[1]).setHealth(0);
			} else if (words[0].equals("world")) {
				Player player = online(words[1]);
				World from = player.getWorld();
				player.world = worlds.stream().filter(world -> world.getName().equals(words[2])).findFirst().orElseThrow(IllegalArgumentException::new);
				pluginManager.callEvent(new PlayerChangedWorldEvent(player, from));
			} else if (words[0].equals("stop")) {
				shutdown();
			} else {
				throw new IllegalArgumentException();
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			System.out.println("Cannot read: " + line);
		} catch (NoSuchElementException e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Bukkit's Server interface has no main; here main loads plugin.yml and enables its main
	 * class. It then runs each standard-input line as a console action on the scheduler thread,
	 * one at a time, until input ends or stop shuts the scheduler down.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		Map<String, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		server.commands = (Map<String, ?>) description.get("commands");
		server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		server.plugin.onEnable();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		Thread console = new Thread(() -> {
			try {
				for (String line = input.readLine(); line != null; line = input.readLine()) {
					String read = line;
					server.scheduler.submit(() -> server.run(read)).get();
				}
			} catch (Exception e) {
				// the server has stopped
			}
			server.scheduler.shutdown();
		});
		console.setDaemon(true);
		console.start();
		server.scheduler.awaitTermination(Long.MAX_VALUE, TimeUnit.DAYS);
		server.shutdown();
	}
}
