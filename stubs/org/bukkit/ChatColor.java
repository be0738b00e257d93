// Stand-in for the Bukkit API's chat colours: each is its chat code in a string.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
