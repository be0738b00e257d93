// Stand-in for the Bukkit API's World: a name; game rules and lightning are printed.
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only prints, unlike Bukkit, which sets the rule.
	 */
	public void setGameRuleValue(String rule, String value) {
		System.out.println(name + ": " + rule + " = " + value);
	}

	public void strikeLightning(Location location) {
		System.out.println("Lightning strikes at " + location);
	}

	@Override
	public String toString() {
		return "World{name=" + name + "}";
	}
}
