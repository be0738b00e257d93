/*
 * Undoes TNT placement while the shared static flag telnetra_2.isChecked is true. When the placed
 * block or the held item is TNT, the block is turned back into air and the held stack's type is
 * cleared. The player is then warned and every TNT stack left in their inventory is removed. The
 * constructor registers the listener itself, so creating an instance is enough to activate it.
 */
package telnetra;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Listens for block placement and removes TNT while telnetra_2.isChecked is true.
 */
public final class BlockListener implements Listener {
	
	public BlockListener(telnetra_2 plugin) {
		 plugin.getServer().getPluginManager().registerEvents(this,plugin);
	}
	
	@EventHandler
	public void onBlockPlace(final BlockPlaceEvent event) {
		final Player player = event.getPlayer();
		
		if(telnetra_2.isChecked == true) {
			
			Block blockplaced = event.getBlockPlaced();
			ItemStack iteminhand = event.getItemInHand();
			Material mat = blockplaced.getType();
					
			// Checking both the placed block and the item in hand catches TNT whichever of the two
			// reports it.
			if(mat == Material.TNT || iteminhand.getType() == Material.TNT) {
		//damit tnt wieder verschwindet	(damit es wieder in luft geht)
			blockplaced.setType(Material.AIR);
			iteminhand.setType(Material.AIR);
			player.sendMessage("You are not allow to place TnT!");
			
			PlayerInventory invplayer = player.getInventory();						
			// The contains check only skips the removal call when the player has no TNT left.
			if(invplayer.contains(Material.TNT)) {
				invplayer.remove(Material.TNT);
				}
					}
				}	
			}
		
		}
