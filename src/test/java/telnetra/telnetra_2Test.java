/*
 * Drives the plugin end to end through the stub server: each test feeds console lines on standard
 * input, Server.main runs them until input ends, and the test checks the captured standard output.
 * Tests start with no config file, and restart shows settings carried between runs through that
 * file.
 */
package telnetra;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class telnetra_2Test {
	File config = new File("plugins/ExplotionBlock/config.yml");

	/**
	 * Replaces standard input and output for one full server run; a failed check prints the whole
	 * output.
	 */
	void has(String lines, String... parts) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed));
		try {
			Server.main(null);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		System.setOut(out);
		for (String part : parts) {
			assertTrue(printed + "", printed.toString().contains(part));
		}
	}

	@Before
	public void firstStart() {
		// File.delete removes the folder only once it is empty, so the file goes first.
		config.delete();
		config.getParentFile().delete();
	}

	@Test
	public void restart() {
		has("/toggleTNT", "config.yml\nThe Plugin");
		has("join Ann", "TelneTra is: false.");
		config.delete();
		// Empty input ends at once, yet the run still writes the config.
		has("");
		assertTrue(config.exists());
	}

	@Test
	public void info() {
		// A part opening with a newline matches a console line, since player lines begin with the
		// bracketed name.
		has("join Ann\nAnn /tntinfo\n/tntinfo\nAnn /tntversion", "[Ann] '/toggleTNT' to", "\nYou must be a player!", "[Ann] Version: 0.2");
	}

	@Test
	public void killPlayer() {
		has("op Ann\njoin Ann\njoin Bob\nBob /killPlayer Ann\nAnn /killPlayer Cid\nAnn /killPlayer Bob", "[Bob] You dont", "Cid is not currently online.", "[Ann] Bob is dead!");
	}

	@Test
	public void stopServer() {
		long start = System.nanoTime();
		has("op Ann\njoin Ann\nAnn /stopServer", "\nThe Server restarts in 10sec! Please leave the Server now!\n[ExplosionBlock]");
		// 9e9 ns is 9 s, most of the announced 10-second delay.
		assertTrue(System.nanoTime() - start > 9e9);
	}

	@Test
	public void toggleTNT() {
		has("op Ann\njoin Ann\njoin Bob\nBob /toggleTNT\nAnn /toggleTNT", "[Ann] The Plugin is now disabeled!");
	}

	@Test
	public void toggleCreeper() {
		has("/tc\n/togglecreeper", "world: mobGriefing = true\nworld_nether: mobGriefing = true\nworld_the_end: mobGriefing = true", "end: mobGriefing = false");
	}

	@Test
	public void placeTNT() {
		// The refused place leaves AIR and removes both TNT stacks; after the console toggle, the
		// placed TNT stays.
		has("join Ann\ngive Ann TNT\ngive Ann TNT\nplace Ann TNT\nplace Ann STONE\n/toggleTNT\nplace Ann TNT", "[Ann] You are not allow to place TnT!\nBlock: AIR, inventory: []\nBlock: STONE", "Block: TNT");
	}

	@Test
	public void login() {
		has("join Ann", "Welcome Ann on the Server.\n[Ann] The TelneTra is: true.\n[Ann] The ExplotionBlocker is: true.");
	}

	@Test
	public void death() {
		has("join Ann\nworld Ann world_nether\nkill Ann", "Lightning strikes at Location{world=world_nether}");
	}

	@Test
	public void worldChange() {
		has("join Ann\njoin Bob\nworld Bob world_nether", "[Bob] You are now in World{name=world_nether}", "[Ann] Bob went from world to World{name=world_nether}", "\nBob went from");
	}
}
