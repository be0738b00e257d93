// Stand-in for the Bukkit API's BlockPlaceEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's event, this one cannot be cancelled.
 */
public class BlockPlaceEvent {
	private final Player player;
	private final Block placed;
	private final ItemStack itemInHand;

	public BlockPlaceEvent(Player player, Block placed, ItemStack itemInHand) {
		this.player = player;
		this.placed = placed;
		this.itemInHand = itemInHand;
	}

	public Player getPlayer() {
		return player;
	}

	public Block getBlockPlaced() {
		return placed;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}
}
