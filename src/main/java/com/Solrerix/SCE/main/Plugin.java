/*
 * Sets up the plugin's custom enchantments and the handlers around them. On enable it loads the
 * player config, builds Configuration, and lets Bukkit's static Enchantment registry take new
 * entries through reflection. It then registers the twenty enchantment fields (ids 101 to 120),
 * followed by the listener classes from the Enchants and GUI packages and the command executors.
 * On disable, HandleEnchants pulls each field back out of the registry's private byId and byName
 * maps, so a later enable can register the same ids and names again.
 */
package com.Solrerix.SCE.main;

import com.Solrerix.SCE.Enchants.Lifesteal;
import com.Solrerix.SCE.Enchants.paralize;
import com.Solrerix.SCE.GUI.EnchantGUI;
import com.Solrerix.SCE.GUI.ExpRedeemMenu;
import com.Solrerix.SCE.GUI.ShardsGUI;
import com.Solrerix.SCE.Utils.ConfigManager;
import com.Solrerix.SCE.Utils.Utils;
import com.Solrerix.SCE.main.Commands.BaseCommand;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin implements Listener {
	
	private ConfigManager cfgm;
	
	/**
	 * Each field is an enchantment definition from this package, and the number passed to its
	 * constructor matches the id its class returns from getId, e.g. Radiation(115) here and 115 in
	 * Radiation.getId. Registration and removal both key on getId, so the two numbers must stay in
	 * step.
	 */
	Range Range = new Range(101);
	LifeSteal LifeSteal = new LifeSteal(102);
	HealthBoost HealthBoost = new HealthBoost(103);
	Venum Venum = new Venum(104);
	Paralize Paralize = new Paralize(105);
	Haste Haste = new Haste(106);
	Feast Feast = new Feast(107);
	Grind Grind = new Grind(108);
	Starvation Starvation = new Starvation(109);
	Unbreakable Unbreakable = new Unbreakable(110);
	Scoot Scoot = new Scoot(111);
	ObsidianShield ObsidianShield = new ObsidianShield(112);
	Fertile Fertile = new Fertile(113);
	AutoSmelt AutoSmelt = new AutoSmelt(114);
	Radiation Radiation = new Radiation(115);
	DivingSuit DivingSuit = new DivingSuit(116);
	CaliVision CaliVision = new CaliVision(117);
	EnderMan EnderMan = new EnderMan(118);
	Leaping Leaping = new Leaping(119);
	ObsidianDestroyer ObsidianDestroyer = new ObsidianDestroyer(120);
	
    /**
     * The steps run in order: config first, then the enchantments go into the registry, then
     * listeners and commands are registered. LoadEnchantments opens the registry to new entries
     * itself before registering.
     */
    public void onEnable() {
    	loadConfigManager();
    	new Configuration(this);
        this.LoadEnchantments();

    	getServer().getPluginManager().registerEvents(this, this);
    	// These listeners are separate classes from the Enchants package, not the enchantment
    	// fields above, so they share no instance state with the registered definitions.
    	getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.Range(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.Lifesteal(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.HealthBoost(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.Venum(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.paralize(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.Haste(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.Feast(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.Grind(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.Starvation(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.Unbreakable(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.Scoot(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.ObsidianShield(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.Fertile(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.AutoSmelt(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.Radiation(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.DivingSuit(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.CaliVision(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.EnderMan(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.Leaping(), this);
        getServer().getPluginManager().registerEvents(new com.Solrerix.SCE.Enchants.ObsidianDestroyer(), this);
        //GUI
        getServer().getPluginManager().registerEvents(new ExpRedeemMenu(), this);
        getServer().getPluginManager().registerEvents(new EnchantGUI(), this);
        getServer().getPluginManager().registerEvents(new ShardsGUI(), this);
        
        //Commands
        getCommand("ce").setExecutor(new BaseCommand());
        // Both "ce" and "ping" must be declared in the plugin descriptor, because getCommand
        // returns null for an undeclared name and the setExecutor call would then throw during
        // enable.
        getCommand("ping").setExecutor(new ping());
    }
    
	/**
	 * Stores the ConfigManager in cfgm, then calls setup, savePlayers and reloadPlayers in that
	 * order.
	 */
	public void loadConfigManager() {
		this.cfgm = new ConfigManager();
		this.cfgm.setup();
		this.cfgm.savePlayers();
		this.cfgm.reloadPlayers();
	}
    
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {

    }
    
    public void Runnables() {
    	
    }
	
    /**
     * Each call is independent: HandleEnchants swallows its own exceptions, so a failure on one
     * enchantment does not stop the removal of the ones after it.
     */
    public void onDisable() {
        HandleEnchants(LifeSteal);
        HandleEnchants(Range);
        HandleEnchants(HealthBoost);
        HandleEnchants(Venum);
        HandleEnchants(Paralize);
        HandleEnchants(Haste);
        HandleEnchants(Feast);
        HandleEnchants(Grind);
        HandleEnchants(Starvation);
        HandleEnchants(Unbreakable);
        HandleEnchants(Scoot);
        HandleEnchants(ObsidianShield);
        HandleEnchants(Fertile);
        HandleEnchants(AutoSmelt);
        HandleEnchants(Radiation);
        HandleEnchants(DivingSuit);
        HandleEnchants(CaliVision);
        HandleEnchants(EnderMan);
        HandleEnchants(Leaping);
        HandleEnchants(ObsidianDestroyer);
    }
    
    /**
     * Removes one enchantment from Enchantment's private static maps: byId by its numeric id, and
     * byName by Utils.Trance applied to getName. Any reflective failure, such as a missing field
     * or a map of another type, is caught and ignored, which leaves the maps as they were.
     */
    public void HandleEnchants(Enchantment ench) {
        try
        {
            final Field byIdField = Enchantment.class.getDeclaredField("byId");
            final Field byNameField = Enchantment.class.getDeclaredField("byName");

                byIdField.setAccessible(true);
                byNameField.setAccessible(true);

                // get(null) reads the static field, and the unchecked cast assumes both maps are
                // HashMaps; a ClassCastException lands in the catch below.
                final HashMap<Integer, Enchantment> byId = (HashMap<Integer, Enchantment>) byIdField.get(null);
                final HashMap<String, Enchantment> byName = (HashMap<String, Enchantment>) byNameField.get(null);

                if (byId.containsKey(ench.getId()))
                    byId.remove(ench.getId());

                if (byName.containsKey(Utils.Trance(ench.getName())))
                    byName.remove(Utils.Trance(ench.getName()));
        }
        catch (Exception ignored)
        {
        	
        }
    }
    
    /**
     * Builds one item of the given material with a single lore line of name, space and level, e.g.
     * name "X" at level 3 gives "X 3". The enchantment is added after setItemMeta so the
     * earlier-fetched meta, which lacks it, does not overwrite it. addUnsafeEnchantment skips
     * Bukkit's level and item-type checks.
     */
    public void givePlayer(Player player, Material mat, Enchantment ench, int Level) {
        ItemStack item = new ItemStack(mat);
        ItemMeta meta = item.getItemMeta();
        ArrayList<String> lore = new ArrayList<String>();
        lore.add(ench.getName()+" "+Level);
        meta.setLore(lore);
        item.setItemMeta(meta);
        item.addUnsafeEnchantment(ench, Level);
        player.getInventory().addItem(item);
    }
    
    /**
     * Removes only Range and LifeSteal, and only from byId, keyed by getId.
     */
    public void HandleEnable() {
        try
        {
            final Field byIdField = Enchantment.class.getDeclaredField("byId");

            byIdField.setAccessible(true);

            final HashMap<Integer, Enchantment> byId = (HashMap<Integer, Enchantment>) byIdField.get(null);

            if (byId.containsKey(Range.getId()))
                byId.remove(Range.getId());

            if (byId.containsKey(LifeSteal.getId()))
                byId.remove(LifeSteal.getId());
        }
        catch (Exception ignored)
        {
        	
        }
    }
    
    /**
     * Removes only Range and LifeSteal from byName, keyed by getName without passing it through
     * Utils.Trance as HandleEnchants does.
     */
    public void HandleDisable() {
        try
        {
            final Field byNameField = Enchantment.class.getDeclaredField("byName");

            byNameField.setAccessible(true);

            final HashMap<String, Enchantment> byName = (HashMap<String, Enchantment>) byNameField.get(null);

            if (byName.containsKey(Range.getName()))
                byName.remove(Range.getName());

            if (byName.containsKey(LifeSteal.getName()))
                byName.remove(LifeSteal.getName());
        }

        catch (Exception ignored) {
        	
        }
    }
    
	/**
	 * Sets the registry's static acceptingNew flag to true, since Bukkit refuses
	 * registerEnchantment calls while it is false. If setting the flag fails, that error is
	 * printed and registration is still attempted. An IllegalArgumentException from a duplicate id
	 * or name is printed, and any other exception reaches the outer catch.
	 */
	private void LoadEnchantments() {
        try {
            try {
                Field f = Enchantment.class.getDeclaredField("acceptingNew");
                f.setAccessible(true);
                f.set(null, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try{
            	this.RegisterEnchants();
            }catch (IllegalArgumentException e) {
            	e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @SuppressWarnings("unused")
	private void addposEnchants(Enchantment ench, Material item) {
    	ItemStack is = new ItemStack(item);
    	ench.canEnchantItem(is);
    }
    
    /**
     * Registers in field order inside one call, so an exception on one entry skips all later ones;
     * if Range (the first) throws, none of the other nineteen are registered.
     */
    private void RegisterEnchants() {
        Enchantment.registerEnchantment(Range);
        Enchantment.registerEnchantment(LifeSteal);
        Enchantment.registerEnchantment(HealthBoost);
        Enchantment.registerEnchantment(Venum);
        Enchantment.registerEnchantment(Paralize);
        Enchantment.registerEnchantment(Haste);
        Enchantment.registerEnchantment(Feast);
        Enchantment.registerEnchantment(Grind);
        Enchantment.registerEnchantment(Starvation);
        Enchantment.registerEnchantment(Unbreakable);
        Enchantment.registerEnchantment(Scoot);
        Enchantment.registerEnchantment(ObsidianShield);
        Enchantment.registerEnchantment(Fertile);
        Enchantment.registerEnchantment(AutoSmelt);
        Enchantment.registerEnchantment(Radiation);
        Enchantment.registerEnchantment(DivingSuit);
        Enchantment.registerEnchantment(CaliVision);
        Enchantment.registerEnchantment(EnderMan);
        Enchantment.registerEnchantment(Leaping);
        Enchantment.registerEnchantment(ObsidianDestroyer);
    }

}
