// Stand-in for the Bukkit API's PlayerInventory: a player's stacks.
package org.bukkit.inventory;

import java.util.ArrayList;

import org.bukkit.Material;

public class PlayerInventory extends ArrayList<ItemStack> {
	public boolean contains(Material type) {
		return stream().anyMatch(stack -> stack.getType() == type);
	}

	public void remove(Material type) {
		removeIf(stack -> stack.getType() == type);
	}
}
