/*
 * Reacts to three player events. On login it greets the player and reports the two static switches
 * of telnetra_2. On death it strikes lightning at the body's location, and on a world change it
 * tells the player and broadcasts the move to everyone. Like BlockListener, it registers itself
 * with the plugin manager when constructed.
 */
package telnetra;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerLoginEvent;

public final class PlayerListener implements Listener {

	public PlayerListener(telnetra_2 plugin) {
		plugin.getServer().getPluginManager().registerEvents(this,plugin);
		
	}
	
	
	
	@EventHandler
	public void normalLogin(PlayerLoginEvent ev) {
		Player joinedplayer = ev.getPlayer();
		joinedplayer.sendMessage("Welcome "+joinedplayer.getName()+" on the Server.");
		// The Boolean flags print as true or false and show the values loaded from config or last
		// set by the toggle commands.
		joinedplayer.sendMessage("The TelneTra is: "+telnetra_2.isChecked.toString()+".");
		joinedplayer.sendMessage("The ExplotionBlocker is: "+telnetra_2.isExplosionOn.toString()+".");
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent evt) {
		Player deadPlayer = evt.getEntity();
		deadPlayer.getWorld().strikeLightning(deadPlayer.getLocation());
		
	}
	
	@EventHandler
	public void OnPlayChangeWorld(PlayerChangedWorldEvent evt) {
		World FromWorld = evt.getFrom();
		Player changePlayerWorld = evt.getPlayer();
		String worldname = changePlayerWorld.getWorld().toString();
		changePlayerWorld.sendMessage("You are now in "+worldname);
		Bukkit.getServer().broadcastMessage(changePlayerWorld.getName()+" went from "+FromWorld.getName()+" to "+worldname);
	}

}
