// Stand-in for the Bukkit API's CommandSender: as it is, the server's console, an operator.
package org.bukkit.command;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public class CommandSender {
	public void sendMessage(String message) {
		System.out.println(message);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public boolean isOp() {
		return true;
	}

	public boolean hasPermission(String permission) {
		return isOp();
	}
}
