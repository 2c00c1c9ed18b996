// Stand-in for the Bukkit server that hosts the plug-in; a game server is not rebuilt here. It loads the
// plug-in named by plugin.yml on its class path, registers an in-memory economy as Vault's Economy
// service, enables the plug-in, and turns the lines it reads into commands and game events: Steve, who
// types them, stands at 0 64 0, Alex at 2 64 0 and a zombie at 0 64 2, in a world of air. The README
// lists the lines. At stop, or at the end of the input, it disables the plug-in.
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandIn implements Server, PluginManager, ServicesManager, ConsoleCommandSender {

	final PrintStream out;
	final Bank bank = new Bank();
	private final File folder;
	private final Land world;
	private final Human alex;
	private Human steve;
	private boolean bankGone;
	private final Mob zombie;
	private final List<Object[]> handlers = new ArrayList<>();
	private JavaPlugin plugin;

	public StandIn(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		world = new Land(out);
		steve = new Human(this, "Steve", new Location(world, 0, 64, 0));
		alex = new Human(this, "Alex", new Location(world, 2, 64, 0));
		zombie = new Mob(this, "Zombie", new Location(world, 0, 64, 2));
		Bukkit.setServer(this);
	}

	/** The start: the server's folder is the first argument, target/server when there is none. */
	public static void main(String[] args) throws Exception {
		new StandIn(new File(args.length > 0 ? args[0] : "target/server"), System.out)
				.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	/**
	 * Runs the lines as the start does, in the server folder given, and answers what it printed, with
	 * what the plug-in printed to standard error, as a server's log has it.
	 */
	public static String run(File folder, String... lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(printed, true, "UTF-8"), err = System.err;
		System.setErr(out);
		try {
			new StandIn(folder, out).run(new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setErr(err);
		}
		return printed.toString("UTF-8");
	}

	static String plain(String text) {
		return text.replaceAll("\u00a7.", "");
	}

	private void run(BufferedReader in) throws Exception {
		enable();
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			line(line);
		}
		disable();
	}

	/** Loads and enables the plug-in, as the start and a reload do. */
	@SuppressWarnings("unchecked")
	public void enable() throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		Enchantment.stopAcceptingRegistrations();
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")),
				(Map<String, Map<String, Object>>) description.get("commands"));
		plugin.onEnable();
	}

	public void disable() {
		close(steve);
		plugin.onDisable();
		handlers.clear();
	}

	/** One typed line; what goes wrong is printed. */
	public void line(String line) {
		try {
			if (!line.trim().isEmpty()) {
				play(line.trim().split(" +"));
			}
		} catch (Exception e) {
			e.printStackTrace(out);
		}
	}

	private void play(String[] words) throws Exception {
		switch (words[0]) {
		case "op":
			steve.op = true;
			break;
		case "level":
			steve.setLevel(Integer.parseInt(words[1]));
			break;
		case "money":
			bank.balances.put(steve.getName(), Double.parseDouble(words[1]));
			break;
		case "food":
			steve.setFoodLevel(Integer.parseInt(words[1]));
			break;
		case "air":
			steve.setRemainingAir(Integer.parseInt(words[1]));
			break;
		case "hold":
			ItemStack stack = new ItemStack(Material.valueOf(words[1]));
			if (words.length > 2) {
				stack.addEnchantment(Enchantment.DURABILITY, Integer.parseInt(words[2]));
			}
			steve.inventory.setItem(steve.inventory.held, stack);
			break;
		case "select":
			steve.inventory.held = Integer.parseInt(words[1]);
			break;
		case "wear":
			steve.inventory.wear();
			break;
		case "set":
			block(words).setType(Material.valueOf(words[4]));
			break;
		case "protect":
			world.protect(block(words));
			break;
		case "move":
			Location to = words.length == 4 ? block(words).getLocation() : steve.getLocation();
			PlayerMoveEvent move = new PlayerMoveEvent(steve);
			callEvent(move);
			if (!move.isCancelled()) {
				steve.teleport(to);
			}
			break;
		case "break":
			breakBlock(block(words));
			break;
		case "dig":
			callEvent(new BlockDamageEvent(steve, block(words)));
			break;
		case "hit":
			damage(new EntityDamageByEntityEvent(steve, being(words[1]), DamageCause.ENTITY_ATTACK,
					words.length > 2 ? Double.parseDouble(words[2]) : 4));
			break;
		case "hurt":
			damage(new EntityDamageByEntityEvent(being(words[1]), steve, DamageCause.ENTITY_ATTACK, 4));
			break;
		case "lava":
			damage(new EntityDamageEvent(steve, DamageCause.LAVA, 4));
			break;
		case "click":
			click(Integer.parseInt(words[1]));
			break;
		case "close":
			close(steve);
			break;
		case "look":
			out.println(words.length == 4 ? "block " + block(words) + ": " + block(words).getType()
					+ (world.isProtected(block(words)) ? " (protected)" : "") : words.length == 2 ? being(words[1]) : steve);
			break;
		case "console":
			command(Arrays.copyOfRange(words, 1, words.length), this);
			break;
		case "nobank":
			bankGone = true;
			break;
		case "rejoin":
			close(steve);
			Human back = new Human(this, steve.getName(), steve.getLocation());
			back.uuid = steve.uuid;
			steve = back;
			break;
		case "reload":
			disable();
			enable();
			break;
		default:
			if (words[0].startsWith("/")) {
				command(words, steve);
			} else {
				out.println("Unknown line: " + String.join(" ", words));
			}
		}
	}

	private Block block(String[] words) {
		return world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	private Mob being(String name) {
		if (name.equalsIgnoreCase("alex")) {
			return alex;
		}
		if (name.equalsIgnoreCase("zombie")) {
			return zombie;
		}
		throw new IllegalArgumentException("No one here is called " + name);
	}

	/** A command's usage line goes to the sender when its executor returns false. */
	private void command(String[] words, CommandSender sender) {
		String label = words[0].substring(1);
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			out.println("Unknown command: " + label);
		} else if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) {
			// The usage goes out as written; Bukkit checks the command's permission first,
			// replaces <command> with the label and sends nothing for an empty usage.
			sender.sendMessage(command.getUsage());
		}
	}

	/** Unless cancelled, the block breaks with its drop and the held tool wears by 1. */
	private void breakBlock(Block block) {
		BlockBreakEvent event = new BlockBreakEvent(block, steve);
		callEvent(event);
		if (event.isCancelled()) {
			return;
		}
		block.breakNaturally();
		ItemStack tool = steve.inventory.getItemInMainHand();
		if (tool.getType() == Material.AIR) {
			return;
		}
		PlayerItemDamageEvent wear = new PlayerItemDamageEvent(steve);
		callEvent(wear);
		if (!wear.isCancelled()) {
			tool.setDurability((short) (tool.getDurability() + 1));
		}
	}

	/** Unless cancelled, the health drops; at 0 the being dies, drops 5 XP and comes back. */
	private void damage(EntityDamageEvent event) {
		callEvent(event);
		if (event.isCancelled()) {
			return;
		}
		Mob hurt = (Mob) event.getEntity();
		hurt.health = Math.max(0, hurt.health - event.getFinalDamage());
		if (hurt.health > 0) {
			return;
		}
		hurt.killer = event instanceof EntityDamageByEntityEvent
				&& ((EntityDamageByEntityEvent) event).getDamager() instanceof Player
						? (Player) ((EntityDamageByEntityEvent) event).getDamager() : null;
		EntityDeathEvent death = new EntityDeathEvent(hurt, 5);
		callEvent(death);
		out.println(hurt.getName() + " died and dropped " + death.getDroppedExp() + " XP");
		hurt.revive();
	}

	/** Unless cancelled, the held stack and the slot's stack swap; a slot past the menu's is Steve's own. */
	private void click(int slot) {
		Chest menu = (Chest) steve.menu;
		if (menu == null) {
			out.println("No menu is open");
			return;
		}
		Inventory clicked = slot < menu.getSize() ? menu : steve.inventory;
		int at = slot < menu.getSize() ? slot : slot - menu.getSize();
		InventoryClickEvent event = new InventoryClickEvent(steve, menu, clicked, at);
		callEvent(event);
		if (!event.isCancelled()) {
			ItemStack held = steve.inventory.getItem(steve.inventory.held);
			steve.inventory.setItem(steve.inventory.held, clicked.getItem(at));
			clicked.setItem(at, held);
		}
	}

	void close(Human human) {
		Inventory menu = human.menu;
		human.menu = null;
		if (menu != null) {
			callEvent(new InventoryCloseEvent(human, menu));
		}
	}

	public void registerEvents(Listener listener, Plugin owner) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	/** Each handler that takes this event's class or a superclass of it, in registration order. */
	public void callEvent(Event event) {
		for (Object[] handler : new ArrayList<>(handlers)) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (ReflectiveOperationException e) {
					(e.getCause() == null ? e : e.getCause()).printStackTrace(out);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return service == Economy.class && !bankGone ? new RegisteredServiceProvider<>((T) bank) : null;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ServicesManager getServicesManager() {
		return this;
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is ignored and any size is taken; Bukkit keeps the owner as holder and
		// requires a multiple of 9.
		return new Chest(size, title);
	}

	public ConsoleCommandSender getConsoleSender() {
		return this;
	}

	/** The console prints messages as they are. */
	public void sendMessage(String message) {
		out.println(message);
	}

	public String getName() {
		return "CONSOLE";
	}

	public boolean hasPermission(String permission) {
		return true;
	}
}
