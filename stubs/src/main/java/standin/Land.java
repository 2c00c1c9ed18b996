// Stand-in for the server's world: air until a block is set; sounds, particles, explosions and dropped
// items are printed, one line each. It also keeps the blocks that WorldGuard's stand-in refuses.
package standin;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/**
 * Block types are kept per coordinates; effects are only printed.
 */
public class Land implements World {

	private final Map<String, Material> blocks = new HashMap<>();
	private final Set<String> guarded = new HashSet<>();
	private final PrintStream out;

	Land(PrintStream out) {
		this.out = out;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Spot(x, y, z);
	}

	public boolean isProtected(Block block) {
		return guarded.contains(block.toString());
	}

	void protect(Block block) {
		guarded.add(block.toString());
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		out.println("sound " + sound + " at " + location);
	}

	public void spawnParticle(Particle particle, Location location, int count) {
		out.println("particle " + particle + " x" + count + " at " + location);
	}

	public boolean createExplosion(Location location, float power) {
		out.println("explosion of power " + power + " at " + location);
		// Always true and nothing breaks, unlike Bukkit.
		return true;
	}

	public Item dropItemNaturally(Location location, ItemStack item) {
		out.println("dropped " + item + " at " + location);
		// Null, unlike Bukkit, which returns the dropped Item.
		return null;
	}

	private class Spot implements Block {

		private final int x, y, z;

		Spot(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public Material getType() {
			return blocks.getOrDefault(toString(), Material.AIR);
		}

		public void setType(Material type) {
			blocks.put(toString(), type);
		}

		public Location getLocation() {
			return new Location(Land.this, x, y, z);
		}

		public World getWorld() {
			return Land.this;
		}

		/** The block drops itself and turns to air. */
		public boolean breakNaturally() {
			Material type = getType();
			if (type == Material.AIR) {
				return false;
			}
			setType(Material.AIR);
			// Drops its own type, unlike Bukkit, where stone drops cobblestone.
			dropItemNaturally(getLocation(), new ItemStack(type));
			return true;
		}

		@Override
		public String toString() {
			return x + " " + y + " " + z;
		}
	}
}
