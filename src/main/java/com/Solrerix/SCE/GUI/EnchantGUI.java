/*
 * Runs an enchanting menu where a player places an item and a book that names an enchantment in
 * its lore in slots 1 and 2, clicks the Enchant button in slot 4, and gets the enchanted item in
 * slot 8. A lock held in the static fields Utils.Status_EnchantGUI and Utils.user_EnchantGUI is
 * taken by openGUI and released by onInventoryClose, so it is shared by every instance and every
 * player. InventoryClick recognises the menu by its title and the button by Unbreaking 10 on an
 * ink sack, then calls EnchantItem, which checks and orders the inputs and calls Enchant to read
 * the book's first lore line and apply it.
 */
package com.Solrerix.SCE.GUI;

import com.Solrerix.SCE.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EnchantGUI implements Listener{

	/**
	 * Replaced on each open; the handlers and EnchantItem work on the event's inventory or their
	 * own parameter, so only openGUI uses this field.
	 */
	private Inventory inv;
	/**
	 * The title is the menu's identity: both handlers recognise the menu only by this string.
	 */
	private String name = Utils.Inventory[1];

	/**
	 * Called to open the Enchant menu
	 * 
	 * @param p the player who opened the menu
	 * 
	 */
	public void openGUI(Player p) {
		// The lock is global, so while one player has the menu open any other player gets a
		// message naming that player instead of a menu.
		if(Utils.Status_EnchantGUI) {
			p.sendMessage(Utils.Prefix + " " + Utils.Trance("&cSorry &b" + Utils.user_EnchantGUI.getName() + " &cis using the menu right now!"));
		}else {
			p.getWorld().playSound(p.getLocation(), Sound.BLOCK_ANVIL_PLACE, 1, 1);
			// Nine slots: 0, 3, 5, 6 and 7 hold filler glass, 4 holds the button, and 1, 2 and 8
			// stay empty for the item, the book and the result.
			inv = Bukkit.createInventory(null, 9, name);
			  inv.setItem(0, CreateHowToUseGlass(10));
			  inv.setItem(3, CreateHowToUseGlass(10));
			  inv.setItem(4, getCheck());
			  inv.setItem(5, CreateHowToUseGlass(10));
			  inv.setItem(6, CreateHowToUseGlass(10));
			  inv.setItem(7, CreateHowToUseGlass(10));
	 			p.openInventory(inv);
	 			// The lock is taken only after the menu has been opened, and it stays held until a
	 			// close event with the same title.
	 			Utils.Status_EnchantGUI = true;
	 			Utils.user_EnchantGUI = p;
		}
		
	}

	public ItemStack getCheck() {
		  // Lime dye marked with Unbreaking 10, forced past the normal cap by the true flag;
		  // InventoryClick treats only this level on an ink sack as the button.
		  final ItemStack accept = new ItemStack(Material.INK_SACK, 1, DyeColor.LIME.getDyeData());
		  ItemMeta meta;
		  meta = accept.getItemMeta();
		  meta.setDisplayName(Utils.Trance("&aEnchant"));
		  meta.addEnchant(Enchantment.DURABILITY, 10, true);
		  accept.setItemMeta(meta);
		  return accept;
		 }


	/**
	 * Called to get a stained glass filler item showing how to use the menu
	 * @param Level the durability enchant level that marks the item
	 * @return the new item
	 */
	public ItemStack CreateHowToUseGlass(int Level) {
		  // The Unbreaking enchant is what gets clicks on the glass cancelled; openGUI always
		  // passes 10, the same level as the button, so only the material tells the two apart.
		  ItemStack glass = new ItemStack(Material.STAINED_GLASS);
		  ItemMeta meta;
		  meta = glass.getItemMeta();
		  meta.addEnchant(Enchantment.DURABILITY, Level, true);
		  meta.setDisplayName(Utils.Trance("&cX"));
		  ArrayList<String> lores1 = new ArrayList<String>();
		  lores1.add(Utils.Trance("&6How To Use"));
		  lores1.add(Utils.Trance("&61:&b Place your Item and Enchant Book "));
		  lores1.add(Utils.Trance("&bin either of the 2 slots"));
		  lores1.add(Utils.Trance("&62:&b Click Enchant"));
		  lores1.add(Utils.Trance("&63:&B Collect Your Item On the Last Slot"));
		  meta.setLore(lores1);
		  glass.setItemMeta(meta);
		  return glass;
		 }
	
	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e) {
		// Matched by title, so closing any inventory with the same name releases the lock. The
		// item, the book and the result left in slots 1, 2 and 8 go back to the player.
		if(name.equals(e.getInventory().getName())) {
			Utils.Status_EnchantGUI = false;
 			Utils.user_EnchantGUI = null;
			for (int slot : new int[] { 1, 2, 8 }) {
				if (e.getInventory().getItem(slot) != null) {
					e.getPlayer().getInventory().addItem(e.getInventory().getItem(slot));
				}
			}
		}
	}
	
	 @EventHandler
	  public void InventoryClick(InventoryClickEvent e) {
		  // getWhoClicked returns a HumanEntity, which is cast to Player so EnchantItem can send
		  // messages and play sounds.
		  Player p = (Player) e.getWhoClicked();
		  // contains rather than equals, so any window whose title includes the menu name is
		  // handled here too.
		  if(e.getInventory().getTitle().contains(name)) {
			  if(e.getCurrentItem() == null) {
				return;
			}
			  // Items without Unbreaking, such as the player's own item and book, are left free to
			  // move so slots 1, 2 and 8 can be filled and emptied; an item of the player's that
			  // does carry Unbreaking is locked like the filler.
			  if (!e.getCurrentItem().getEnchantments().containsKey(Enchantment.DURABILITY)) {
				  return;
			   }else {
				   
			
			  if (e.getCurrentItem().getEnchantments().containsKey(Enchantment.DURABILITY)) {
			   // Level 10 on an ink sack is the button; every other Unbreaking item, such as the
			   // glass, only has its click cancelled below.
			   if (e.getCurrentItem().getEnchantmentLevel(Enchantment.DURABILITY) == 10 ) {
				   if(e.getCurrentItem().getTypeId() == Material.INK_SACK.getId()) {
					   e.setCancelled(true);
					   EnchantItem(e.getInventory(), p);
				   }
			   }
			   e.setCancelled(true);
			  }
		 }
		  }
		 }
	           
	  
	       /**
	        * Checks the inputs, moves the book into slot 2 if it sits in slot 1, builds the result
	        * through Enchant and, on success, puts it in slot 8, clears both inputs and plays the
	        * level-up sound. Each rejection sends a message and leaves the slots as they were,
	        * apart from any swap already done.
	        */
	       public void EnchantItem(Inventory inv, Player p) {
	    	   
	    	   // Both input slots must be filled, and the result slot empty, before anything is checked.
	    	   if(inv.getItem(1) == null || inv.getItem(2) == null || inv.getItem(8) != null) {
	    		   p.sendMessage(Utils.Prefix + " " + Utils.Trance("&cSorry, The Enchant Failed To Be Added"));
	    		   return;
	    	   }
	    	   
	    	   // Both slots must be non-books to fail here; at least one enchanted book leads into
	    	   // the else branch.
	    	   if(inv.getItem(1).getType() != Material.ENCHANTED_BOOK && inv.getItem(2).getType() != Material.ENCHANTED_BOOK) {
	    		   p.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry, We could not find a enchant book"));
	    	   }else {
	    		   // Rejects only when neither stack reports enchantments; if either one has some,
	    		   // the flow continues.
	    		   if(inv.getItem(1).getEnchantments().isEmpty() && inv.getItem(2).getEnchantments().isEmpty()) {
	    			   p.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry, The Enchant Book Is Empty"));
		    		   return;
		    	   }
	    		   if(inv.getItem(1).getType() == Material.ENCHANTED_BOOK && inv.getItem(2).getType() == Material.ENCHANTED_BOOK) {
		    		   p.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry, We cant Add Enchants to a Enchant Book!"));
		    		   return;
		    	   }
	    		   // Puts the item in slot 1 and the book in slot 2, the layout that Enchant
	    		   // reads; the swap stays in place even if Enchant later rejects the book.
	    		   if(inv.getItem(1).getType() == Material.ENCHANTED_BOOK && inv.getItem(2).getType() != Material.ENCHANTED_BOOK) {
	    			   ItemStack slot1 = inv.getItem(1);
		    		   ItemStack slot2 = inv.getItem(2);
		    		   inv.setItem(1, slot2);
	    			   inv.setItem(2, slot1);
	    		   }
	    		   if(inv.getItem(2).getType() == Material.ENCHANTED_BOOK && inv.getItem(1).getType() != Material.ENCHANTED_BOOK) {
	    			   ItemStack result = Enchant(p, inv);
	    			   // keep the inputs when the enchant was rejected
	    			   if(result == null) {
	    				   return;
	    			   }
	    			   // Slot 8 is empty here, so nothing is overwritten.
	    			   inv.setItem(8, result);
	    		   }else {
	    			   return;
	    		   }
	    		   
	    		   // The result already sits in slot 8, so both inputs are cleared to consume
	    		   // them.
	    		   inv.setItem(1, new ItemStack(Material.AIR));
	    		   inv.setItem(2, new ItemStack(Material.AIR));
	    		   p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
	    	   }

	  }
	       
	       /**
	        * Accepts a level only inside the enchantment's own start-to-max range, both ends
	        * inclusive; Sharpness, for example, ranges 1 to 5, so 5 passes and 6 fails.
	        */
	       public boolean validLevel(Enchantment ench, int level) {
	    	    if (level > ench.getMaxLevel()) {
	    	        return false;
	    	    }

	    	    if (level < ench.getStartLevel()) {
	    	        return false;
	    	    }

	    	    return true;
	    	}
	       
	       /**
	        * Builds the enchanted item from slot 1 and the book in slot 2, returning null with a
	        * message on each rejection so that EnchantItem keeps the inputs.
	        */
	       public ItemStack Enchant(Player player, Inventory inv) {
					if(inv.getItem(1).getType() == null) {
			       		player.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry you cant enchant Air"));
			       		return null; 
			       	   }
					if(inv.getItem(2).getType() != Material.ENCHANTED_BOOK){
		 				player.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry your 2st slot is not a enchant book"));
		 				return null; 
		 			}
		 			
		 			if(!inv.getItem(2).getItemMeta().hasLore()) {
		 				player.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry we do not recodnize that enchant book"));
		 				return null; 
		 			}

		 			
		 			List<String> lore = inv.getItem(2).getItemMeta().getLore();
		 			String lores = lore.get(0);
		 			// A line of two characters or fewer would leave no name once removeChar strips
		 			// the separator and the level digit.
		 			if(lores == null || lores.length() <= 2) {
		 				player.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry we do not recodnize that enchant book"));
		 				return null; 
		 			}
		 			
		 			// Dropping the last two characters, the space and the digit, leaves the Bukkit
		 			// name: "DURABILITY 3" gives DURABILITY, and the next step parses level 3, so
		 			// only one-digit levels can be read.
		 			Enchantment ench = Enchantment.getByName(removeChar(lores, 2));
		 			int level;
		 			try {
		 				level = Integer.parseInt(lores.substring(lores.length() - 1));
		 			} catch (NumberFormatException ex) {
		 				player.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry we do not recodnize that enchant book"));
		 				return null; 
		 			}
		 			// An unknown name gives null from getByName, and validLevel rejects levels
		 			// outside the enchantment's range, so addEnchant below never has to exceed the
		 			// limit.
		 			if(ench == null || !validLevel(ench, level)) {
		 				player.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry we do not recodnize that enchant book"));
		 				return null; 
		 			}
		 			
		 			ItemStack item = inv.getItem(1);
		 			ItemMeta meta = item.getItemMeta();

		 			// the first lore line holds the enchantment name, and its last character is the level digit
		 			meta.addEnchant(ench, level , false);
		 			 
		 			// The item's existing lore is copied, then any line naming this enchantment is
		 			// dropped, so reapplying it replaces the old entry instead of adding a second
		 			// one.
		 			ArrayList<String> lores1 = new ArrayList<String>();
		 			if(inv.getItem(1).getItemMeta().getLore() != null) {
		 				for(int i = 0; i < inv.getItem(1).getItemMeta().getLore().size(); i++) {
			 				lores1.add(inv.getItem(1).getItemMeta().getLore().get(i));
			 			}
		 			}
		 			
		 			
		 			lores1.removeIf(line -> line.contains(ench.getName()));
		 			lores1.add(ench.getName() + " " + Utils.IntegerToRomanNumeral(level));
		 			meta.setLore(lores1);
		 			
		 			item.setItemMeta(meta);
		 			return item;
	       }
	       /**
	        * Mirror of Enchant with the book in slot 1 and the item in slot 2. The applied enchant and
	        * the lore name both come from dropping the level and the space before it.
	        */
	       public ItemStack Enchantev(Player player, Inventory inv) {
					if(inv.getItem(2).getType() == null) {
			       		player.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry you cant enchant Air"));
			       		return null; 
			       	   }
					if(inv.getItem(1).getType() != Material.ENCHANTED_BOOK){
		 				player.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry your 1st slot is not a enchant book"));
		 				return null; 
		 			}
		 			
		 			if(!inv.getItem(1).getItemMeta().hasLore()) {
		 				player.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry we do not recodnize that enchant book"));
		 				return null; 
		 			}

		 			
		 			List<String> lore = inv.getItem(1).getItemMeta().getLore();
		 			String lores = lore.get(0);
		 			if(lores == null || lores.length() <= 2) {
		 				player.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry we do not recodnize that enchant book"));
		 				return null; 
		 			}
		 			
		 			Enchantment ench = Enchantment.getByName(removeChar(lores, 2));
		 			// Built from the same call as ench, so both null checks in the test below pass
		 			// or fail together.
		 			Enchantment loreEnch = Enchantment.getByName(removeChar(lores, 2));
		 			int level;
		 			try {
		 				level = Integer.parseInt(lores.substring(lores.length() - 1));
		 			} catch (NumberFormatException ex) {
		 				player.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry we do not recodnize that enchant book"));
		 				return null; 
		 			}
		 			// The same checks as in Enchant, applied with the book in slot 1 instead of
		 			// slot 2.
		 			if(ench == null || loreEnch == null || !validLevel(ench, level)) {
		 				player.sendMessage(Utils.Prefix + " "+ Utils.Trance("&cSorry we do not recodnize that enchant book"));
		 				return null; 
		 			}
		 			
		 			ItemStack item = inv.getItem(2);
		 			ItemMeta meta = item.getItemMeta();

		 			meta.addEnchant(ench, level, false);
		 			 
		 			ArrayList<String> lores1 = new ArrayList<String>();
		 			if(inv.getItem(2).getItemMeta().getLore() != null) {
		 				for(int i = 0; i < inv.getItem(2).getItemMeta().getLore().size(); i++) {
			 				lores1.add(inv.getItem(2).getItemMeta().getLore().get(i));
			 			}
		 			}
		 			
		 			
		 			lores1.removeIf(line -> line.contains(loreEnch.getName()));
		 			lores1.add(loreEnch.getName() + " " + Utils.IntegerToRomanNumeral(level));
		 			meta.setLore(lores1);
		 			
		 			item.setItemMeta(meta);
		 			return item;
	       }
	       
	       /**
	        * Returns one enchanted book with the enchant added through ItemMeta.addEnchant and the
	        * level restriction ignored, so any level is accepted.
	        */
	       public ItemStack AddEnchantsToBook(Enchantment enc1, int lv1) {
	    	   ItemStack book = new ItemStack(Material.ENCHANTED_BOOK, 1);		 		 
		 			ItemMeta meta = book.getItemMeta();
		 			meta.addEnchant(enc1, lv1, true);
		 			book.setItemMeta(meta);
		 			return book;
	       }
			
	       
	       /**
	        * Returns null for null or empty input; otherwise cuts the last removechars characters,
	        * and throws StringIndexOutOfBoundsException if the string is shorter than that count,
	        * which Enchant avoids by requiring more than two characters.
	        */
	       public static String removeChar(String s, int removechars) {

		        if (s == null || s.length() == 0) {
		            return null;
		        }

		        return s.substring(0, s.length() - removechars);

		    }
	       
}
