/*
 * Handles a player command whose first argument picks an action: repairing or enchanting the held
 * item, listing or describing twenty custom enchantments, removing one of them, trading experience
 * levels for a random enchanted book, or opening one of three menus. onCommand dispatches on
 * args[0]. The branches that change items go through EnchantItem and RemoveEnchant, which keep an
 * item's enchantments and its lore lines in step, and validLevel guards every level before it is
 * applied. Books made by GiveBook and RedeemEnchant carry a lore line of the form "name level",
 * which Enchant later parses to move that enchantment from inventory slot 1 onto slot 0. The class
 * has no fields, so all state lives on the player and the items.
 */
package com.Solrerix.SCE.main.Commands;

import com.Solrerix.SCE.GUI.EnchantGUI;
import com.Solrerix.SCE.GUI.ExpRedeemMenu;
import com.Solrerix.SCE.GUI.ShardsGUI;
import com.Solrerix.SCE.Utils.Utils;
import com.Solrerix.SCE.main.AutoSmelt;
import com.Solrerix.SCE.main.CaliVision;
import com.Solrerix.SCE.main.Configuration;
import com.Solrerix.SCE.main.DivingSuit;
import com.Solrerix.SCE.main.EnderMan;
import com.Solrerix.SCE.main.Feast;
import com.Solrerix.SCE.main.Fertile;
import com.Solrerix.SCE.main.Grind;
import com.Solrerix.SCE.main.Haste;
import com.Solrerix.SCE.main.HealthBoost;
import com.Solrerix.SCE.main.Leaping;
import com.Solrerix.SCE.main.LifeSteal;
import com.Solrerix.SCE.main.ObsidianDestroyer;
import com.Solrerix.SCE.main.ObsidianShield;
import com.Solrerix.SCE.main.Paralize;
import com.Solrerix.SCE.main.Plugin;
import com.Solrerix.SCE.main.Radiation;
import com.Solrerix.SCE.main.Range;
import com.Solrerix.SCE.main.Scoot;
import com.Solrerix.SCE.main.Starvation;
import com.Solrerix.SCE.main.Unbreakable;
import com.Solrerix.SCE.main.Venum;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Serves as the executor for the command; every helper below is public and works on a Player
 * passed in, so other classes can call them directly.
 */
public class BaseCommand implements CommandExecutor {

	   /**
	    * Returns true when a branch handled the command and false otherwise. Under Bukkit, a false
	    * return also makes the server send the command's usage text, so several error paths below
	    * send their own message and then the usage.
	    */
	   public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Every branch reads the sender's inventory, level or permissions, so only players are
		// served and any other sender gets false.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
		// The plugin instance is looked up on every call, but only the reload branch uses it.
		Plugin plugin = Plugin.getPlugin(Plugin.class);
		
		// With no arguments the help list is shown and the method returns, so every later read of
		// args[0] has at least one element to read.
		if (args.length==0) {
			displayHelp(player);
			return true;	
		}
		
		// Repair needs no permission and costs a flat 10 levels. The level check runs before the
		// air check, so a player with 7 levels holding nothing is told they need 3 more levels to
		// repair "air" rather than that air cannot be repaired.
		if (args[0].equalsIgnoreCase("repair")) {
			if (player.getLevel()<10) {
				// The shortfall is 10 minus the current level, and the item type is lower-cased
				// with underscores turned into spaces, so DIAMOND_SWORD shows as "diamond sword".
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&6You require &b"+(10-player.getLevel())+"&6 More Levels In Order To Repair Your &7(&b"+player.getInventory().getItemInMainHand().getType().toString().toLowerCase().replace("_", " ")+"&7)"))));
				return false;
			}
			if (player.getInventory().getItemInMainHand().getType()==Material.AIR) {
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("You Cannot Repair &bAir!"))));
				return false;
			}
			// Levels are taken only after both checks pass. A durability of 0 is an undamaged
			// item.
			player.setLevel(player.getLevel()-10);
			player.getInventory().getItemInMainHand().setDurability((short)0);
			player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&6You have repaired your &b"+player.getInventory().getItemInMainHand().getType().toString().toLowerCase().replace("_", " ")))));
			return true;
		}
		
		// This branch also runs without the main permission. With one argument, or with a second
		// argument that is not a single digit from 1 to 5, the redeem menu opens instead.
		if (args[0].equalsIgnoreCase("widthdraw")) {
			if (args.length==1) {
				new ExpRedeemMenu().openGUI(player);
				return true;
			}
			// matches needs the whole string to fit the pattern, so "3" redeems tier 3, while
			// "15", "0" or "3a" fall to the menu. The check also guarantees that parseInt cannot
			// fail.
			if (args[1].matches("[1-5]")) {
				 RedeemEnchant(player, Integer.parseInt(args[1]));
				 return true;
			}
			else {
				new ExpRedeemMenu().openGUI(player);
				return true;
			}
				
		}
		// The shards and enchant menus open for any player, before the permission check.
		if (args[0].equalsIgnoreCase("shards")) {
			new ShardsGUI().openGUI(player);
			return true;		
		}
	    if (args[0].equalsIgnoreCase("ench")) {
			new EnchantGUI().openGUI(player);
			return true;		
		}
		
		// "help" counts only when it is the sole argument. "help x" falls through to the
		// permission check and finally returns false.
		if (args.length==1) {
			if (args[0].equalsIgnoreCase("help")) {
				displayHelp(player);
				return true;	
			}
		}
		// Every branch after this point (rl, Utils remove, enchant, max, desc) needs the
		// permission whose node is read from the config key Permissions.main.
		if (!(player.hasPermission(Configuration.getConfig().getString("Permissions.main")))) {
			player.sendMessage((Utils.Prefix+" "+(Utils.Trance(" &4ERROR invalid perms"))));
			return false;
		}
		// Reload needs both the permission and exactly one argument.
		if (args.length==1) {
			if (args[0].equalsIgnoreCase("rl")) {
				plugin.reloadConfig();
				player.sendMessage((Utils.Prefix+Utils.Trance(" Sucsessfully reloaded!")));
				return true;	
			}
		}

		// A fresh instance of each of the twenty custom enchantments is built on every command
		// that gets this far, with ids 101 to 120, the same ids getRandomEnchant uses. The local
		// variable, not the text shown to players, decides which enchantment each subcommand
		// touches.
		final Enchantment range = new Range(101);
		final Enchantment lifesteal = new LifeSteal(102);
		final Enchantment healthboost = new HealthBoost(103);
		final Enchantment Venum = new Venum(104);
		final Enchantment Paralize = new Paralize(105);
		final Enchantment Haste = new Haste(106);
		final Enchantment Feast = new Feast(107);
		final Enchantment Grind = new Grind(108);
		final Enchantment Starvation = new Starvation(109);
		final Enchantment Unbreakable = new Unbreakable(110);
		final Enchantment Scoot = new Scoot(111);
		final Enchantment ObsidianShield = new ObsidianShield(112);
		final Enchantment Fertile = new Fertile(113);
		final Enchantment AutoSmelt = new AutoSmelt(114);
		final Enchantment Radiation = new Radiation(115);
		final Enchantment DivingSuit = new DivingSuit(116);
		final Enchantment CaliVision = new CaliVision(117);
		final Enchantment EnderMan = new EnderMan(118);
		final Enchantment Leaping = new Leaping(119);
		final Enchantment ObsidianDestroyer = new ObsidianDestroyer(120);
		
		// Removal needs at least three arguments. With fewer, or with a second argument other than
		// "remove", control skips the remaining branches and returns false. Player-facing names do
		// not always match the classes: "explosive" selects Range, "thor" selects HealthBoost and
		// "CaliginousVision" selects CaliVision.
		if (args[0].equalsIgnoreCase("Utils")&&args.length>=3) {
			if (args[1].equalsIgnoreCase("remove")) {
			
				// Each matching name removes its enchantment and returns, so at most one removal
				// happens per command.
				if (args[2].equalsIgnoreCase("explosive")) {
					RemoveEnchant(range, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("lifesteal")) {
					RemoveEnchant(lifesteal, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("thor")) {
					RemoveEnchant(healthboost, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("venum")) {
					RemoveEnchant(Venum, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("paralize")) {
					RemoveEnchant(Paralize, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("haste")) {
					RemoveEnchant(Haste, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("feast")) {
					RemoveEnchant(Feast, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("Grind")) {
					RemoveEnchant(Grind, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("Starvation")) {
					RemoveEnchant(Starvation, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("Unbreakable")) {
					RemoveEnchant(Unbreakable, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("Scoot")) {
					RemoveEnchant(Scoot, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("ObsidianShield")) {
					RemoveEnchant(ObsidianShield, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("fertile")) {
					RemoveEnchant(Fertile, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("AutoSmelt")) {
					RemoveEnchant(AutoSmelt, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("Radiation")) {
					RemoveEnchant(Radiation, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("DivingSuit")) {
					RemoveEnchant(DivingSuit, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("CaliginousVision")) {
					RemoveEnchant(CaliVision, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("EnderMan")) {
					RemoveEnchant(EnderMan, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("Leaping")) {
					RemoveEnchant(Leaping, player);
						return true;
				}
				if (args[2].equalsIgnoreCase("ObsidianDestroyer")) {
					RemoveEnchant(ObsidianDestroyer, player);
						return true;
				}
				else {
					// Only an unmatched name gets here. The else hangs off the last if, but every
					// earlier if returns, so it acts as the catch-all for the whole list.
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&cWe don't recodnize this enchant!"))));
						return false;
				}
			}
		}
		if (args[0].equalsIgnoreCase("enchant")) {

			// With no enchantment named, this lists all twenty enchantments numbered 1 to 20, each
			// with its start and max level shown as "start/max". The desc branch repeats the same
			// list.
			if (args.length==1) {
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&61: &eExplosive &b(&7"+range.getStartLevel()+"&b/&7"+range.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&62: &eLifesteal &b(&7"+lifesteal.getStartLevel()+"&b/&7"+lifesteal.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&63: &eThor &b(&7"+healthboost.getStartLevel()+"&b/&7"+healthboost.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&64: &eVenum &b(&7"+Venum.getStartLevel()+"&b/&7"+Venum.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&65: &eParalize &b(&7"+Paralize.getStartLevel()+"&b/&7"+Paralize.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&66: &eHaste &b(&7"+Haste.getStartLevel()+"&b/&7"+Haste.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&67: &eFeast &b(&7"+Feast.getStartLevel()+"&b/&7"+Feast.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&68: &eGrind &b(&7"+Grind.getStartLevel()+"&b/&7"+Grind.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&69: &eStarvation &b(&7"+Starvation.getStartLevel()+"&b/&7"+Starvation.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&610: &eUnbreakable &b(&7"+Unbreakable.getStartLevel()+"&b/&7"+Unbreakable.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&611: &eScoot &b(&7"+Scoot.getStartLevel()+"&b/&7"+Scoot.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&612: &eObsidianShield &b(&7"+ObsidianShield.getStartLevel()+"&b/&7"+ObsidianShield.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&613: &eFertile &b(&7"+Fertile.getStartLevel()+"&b/&7"+Fertile.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&614: &eAutoSmelt &b(&7"+AutoSmelt.getStartLevel()+"&b/&7"+AutoSmelt.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&615: &eRadiation &b(&7"+Radiation.getStartLevel()+"&b/&7"+Radiation.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&616: &eDiving Suit &b(&7"+DivingSuit.getStartLevel()+"&b/&7"+DivingSuit.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&617: &eCaliginous Vision &b(&7"+CaliVision.getStartLevel()+"&b/&7"+CaliVision.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&618: &eEnderMan &b(&7"+EnderMan.getStartLevel()+"&b/&7"+EnderMan.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&619: &eLeaping &b(&7"+Leaping.getStartLevel()+"&b/&7"+Leaping.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&620: &eObsidian Destroyer &b(&7"+ObsidianDestroyer.getStartLevel()+"&b/&7"+ObsidianDestroyer.getMaxLevel()+"&b)"))));
				return true;
			}
			else {
				// args.length==2 is tested first, so args[2] is never read when it is absent. The
				// pattern allows an optional minus sign and one to nine digits, so parseInt cannot
				// overflow: the largest accepted value, 999999999, is below 2147483647. A level
				// such as "-3" parses and is then rejected by validLevel inside EnchantItem.
				if (args.length==2||!args[2].matches("-?\\d{1,9}")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&6Usage &4/ce enchant <enchant> <level>"))));
					return false;
				}
				// These are plain ifs rather than else-ifs, but the names differ under
				// equalsIgnoreCase, so at most one matches. An unknown name matches none, sends
				// nothing and still returns true.
				if (args[1].equalsIgnoreCase("explosive")) {
					EnchantItem(Integer.parseInt(args[2]), range, player);
				}
				if (args[1].equalsIgnoreCase("lifesteal")) {
					EnchantItem(Integer.parseInt(args[2]), lifesteal, player);
				}
				if (args[1].equalsIgnoreCase("thor")) {
					EnchantItem(Integer.parseInt(args[2]), healthboost, player);
				}
				if (args[1].equalsIgnoreCase("venum")) {
					EnchantItem(Integer.parseInt(args[2]), Venum, player);
				}
				if (args[1].equalsIgnoreCase("paralize")) {
					EnchantItem(Integer.parseInt(args[2]), Paralize, player);
				}
				if (args[1].equalsIgnoreCase("haste")) {
					EnchantItem(Integer.parseInt(args[2]), Haste, player);
				}
				if (args[1].equalsIgnoreCase("feast")) {
					EnchantItem(Integer.parseInt(args[2]), Feast, player);
				}
				if (args[1].equalsIgnoreCase("Grind")) {
					EnchantItem(Integer.parseInt(args[2]), Grind, player);
				}
				if (args[1].equalsIgnoreCase("Starvation")) {
					EnchantItem(Integer.parseInt(args[2]), Starvation, player);
				}
				if (args[1].equalsIgnoreCase("Unbreakable")) {
					EnchantItem(Integer.parseInt(args[2]), Unbreakable, player);
				}
				if (args[1].equalsIgnoreCase("Scoot")) {
					EnchantItem(Integer.parseInt(args[2]), Scoot, player);
				}
				if (args[1].equalsIgnoreCase("ObsidianShield")) {
					EnchantItem(Integer.parseInt(args[2]), ObsidianShield, player);
				}
				if (args[1].equalsIgnoreCase("fertile")) {
					EnchantItem(Integer.parseInt(args[2]), Fertile, player);
				}
				if (args[1].equalsIgnoreCase("AutoSmelt")) {
					EnchantItem(Integer.parseInt(args[2]), AutoSmelt, player);
				}
				if (args[1].equalsIgnoreCase("Radiation")) {
					EnchantItem(Integer.parseInt(args[2]), Radiation, player);
				}
				if (args[1].equalsIgnoreCase("DivingSuit")) {
					EnchantItem(Integer.parseInt(args[2]), DivingSuit, player);
				}
				if (args[1].equalsIgnoreCase("CaliginousVision")) {
					EnchantItem(Integer.parseInt(args[2]), CaliVision, player);
				}
				if (args[1].equalsIgnoreCase("EnderMan")) {
					EnchantItem(Integer.parseInt(args[2]), EnderMan, player);
				}
				if (args[1].equalsIgnoreCase("Leaping")) {
					EnchantItem(Integer.parseInt(args[2]), Leaping, player);
				}
				if (args[1].equalsIgnoreCase("ObsidianDestroyer")) {
					EnchantItem(Integer.parseInt(args[2]), ObsidianDestroyer, player);
				}
				return true;
			}
		}

		// Applies every enchantment at its own max level through one EnchantItem call each, so the
		// player gets up to twenty messages. With an empty hand each call fails on its own, and
		// twenty "cant enchant Air" messages are sent.
		if (args[0].equalsIgnoreCase("max")) {
			EnchantItem(range.getMaxLevel(), range, player);
			EnchantItem(lifesteal.getMaxLevel(), lifesteal, player);
			EnchantItem(healthboost.getMaxLevel(), healthboost, player);
			EnchantItem(Venum.getMaxLevel(), Venum, player);
			EnchantItem(Paralize.getMaxLevel(), Paralize, player);
			EnchantItem(Haste.getMaxLevel(), Haste, player);
			EnchantItem(Feast.getMaxLevel(), Feast, player);
			EnchantItem(Grind.getMaxLevel(), Grind, player);
			EnchantItem(Starvation.getMaxLevel(), Starvation, player);
			EnchantItem(Unbreakable.getMaxLevel(), Unbreakable, player);
			EnchantItem(Scoot.getMaxLevel(), Scoot, player);
			EnchantItem(ObsidianShield.getMaxLevel(), ObsidianShield, player);
			EnchantItem(Fertile.getMaxLevel(), Fertile, player);
			EnchantItem(AutoSmelt.getMaxLevel(), AutoSmelt, player);
			EnchantItem(Radiation.getMaxLevel(), Radiation, player);
			EnchantItem(DivingSuit.getMaxLevel(), DivingSuit, player);
			EnchantItem(CaliVision.getMaxLevel(), CaliVision, player);
			EnchantItem(EnderMan.getMaxLevel(), EnderMan, player);
			EnchantItem(Leaping.getMaxLevel(), Leaping, player);
			EnchantItem(ObsidianDestroyer.getMaxLevel(), ObsidianDestroyer, player);
			return true;
		}
		// The descriptions mix fixed text with numbers read from the config when they are shown.
		// An unknown name falls out of the else block and ends at the final return false.
		if (args[0].equalsIgnoreCase("desc")) {
			if (args.length==1) {
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&61: &eExplosive &b(&7"+range.getStartLevel()+"&b/&7"+range.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&62: &eLifesteal &b(&7"+lifesteal.getStartLevel()+"&b/&7"+lifesteal.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&63: &eThor &b(&7"+healthboost.getStartLevel()+"&b/&7"+healthboost.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&64: &eVenum &b(&7"+Venum.getStartLevel()+"&b/&7"+Venum.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&65: &eParalize &b(&7"+Paralize.getStartLevel()+"&b/&7"+Paralize.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&66: &eHaste &b(&7"+Haste.getStartLevel()+"&b/&7"+Haste.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&67: &eFeast &b(&7"+Feast.getStartLevel()+"&b/&7"+Feast.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&68: &eGrind &b(&7"+Grind.getStartLevel()+"&b/&7"+Grind.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&69: &eStarvation &b(&7"+Starvation.getStartLevel()+"&b/&7"+Starvation.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&610: &eUnbreakable &b(&7"+Unbreakable.getStartLevel()+"&b/&7"+Unbreakable.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&611: &eScoot &b(&7"+Scoot.getStartLevel()+"&b/&7"+Scoot.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&612: &eObsidianShield &b(&7"+ObsidianShield.getStartLevel()+"&b/&7"+ObsidianShield.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&613: &eFertile &b(&7"+Fertile.getStartLevel()+"&b/&7"+Fertile.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&614: &eAutoSmelt &b(&7"+AutoSmelt.getStartLevel()+"&b/&7"+AutoSmelt.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&615: &eRadiation &b(&7"+Radiation.getStartLevel()+"&b/&7"+Radiation.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&616: &eDiving Suit &b(&7"+DivingSuit.getStartLevel()+"&b/&7"+DivingSuit.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&617: &eCaliginous Vision &b(&7"+CaliVision.getStartLevel()+"&b/&7"+CaliVision.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&618: &eEnderMan &b(&7"+EnderMan.getStartLevel()+"&b/&7"+EnderMan.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&619: &eLeaping &b(&7"+Leaping.getStartLevel()+"&b/&7"+Leaping.getMaxLevel()+"&b)"))));
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&620: &eObsidian Destroyer &b(&7"+ObsidianDestroyer.getStartLevel()+"&b/&7"+ObsidianDestroyer.getMaxLevel()+"&b)"))));
				return true;
			}
			else {
				if (args[1].equalsIgnoreCase("explosive")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eExplosive &b(&7"+range.getStartLevel()+"&b/&7"+range.getMaxLevel()+"&b)"))));
					// The Explosive percentage is read from the Enchantments.Range section, the
					// section for the class behind that name.
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"Explosive\" Enchant has a &b"+Configuration.getConfig().getInt("Enchantments.Range.LevelInc")+"% &eper level to create a explosion on mining ( No damage will be taken )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("lifesteal")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eLifeSteal &b(&7"+lifesteal.getStartLevel()+"&b/&7"+lifesteal.getMaxLevel()+"&b)"))));
					// LifeSteal, Feast, Unbreakable and several later entries show only fixed
					// text; they read no config value.
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"LifeSteal\" Enchant has a &b100% to steal hearts from your enemy ( more hearts per level )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("thor")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThor &b(&7"+healthboost.getStartLevel()+"&b/&7"+healthboost.getMaxLevel()+"&b)"))));
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"Thor\" Enchant has a &b"+Configuration.getConfig().getInt("Enchantments.Thor.LevelInc")+"% &eper level to Strike lightning at your enemy ( Double Damage )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("venum")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eVenum &b(&7"+Venum.getStartLevel()+"&b/&7"+Venum.getMaxLevel()+"&b)"))));
					// Venum and Paralize state a fixed 50% per level and show the potion strength
					// from their config sections.
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"Venum\" Enchant has a &b50% &eper level to poison you opponent! ( Poison "+Configuration.getConfig().getInt("Enchantments.Venum.Power")+" )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("paralize")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eParalize &b(&7"+Paralize.getStartLevel()+"&b/&7"+Paralize.getMaxLevel()+"&b)"))));
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"Paralize\" Enchant has a &b50% &eper level to weaken you opponent! ( Weakness "+Configuration.getConfig().getInt("Enchantments.Paralize.Power")+" )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("haste")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&Haste &b(&7"+Haste.getStartLevel()+"&b/&7"+Haste.getMaxLevel()+"&b)"))));
					// The Haste text shows the multiplier per level from
					// Enchantments.Haste.PowerPerLevel.
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"Haste\" Enchant has a &b100% &eto give you haste ( Haste level * "+Configuration.getConfig().getInt("Enchantments.Haste.PowerPerLevel")+" )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("feast")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eFeast &b(&7"+Feast.getStartLevel()+"&b/&7"+Feast.getMaxLevel()+"&b)"))));
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"Feast\" Enchant has a &b100% &eto feed you when you move ( NO HUNGER!! )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("Grind")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eGrind &b(&7"+Grind.getStartLevel()+"&b/&7"+Grind.getMaxLevel()+"&b)"))));
					// The Grind text shows the extra XP percentage per level from
					// Enchantments.Grind.XP_Per_Level.
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"Grind\" Enchant has a &b100% &eto give you more xp on mob kill ( "+Configuration.getConfig().getInt("Enchantments.Grind.XP_Per_Level")+"% more XP per level )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("Starvation")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eStarvation &b(&7"+Starvation.getStartLevel()+"&b/&7"+Starvation.getMaxLevel()+"&b)"))));
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"Starvation\" Enchant has a &b"+Configuration.getConfig().getInt("Enchantments.Starvation.Hunger_Level_Increase")+" &eto give you more hunger on attack ( Target gets the hunger effect )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("Unbreakable")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eUnbreakable &b(&7"+Unbreakable.getStartLevel()+"&b/&7"+Unbreakable.getMaxLevel()+"&b)"))));
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"Unbreakable\" Enchant has a &b100% &eto refill your duribility ( Tools Only! )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("Scoot")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eScoot &b(&7"+Scoot.getStartLevel()+"&b/&7"+Scoot.getMaxLevel()+"&b)"))));
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"Scoot\" Enchant has a &b100% &eto give you Speed ( Speed "+Configuration.getConfig().getInt("Enchantments.Scoot.Power_Per_Level")+" )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("ObsidianShield")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eObsidianShield &b(&7"+ObsidianShield.getStartLevel()+"&b/&7"+ObsidianShield.getMaxLevel()+"&b)"))));
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"ObsidianShield\" Enchant has a &b100% &eto give you Lava Ammunity ( No Lava Damage )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("fertile")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eFertile &b(&7"+Fertile.getStartLevel()+"&b/&7"+Fertile.getMaxLevel()+"&b)"))));
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"Fertile\" Enchant has a &b100% &eto fertilize whats under you ( instant grass )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("AutoSmelt")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eAutoSmelt &b(&7"+AutoSmelt.getStartLevel()+"&b/&7"+AutoSmelt.getMaxLevel()+"&b)"))));
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"AutoSmelt\" Enchant has a &b100% &eto AutoSmelts what you mine ( NO MORE SMELTING )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("Radiation")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eRadiation &b(&7"+Radiation.getStartLevel()+"&b/&7"+Radiation.getMaxLevel()+"&b)"))));
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"Radiation\" Enchant has a &b100% &eto poison who ver hits you ( Only works on chestplates! )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("DivingSuit")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eDivingSuit &b(&7"+DivingSuit.getStartLevel()+"&b/&7"+DivingSuit.getMaxLevel()+"&b)"))));
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"DivingSuit\" Enchant has a &b100% &eto allow you to breath in water ( NO MORE WATERBREATHING POTIONS )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("CaliginousVision")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eCaliginousVision &b(&7"+CaliVision.getStartLevel()+"&b/&7"+CaliVision.getMaxLevel()+"&b)"))));
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"CaliginousVision\" Enchant has a &b10%&eto give you night vision ( NO MORE TORCHES )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("EnderMan")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eEnderMan &b(&7"+EnderMan.getStartLevel()+"&b/&7"+EnderMan.getMaxLevel()+"&b)"))));
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"EnderMan\" Enchant has a &b10%&e per level to teleport you around your opponent ( backstab! )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("Leaping")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eLeaping &b(&7"+Leaping.getStartLevel()+"&b/&7"+Leaping.getMaxLevel()+"&b)"))));
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"Leaping\" Enchant has a &b100% &eto give you jump boost ( \"BunnyHop!\" )"))));
					return true;
				}
				if (args[1].equalsIgnoreCase("ObsidianDestroyer")) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eObsidianDestroyer &b(&7"+ObsidianDestroyer.getStartLevel()+"&b/&7"+ObsidianDestroyer.getMaxLevel()+"&b)"))));
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&eThe \"ObsidianDestroyer\" Enchant has a &b100% &eto break Obsidian VeryFast! ( Base Destoryer! )"))));
					return true;
				}
				
			}
		}
		// Reached by an unknown first argument, a desc with an unknown name, or a Utils command
		// that is not a complete remove.
		return false;
	}
	   
	   public void Enchants(Player player) {
		   
	   }
	   

		/**
		 * Stores the enchantment on the item with level limits ignored, then writes the meta back
		 * and returns the same item. The item's meta must be an EnchantmentStorageMeta, or the
		 * cast throws ClassCastException.
		 */
		public ItemStack addBookEnchantment(ItemStack item, Enchantment enchantment, int level) {
			EnchantmentStorageMeta meta = (EnchantmentStorageMeta) item.getItemMeta();
			meta.addStoredEnchant(enchantment, level, true);
			item.setItemMeta(meta);
			return item;	
		}
		/**
		 * Strips one enchantment, and every lore line naming it, from the main-hand item. It
		 * reports and stops if the enchantment is not found.
		 */
		public void RemoveEnchant(Enchantment ench, Player player) {
			
			ItemStack hand = player.getInventory().getItemInMainHand();
			
			// Proceeds if the item holds the enchantment, or if its lore has a line exactly equal
			// to the name, since List.contains compares whole strings. Because of
			// short-circuiting, the meta and lore are read only when the item lacks the
			// enchantment, and a null meta counts as not found.
			if (!hand.containsEnchantment(ench)&&(hand.getItemMeta()==null||!hand.getItemMeta().hasLore()||!hand.getItemMeta().getLore().contains(ench.getName()))) {
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&4Sorry, &b"+ench.getName()+"&c Has not been found on your &b"+hand.getType().toString().toLowerCase()+"&c!"))));
				return;
			}
			List<String> lore = hand.getItemMeta().getLore();
			// Walks backward so that removing an entry does not shift the entries still to be
			// checked. Any line that merely contains the name is removed, so lines written by
			// EnchantItem as the name plus a numeral are caught.
			for (int i=lore.size()-1; i>=0; i--) {
				if (lore.get(i).contains(ench.getName())) {
					lore.remove(lore.get(i));
				}
			}
			// The trimmed lore is written back before removeEnchantment runs. Writing this earlier
			// meta after the removal could put the enchantment back.
			final ItemMeta meta = hand.getItemMeta();
			meta.setLore(lore);
			hand.setItemMeta(meta);
			hand.removeEnchantment(ench);
			player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&b"+ench.getName()+" &6Has been removed!"))));
		}
		 /**
		  * Builds one enchanted book that carries the enchantment as a regular enchantment with
		  * level limits enforced, plus a single lore line "name level" in plain digits. Enchant
		  * parses that form later.
		  */
		 public void GiveBook(int level, Enchantment ench, Player player) {
     		ItemStack book = new ItemStack(Material.ENCHANTED_BOOK, 1);        
     		EnchantmentStorageMeta esm = (EnchantmentStorageMeta) book.getItemMeta();
     		esm.addEnchant(ench, level, false);
     		book.setItemMeta(esm);
     		// The meta is read again after the first setItemMeta, so the lore is added on top of
     		// the enchantment instead of replacing it.
     		ItemMeta meta = book.getItemMeta();
     		ArrayList<String> lore = new ArrayList<>();
     		lore.add(ench.getName() + " " + level);
     		meta.setLore(lore);
     		book.setItemMeta(meta);
     		player.getInventory().addItem(book);
		 }

		
	   /**
	    * Applies the enchantment at the given level to the main-hand item after checking the level
	    * range and rejecting an empty hand.
	    */
	   public void EnchantItem(int level, Enchantment ench, Player player) {
		   if (!(validLevel(ench, level))) {
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance(" &4Sorry &b"+level+" &4is to High/Low please choose enchants between &7"+ench.getStartLevel()+"&b/&7"+ench.getMaxLevel()))));
				return;
			}
		   if (player.getInventory().getItemInMainHand().getType()==Material.AIR) {
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&cSorry you cant enchant Air"))));
				return;
			}
		   // getLore gives null when the item has no lore, hence the check. Existing lines are
		   // copied into a new list so unrelated lore survives.
		   ArrayList<String> lore = new ArrayList<>();
			if (player.getInventory().getItemInMainHand().getItemMeta().getLore() != null) {
				for (int i=0; i<player.getInventory().getItemInMainHand().getItemMeta().getLore().size(); i++) {
					lore.add(player.getInventory().getItemInMainHand().getItemMeta().getLore().get(i));
				}
			}
			// Drops any old line for this enchantment before adding the new one, so re-enchanting
			// at a different level replaces the line rather than adding a second one.
			lore.removeIf(line -> line.contains(ench.getName()));
			lore.add(ench.getName()+" "+Utils.IntegerToRomanNumeral(level));
			// Clearing an existing level first lets a lower level replace a higher one.
			if (player.getInventory().getItemInMainHand().getEnchantments().containsKey(ench)) {
				player.getPlayer().getInventory().getItemInMainHand().removeEnchantment(ench);
			}
			player.getInventory().getItemInMainHand().addEnchantment(ench, level);
			// The meta is read after addEnchantment, so writing it back keeps the new enchantment
			// together with the new lore.
			final ItemMeta meta = player.getInventory().getItemInMainHand().getItemMeta();
			meta.setLore(lore);
			player.getInventory().getItemInMainHand().setItemMeta(meta);
			// The confirmation reads the level back from the item rather than echoing the
			// argument.
			player.sendMessage((Utils.Prefix+" "+(Utils.Trance(" &6You have enchanted your &b"+player.getInventory().getItemInMainHand().getType()+"&6 to &b"+ench.getName()+" &6Level: &b"+player.getInventory().getItemInMainHand().getEnchantmentLevel(ench)))));
	   }
		
		/**
		 * Same steps as the main-hand version but for an inventory slot index, without the air
		 * check and without first removing an existing level.
		 */
		public void EnchantItem(int level, Enchantment ench, Player player, int Slot) {
			   if (!(validLevel(ench, level))) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance(" &4Sorry &b"+level+" &4is to High/Low please choose enchants between &7"+ench.getStartLevel()+"&b/&7"+ench.getMaxLevel()))));
					return;
				}
			   ArrayList<String> lore = new ArrayList<>();
				if (player.getInventory().getItem(Slot).getItemMeta().getLore() != null) {
					for (int i=0; i<player.getInventory().getItem(Slot).getItemMeta().getLore().size(); i++) {
						lore.add(player.getInventory().getItem(Slot).getItemMeta().getLore().get(i));
					}
				}
				lore.removeIf(line -> line.contains(ench.getName()));
				lore.add(ench.getName()+" "+Utils.IntegerToRomanNumeral(level));
				player.getInventory().getItem(Slot).addEnchantment(ench, level);
				final ItemMeta meta = player.getInventory().getItem(Slot).getItemMeta();
				meta.setLore(lore);
				player.getInventory().getItem(Slot).setItemMeta(meta);
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance(" &6You have enchanted your &b"+player.getInventory().getItem(Slot).getType()+"&6 to &b"+ench.getName()+" &6Level: &b"+player.getInventory().getItem(Slot).getEnchantmentLevel(ench)))));
		   }
		
		/**
		 * Slot variant that also returns the changed item, or null when the level is out of range.
		 * Enchant hands this result back to its own caller.
		 */
		public ItemStack EnchantItemGUI(int level, Enchantment ench, Player player, int Slot) {
			   if (!(validLevel(ench, level))) {
					player.sendMessage((Utils.Prefix+" "+(Utils.Trance(" &4Sorry &b"+level+" &4is to High/Low please choose enchants between &7"+ench.getStartLevel()+"&b/&7"+ench.getMaxLevel()))));
					return null;
				}
			   ArrayList<String> lore = new ArrayList<>();
				if (player.getInventory().getItem(Slot).getItemMeta().getLore() != null) {
					for (int i=0; i<player.getInventory().getItem(Slot).getItemMeta().getLore().size(); i++) {
						lore.add(player.getInventory().getItem(Slot).getItemMeta().getLore().get(i));
					}
				}
				lore.removeIf(line -> line.contains(ench.getName()));
				lore.add(ench.getName()+" "+Utils.IntegerToRomanNumeral(level));
				player.getInventory().getItem(Slot).addEnchantment(ench, level);
				final ItemMeta meta = player.getInventory().getItem(Slot).getItemMeta();
				meta.setLore(lore);
				final ItemStack item = player.getInventory().getItem(Slot);
				item.setItemMeta(meta);
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance(" &6You have enchanted your &b"+player.getInventory().getItem(Slot).getType()+"&6 to &b"+ench.getName()+" &6Level: &b"+player.getInventory().getItem(Slot).getEnchantmentLevel(ench)))));
				return item;
		   }
		
	    /**
	     * Checks an inclusive range: with start level 1 and max level 5, levels 1 through 5 pass
	     * while 0 and 6 fail.
	     */
	    public boolean validLevel(Enchantment ench, int level) {
	        if (level > ench.getMaxLevel())
	            return false;
	        if (level < ench.getStartLevel())
	            return false;
	        return true;
	    } 
	    
		/**
		 * Sends a banner line, then each of the eight help entries.
		 */
		public void displayHelp(Player player) {
			final String[] help = {"&6/ce enchant &7(&bAdd a enchant to yout item&7)" , "&6/ce desc &7(&bget help for a enchant&b)", "&6/ce max &7(&bGives Your Item ALL THE ENCHANTS!&7)", "&6/ce widthdraw &7(&bConverts your XP into custom enchants!&7)", "&6/ce ench &7(&bAllows you to add Enchants to your Items!&7) ","&6/ce utils remove <enchant> &7(&bRemoves a specified Enchant&7)", "&6/ce repair &7(&6Repairs your item for &b10 &6levels!&7)", "&6/ce shards &7(&bOpens A GUI Where You Can Buy Shards! Witch Are Then Used To Buy Enchants!&7) &4&lNOTE &6Shards Reset Upon Reset/Restart!"};
			player.sendMessage(Utils.Trance("&bOoO::OoO::OoO  ")+(Utils.Prefix+" "+Utils.Trance(" &aHelp Menu!"))+Utils.Trance("  &bOoO::OoO::OoO "));
			for (int i=0; i<help.length; i++) {
				// Entries are numbered by array index, so they show as [0] through [7].
				player.sendMessage((Utils.Prefix+Utils.Trance("&a [&b")+(i)+Utils.Trance("&a] ")+(Utils.Trance(help[i]))));
			}
		}
		/**
		 * Builds fresh instances of all twenty enchantments and picks one uniformly, each with a 1
		 * in 20 chance.
		 */
		public Enchantment getRandomEnchant() {
			Enchantment[] ench = {new Range(101), new LifeSteal(102), new HealthBoost(103), new Venum(104), new Paralize(105), new Haste(106), new Feast(107), new Grind(108), new Starvation(109), new Unbreakable(110), new Scoot(111), new ObsidianShield(112), new Fertile(113), new AutoSmelt(114), new Radiation(115), new DivingSuit(116), new CaliVision(117), new EnderMan(118), new Leaping(119), new ObsidianDestroyer(120)};
			return ench[new Random().nextInt(ench.length)];
		}
		
		/**
		 * Returns a random enchantment whose max level is at least lvl. A first draw that fits is
		 * returned directly.
		 */
		public Enchantment getRandomEnchant(int lvl) {
			Enchantment[] ench = {new Range(101), new LifeSteal(102), new HealthBoost(103), new Venum(104), new Paralize(105), new Haste(106), new Feast(107), new Grind(108), new Starvation(109), new Unbreakable(110), new Scoot(111), new ObsidianShield(112), new Fertile(113), new AutoSmelt(114), new Radiation(115), new DivingSuit(116), new CaliVision(117), new EnderMan(118), new Leaping(119), new ObsidianDestroyer(120)};
			final Enchantment enchant = ench[new Random().nextInt(ench.length)];
			// When the draw's max level is below lvl it is discarded. For example, for lvl 3 an
			// enchantment with max 1 is rejected.
			if (lvl>enchant.getMaxLevel()) {
				
				for (int i=100; i<0; i--) {
					Enchantment before = ench[new Random().nextInt(ench.length)];
					if (lvl<before.getMaxLevel()) {
						return before;
					}
				}
				// After a rejected draw the method calls itself to draw again, so only a fitting
				// enchantment is returned.
				return getRandomEnchant(lvl);
			}
			else {
				return enchant;
			}
		}
		/**
		 * Drops the last removechars characters and returns null for null or empty input. For
		 * example, "ab 3" with 2 gives "ab". A count larger than the length throws
		 * StringIndexOutOfBoundsException.
		 */
		public static String removeChar(String s,int removechars) {
	         
	        if (s == null || s.length() == 0) {
	            return null;
	        }
	        return  s.substring(0, s.length() - removechars);
	    }
		/**
		 * Moves the enchantment described by the book in slot 1 onto the item in slot 0, returning
		 * the given item unchanged whenever a check fails.
		 */
		public ItemStack Enchant(Player player , ItemStack item) {
			if (player.getInventory().getItem(0)==null) {
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&cSorry you cant enchant Air"))));
				return item;
			}
			// The null test comes first, so getType is never called on an empty slot.
			if (player.getInventory().getItem(1)==null||player.getInventory().getItem(1).getType() != Material.ENCHANTED_BOOK) {
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&cSorry your 1st slot is not a enchant book"))));
				return item;
			}
			// A book with no lore cannot be parsed, so it is refused.
			if (!player.getInventory().getItem(1).getItemMeta().hasLore()) {
				player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&cSorry we do not recodnize that enchant book"))));
				return item;
			}
			List<String> lore = player.getInventory().getItem(1).getItemMeta().getLore();
			// Only the first lore line is used. Its last character is the level, and the name is
			// everything before the final space and digit, so "X 4" gives level 4 and name "X".
			// Only a one-digit level can be read this way, which covers the tiers 1 to 5 that
			// RedeemEnchant writes.
			String lores = lore.get(0);
			// The level and the enchantment found by that name go to EnchantItemGUI for slot 0,
			// and its result, null on a bad level, becomes this method's result.
			return EnchantItemGUI(Integer.parseInt(lores.substring(lores.length() -1)), Enchantment.getByName(removeChar(lores, 2)), player, 0);
		}
		 /**
		  * Trades 15 levels per tier for a book carrying a random enchantment at that tier.
		  * onCommand only passes tiers 1 to 5.
		  */
		 public void RedeemEnchant(Player player, int tier) {
			 final int XP = player.getLevel();
			  // The enchantment is drawn before the level check, from those whose max level
			  // reaches the tier.
			  final Enchantment randomEnch = getRandomEnchant(tier);
			    // The cost is tier*15: tier 3 needs 45 levels, and a player with 40 is told they
			    // need 5 more.
			    if(XP >= tier*15) {

			         final ItemStack book = new ItemStack(Material.ENCHANTED_BOOK, 1);        
			         final EnchantmentStorageMeta esm = (EnchantmentStorageMeta) book.getItemMeta();
			         // The book is built the same way as in GiveBook, with lore "name tier", so
			         // Enchant can read it later.
			         esm.addEnchant(randomEnch, tier, false);
			         book.setItemMeta(esm);
			         final ItemMeta meta = book.getItemMeta();
			         final ArrayList<String> lore = new ArrayList<>();
			         lore.add(randomEnch.getName() + " " + tier);
			         meta.setLore(lore);
			         book.setItemMeta(meta);
			         player.getInventory().addItem(book);
			         player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&cYou have Recieved A Tier &b"+tier+" &cEnchant &7(&b"+randomEnch.getName()+"&7)"))));
			         // A negative count takes levels away; for tier 3 the call passes -45.
			         player.giveExpLevels(15*tier*-1);

			         }
			    else {
			    	 player.sendMessage((Utils.Prefix+" "+(Utils.Trance("&cSorry you need &b"+((15*tier)-XP)+" &cMore XP!"))));
			    }
			 }
}
