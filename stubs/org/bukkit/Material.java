// Stand-in for the Bukkit API's materials: the ones the plugin and the console use.
package org.bukkit;

public enum Material {
	AIR, STONE, TNT
}
