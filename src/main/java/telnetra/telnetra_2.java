/*
 * Plugin entry point that holds two static switches, isChecked for the TNT block and isExplosionOn
 * for the creeper toggle. It persists them, together with the version string, in config.yml under
 * the telnetra section. On enable it loads or writes the config, creates both listeners, which
 * read the switches directly, and later takes a snapshot of the online players. Commands print
 * info, kill a named player, schedule a shutdown and flip either switch, saving right after each
 * flip so the file follows the in-memory state.
 */
package telnetra;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class telnetra_2 extends JavaPlugin {
	static String version = "0.2";
	 /**
	  * Static so the listeners can read it without a plugin reference; true means placed TNT is
	  * removed again.
	  */
	 static Boolean isChecked = true;//isChecked .. wird für das TnT official Checken
	 static Boolean isExplosionOn = true; //hier definiere ich auch den default wert
	 public PlayerInventory playerinv;
	 public Player[] players;
	 
	 
	@Override 
	public void onEnable() {
		super.onEnable();
		
	
			// The path is relative to the server's working directory. When the folder is missing,
			// the defaults are written once through saveConf instead of being read.
			File file = new File("plugins/ExplotionBlock");//load the config if the plugin folder exists, otherwise create it
			if(file.exists()) {
				loadConfig();
				
			} else {
				isChecked = true;
				isExplosionOn = true;
				this.saveConf();
			}
			
			new PlayerListener(this); //registers the player events
			new BlockListener(this); //registers the block place check
						
			
		// Runs once, 20 ticks after enable (one second at the normal 20 ticks per second). The
		// loop leaves playerinv holding the last listed player's inventory. With nobody online,
		// playerinv keeps its previous value.
		Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			
			@Override
			public void run() {
				players = Bukkit.getServer().getOnlinePlayers();
				for(Player player : players)
				playerinv = player.getInventory();
			}
		}, 20);
	}

	  /**
	   * getBoolean yields false and getString null for keys absent from both the file and any
	   * defaults, so a config without these entries turns both switches off.
	   */
	  public void loadConfig() { 
	      getConfig().options().header("Here, Data will saved. Attention, don't change something if you dont know what you do!");
	      isChecked = getConfig().getBoolean("telnetra.ischecked");
	      isExplosionOn = getConfig().getBoolean("telnetra.isExplosionOn");
	      version = getConfig().getString("telnetra.version");
	      System.out.println("[ExplosionBlock] Succefully (re)load config.yml");
	    }
	  
	  /**
	   * Copies the current static values into the config and writes it to disk. It is called on
	   * first enable, on disable and after each toggle.
	   */
	  public void saveConf() {
		    getConfig().options().header("Here, Data will saved. Attention, don't change something if you dont know what you do!");
		    getConfig().set("telnetra.ischecked", isChecked);
		    getConfig().set("telnetra.isExplosionOn", isExplosionOn);
		    getConfig().set("telnetra.version", version);
		    this.saveConfig();
		    System.out.println("[ExplosionBlock] Succefully saved or create config.yml");
		  }
	
	@Override
	public void onDisable() {
		saveConf();
		super.onDisable();
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("tntinfo")) {
			if(sender instanceof Player) {

				Player player = (Player) sender;
				player.sendMessage("<===== ExplosionBlock =====>");
				player.sendMessage("This is a Plugin to Block TNT from Using it");
				player.sendMessage("Only Commands you can enter are:");
				player.sendMessage("'/tntversion' to get the version-number");
				player.sendMessage("'/killplayer <playername>' kills a Player");
				player.sendMessage("'/reload' restarts the server");
				player.sendMessage("'/toggleTNT' to toggle if TnT is forbidden or not");
				player.sendMessage("'/togglecreeper' of '/tc' to toggle Creeper Damage");
				player.sendMessage("");
				return true;
			} else {
				sender.sendMessage("You must be a player!");
				return false;
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("tntversion")) {
			if(sender instanceof Player) {

				Player player = (Player) sender;
				player.sendMessage("<===== ExplosionBlock =====>");
				player.sendMessage("Version: "+version);
				player.sendMessage("");
				return true;
			} else {
				sender.sendMessage("You must be a player!");
				return false;
			}
		}//end version command
		
		// Needs exactly one argument, and the online check runs before the permission check.
		if(cmd.getName().equalsIgnoreCase("killPlayer") && args.length == 1) {
			Player target = sender.getServer().getPlayer(args[0]);//hier funktioniert das kill command
			
			if(target == null) {
				sender.sendMessage(args[0]+" is not currently online.");
				return true;
				
			}
			// Both op status and the ExplosionBlock.killPlayer permission are required. Setting
			// health to 0.0 kills the target through normal death handling, so PlayerListener's
			// lightning strike fires as well. Without them the method falls through to the later
			// checks and finally to super.onCommand.
			if(sender.isOp() && sender.hasPermission("ExplosionBlock.killPlayer")) {
			target.setHealth(0.0);
			sender.sendMessage(args[0]+" is dead!");
			return true;
			} else {
				sender.sendMessage("You dont have the Permission to do that!");
			}
		}
		
		
		//stop Server
		if(cmd.getName().equalsIgnoreCase("stopServer") && sender.isOp()) {
			Bukkit.broadcastMessage("The Server restarts in 10sec! Please leave the Server now!");
			Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				
				@Override
				public void run() {
					
					// The delayed task runs on the main server thread, so shutdown is called from
					// there.
					Bukkit.getServer().shutdown();
				}
			}, 200); //200 ticks = 10sec

			
			return true;
		}
		
		// Flips isChecked and saves at once, so the new state survives a restart and BlockListener
		// sees it on the next placement.
		if(cmd.getName().equalsIgnoreCase("toggleTNT") && sender.isOp()) {
			if(isChecked == false) {
					isChecked = true;
					sender.sendMessage("The Plugin is now enabled! Have Fun");
					saveConf();
					return true;
			} else {
					isChecked = false;
					sender.sendMessage("The Plugin is now disabeled! Have Fun");
					saveConf();
					return true;
			}
		}
		
		// && binds tighter than ||, so each alias is paired with its own op check; senders who are
		// not op fall through to super.onCommand.
		if(cmd.getName().equalsIgnoreCase("togglecreeper") && sender.isOp() || cmd.getName().equalsIgnoreCase("tc") && sender.isOp()) {
			//toggles isExplosionOn and sets mobGriefing in all worlds to the opposite
			if(isExplosionOn == false) {
				sender.sendMessage(""+ChatColor.BLUE+ChatColor.BOLD+"Your command will be executed by the Console");
					isExplosionOn = true;
					// Setting isExplosionOn to true writes mobGriefing false into every currently
					// loaded world, and the other branch does the reverse; worlds loaded later are
					// not changed here.
					List<World> worlds = getServer().getWorlds();
			
					for(World world : worlds) {
					world.setGameRuleValue("mobGriefing", "false");
					}
					saveConf();
					sender.sendMessage("mobGriefing is now 'false'");
					return true;
			} else {
	
				sender.sendMessage(""+ChatColor.BLUE+ChatColor.BOLD+"Your command will be executed by the Console");
					isExplosionOn = false;
					List<World> worlds = getServer().getWorlds();
					for(World world : worlds) {
					world.setGameRuleValue("mobGriefing", "true");
					}
					saveConf();
					sender.sendMessage("mobGriefing is now 'true'");
					return true;
			}
		}
		
		// Reached by unmatched commands and by senders who fail a check. JavaPlugin's default
		// returns false, which makes Bukkit show the command's usage text.
		return super.onCommand(sender, cmd, label, args);
	
	}
}
