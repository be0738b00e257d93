// Stand-in for the Bukkit API's Player: an online player of the stand-in server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	public World world;

	public Player(String name, World world) {
		this.name = name;
		this.world = world;
	}

	public String getName() {
		return name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location(world);
	}

	/**
	 * Only fires the death event at zero or below and keeps no health; Bukkit rejects negative
	 * health.
	 */
	public void setHealth(double health) {
		if (health <= 0) {
			getServer().getPluginManager().callEvent(new PlayerDeathEvent(this));
		}
	}

	@Override
	public void sendMessage(String message) {
		super.sendMessage("[" + name + "] " + message);
	}

	@Override
	public boolean isOp() {
		return getServer().operators.contains(name);
	}
}
