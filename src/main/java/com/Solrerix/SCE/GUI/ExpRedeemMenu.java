/*
 * Shows a nine-slot menu of five tier books in slots 0, 2, 4, 6 and 8, each marked by an
 * Unbreaking level equal to its tier and labelled with a cost of 15 XP levels per tier. A click on
 * one of these books checks the player's level against that cost and, if it is enough, hands the
 * tier to BaseCommand.RedeemEnchant; otherwise it sends a message and plays a sound. Every click
 * in a window with this title is cancelled, so no book can be taken out.
 */
package com.Solrerix.SCE.GUI;

import com.Solrerix.SCE.Utils.Utils;
import com.Solrerix.SCE.main.Commands.BaseCommand;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ExpRedeemMenu implements Listener{

	/**
	 * Replaced on each open and used only by openGUI; the click handler works on the event's
	 * inventory.
	 */
	private Inventory inv;
	/**
	 * The title is how InventoryClick recognises the menu.
	 */
	private String name = Utils.Inventory[0];

	/**
	 * Called to open the expRedeem menu
	 * 
	 * @param p the player who opened the menu
	 * 
	 */
	public void openGUI(Player p) {
		p.getWorld().playSound(p.getLocation(), Sound.BLOCK_ANVIL_PLACE, 1, 1);
		inv = Bukkit.createInventory(null, 9, name);
  			inv.setItem(0, CreateEnchantedBookLevel(1, p));
  			inv.setItem(2, CreateEnchantedBookLevel(2, p));
  			inv.setItem(4, CreateEnchantedBookLevel(3, p));
  			inv.setItem(6, CreateEnchantedBookLevel(4, p));
  			inv.setItem(8, CreateEnchantedBookLevel(5, p));
 			p.openInventory(inv);
	}
	
	
	 @EventHandler
	  public void InventoryClick(InventoryClickEvent e) {
		  Player p = (Player) e.getWhoClicked();
		  if(e.getInventory().getTitle().contains(name)) {
			  e.setCancelled(true);
			  // Only the menu's own books sell; a click in the player's inventory below buys nothing.
			  if(e.getCurrentItem() == null || !e.getInventory().equals(e.getClickedInventory())) {
				return;
			} 
			  if (!e.getCurrentItem().getEnchantments().containsKey(Enchantment.DURABILITY)) {
				  return;
			   }
			  // The Unbreaking level on the clicked book is its tier, so at most one of the five
			  // checks below matches a given click.
			  if (e.getCurrentItem().getEnchantmentLevel(Enchantment.DURABILITY) == 1) {
				   if(CheckXP(p, 1)) {
					   IfErrorXP(p);
					   return;
				   }else {
					   // No levels are taken here; the shown code leaves any charge to
					   // RedeemEnchant.
					   new BaseCommand().RedeemEnchant(p, 1);
					   p.getWorld().playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 1, 1);
				   }
				   
			   }
			  if (e.getCurrentItem().getEnchantmentLevel(Enchantment.DURABILITY) == 2) {
				  if(CheckXP(p, 2)) {
					   IfErrorXP(p);
					   return;
				   }else {
					   new BaseCommand().RedeemEnchant(p, 2);
					   p.getWorld().playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 1, 1);
				   }
				   
			   }
			  if (e.getCurrentItem().getEnchantmentLevel(Enchantment.DURABILITY) == 3) {
				  if(CheckXP(p, 3)) {
					   IfErrorXP(p);
					   return;
				   }else {
					   new BaseCommand().RedeemEnchant(p, 3);
					   p.getWorld().playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 1, 1);
				   }
				   
			   }
			  if (e.getCurrentItem().getEnchantmentLevel(Enchantment.DURABILITY) == 4) {
				  if(CheckXP(p, 4)) {
					   IfErrorXP(p);
					   return;
				   }else {
					   new BaseCommand().RedeemEnchant(p, 4);
					   p.getWorld().playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 1, 1);
				   }
				   
			   }
			  if (e.getCurrentItem().getEnchantmentLevel(Enchantment.DURABILITY) == 5) {
				  if(CheckXP(p, 5)) {
					   IfErrorXP(p);
					   return;
				   }else {
					   new BaseCommand().RedeemEnchant(p, 5);
					   p.getWorld().playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 1, 1);
				   }
				   
			   }

		 }
	  }
	 
	 /**
	  * A true result means too few levels: tier 3 needs 45, so a player at level 44 gets true and
	  * is refused, while one at 45 gets false.
	  */
	 public boolean CheckXP(Player p, int tier) {
		 if(p.getLevel() < tier * 15) {
			return true; 
		 }
		return false;
		 
	 }
	 public void IfErrorXP(Player p) {
		 p.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry, You dont have enough XP!"));
		 p.getWorld().playSound(p.getLocation(), Sound.ENTITY_BLAZE_DEATH, 1, 1);
	 }
	 
	 /**
		 * Creates An item With Enchant image 
		 * @param Level the tier of the Enchant book
		 * @return the new item
		 */
	public ItemStack CreateEnchantedBookLevel(int Level, Player player) {
 		ItemStack book = new ItemStack(Material.ENCHANTED_BOOK);
 		ItemMeta meta;
 		meta = book.getItemMeta();
 
 		meta.addEnchant(Enchantment.DURABILITY, Level, true);
 		meta.setLore(Arrays.asList(Utils.Trance("&6This is a tier &b" + Level + "&6 Enchant Cost: &b" + Level * 15 + " &6Levels")));
 		meta.setDisplayName(Utils.Trance("&cTier &4" + Level));
 		book.setItemMeta(meta);
 		return book;
	}
}
