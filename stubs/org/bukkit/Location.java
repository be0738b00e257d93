// Stand-in for the Bukkit API's Location: the world a player stands in.
package org.bukkit;

public class Location {
	private final World world;

	public Location(World world) {
		this.world = world;
	}

	@Override
	public String toString() {
		return "Location{world=" + world.getName() + "}";
	}
}
