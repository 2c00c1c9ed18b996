/*
 * Builds a five-row chest menu where a player buys or sells one shard for 12500 of the Vault
 * economy, checks their shard count and balance, and spends shards on enchant tiers 1 to 5.
 * openGUI places the buttons in fixed slots, and InventoryClick recognises the menu by its title
 * and acts on the material of the clicked item. A purchase, a sale or a skull click reopens the
 * menu through Refresh, so the skull lore shows the new numbers. Tier uses the shared
 * Utils.Status_EnchantGUI flag as a busy lock: it sets the flag before the shard and XP checks and
 * clears it on each return after that point.
 */
package com.Solrerix.SCE.GUI;

import com.Solrerix.SCE.Economy.ShardsAPI;
import com.Solrerix.SCE.Utils.Utils;
import com.Solrerix.SCE.main.Commands.BaseCommand;
import com.Solrerix.SCE.main.Unbreakable;

import java.util.Arrays;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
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
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.RegisteredServiceProvider;

public class ShardsGUI implements Listener {

	/**
	 * Clicks are matched by the title containing this text, so any inventory whose title contains
	 * it is handled as this menu.
	 */
	private String name = Utils.Inventory[2];
	/**
	 * Each openGUI call overwrites this with a newly built menu.
	 */
	private Inventory inv;
	private ShardsAPI shards = new ShardsAPI();

	public void openGUI(Player p) {
		p.getWorld().playSound(p.getLocation(), Sound.BLOCK_ANVIL_PLACE, 1, 1);
		// 5 * 9 gives 45 slots. Slot 31 sits in the middle of the fourth row, with buy and sell
		// two columns to either side, and the books fill every other column of the second row.
		inv = Bukkit.createInventory(null, 5 * 9, name);
		inv.clear();
		inv.setItem(31, getplayersSkull(p));
		inv.setItem(29, getAdd(p));
		inv.setItem(33, getmin(p));
		inv.setItem(9, CreateEnchantedBookLevel(1));
		inv.setItem(11, CreateEnchantedBookLevel(2));
		inv.setItem(13, CreateEnchantedBookLevel(3));
		inv.setItem(15, CreateEnchantedBookLevel(4));
		inv.setItem(17, CreateEnchantedBookLevel(5));
		
		
		// This runs after the buttons are placed, so only empty slots get panes. A click on a pane
		// matches none of the checked materials and does nothing.
		for (int i = 0; i < 5 * 9; i++) {
			if (inv.getItem(i) == null) {
				inv.setItem(i, new ItemStack(Material.STAINED_GLASS_PANE));
			}
		}
		p.openInventory(inv);
	}

	/**
	 * The tier is stored as the DURABILITY enchant level, and InventoryClick reads it back from
	 * there. The lore cost is Level * 3, so tier 4 shows 12 shards, which is what Tier takes.
	 */
	public ItemStack CreateEnchantedBookLevel(int Level){
		ItemStack book = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta = book.getItemMeta();
		meta.addEnchant(Enchantment.DURABILITY, Level, true);
		meta.setLore(Arrays.asList(Utils.Trance("&6This is a tier &b" + Level
				+ "&6 Enchant Cost: &b" + (Level * 3) + " &6Shards")));
		meta.setDisplayName(Utils.Trance("&cTier &4" + Level));
		book.setItemMeta(meta);
		return book;
	}
	
	@SuppressWarnings("deprecation")
	public ItemStack getAdd(Player p) {
		ItemStack item = new ItemStack(Material.BLAZE_POWDER);
		ItemMeta meta = item.getItemMeta();
		// The price here is display text only. The click handler uses its own literal 12500, so
		// the two must be changed together.
		meta.setLore(Arrays.asList(Utils.Trance("&6Buy &b1&6 Shard for &a$12500")));
		meta.setDisplayName(Utils.Trance("&cBuy Shards"));
		item.setItemMeta(meta);
		return item;
	}

	@SuppressWarnings("deprecation")
	public ItemStack getmin(Player p) {
		ItemStack item = new ItemStack(Material.BLAZE_ROD);
		ItemMeta meta = item.getItemMeta();
		meta.setLore(Arrays.asList(Utils.Trance("&6Sell &b1&6 Shard for &a$12500")));
		meta.setDisplayName(Utils.Trance("&cSell Shards"));
		item.setItemMeta(meta);
		return item;
	}

	public ItemStack getplayersSkull(Player p) {
		String pl = p.getName();
		ItemStack skull = new ItemStack(Material.SKULL_ITEM);
		// Data value 3 selects the player-head variant of SKULL_ITEM.
		skull.setDurability((short) 3);
		SkullMeta sm = (SkullMeta) skull.getItemMeta();
		sm.setOwner(pl);
		sm.setDisplayName(ChatColor.AQUA + pl);
		sm.addEnchant(new Unbreakable(10), 10, false);
		Economy economy = null;
		RegisteredServiceProvider<Economy> service = Bukkit.getServicesManager()
				.getRegistration(Economy.class);
		if (service != null) {
			economy = service.getProvider();

		}
		// The balance shows 0.0 when no Economy provider is registered.
		sm.setLore(Arrays.asList(
				Utils.Trance("&6Shards: &b" + shards.getshards(p)),
				Utils.Trance("&aYour Balance: &b" + (economy == null ? 0.0D : economy.getBalance(p))),
				Utils.Trance("&7Click To Update Shards!")));
		skull.setItemMeta(sm);
		return skull;
	}

	@EventHandler
	public void InventoryClick(InventoryClickEvent e) {
		if (e.getInventory().getTitle().contains(name)) {
			// The event is cancelled before any other check, so no item can be moved while this
			// menu is open, even from the player's own inventory.
			e.setCancelled(true);
			// A click can land outside an item slot and report no current item, so stop here
			// before reading its type; a click in the player's inventory below is no button.
			if (e.getCurrentItem() == null || !e.getInventory().equals(e.getClickedInventory())) {
				return;
			}
			// This branch does not return, but the later checks test other materials, so nothing
			// else runs after a skull click.
			if (e.getCurrentItem().getType() == Material.SKULL_ITEM) {
				e.getWhoClicked().sendMessage(
						Utils.Prefix
								+ " "
								+ Utils.Trance("&aYou have &b"
										+ shards.getshards((Player) e
												.getWhoClicked())
										+ " &aShards"));
				Refresh((Player) e.getWhoClicked());
			}
			/*
			 * Sell Shards
			 */
			if (e.getCurrentItem().getType() == Material.BLAZE_ROD) {
				// Selling is refused at zero or fewer shards, so the count cannot be driven below
				// zero from here.
				if (shards.getshards((Player) e.getWhoClicked()) <= 0) {
					e.getWhoClicked().sendMessage(
							Utils.Prefix + " "
									+ Utils.Trance("&cYou Dont Have Any Shards!"));
					return;
				} else {
					Economy economy = null;
					RegisteredServiceProvider<Economy> service = Bukkit
							.getServicesManager().getRegistration(Economy.class);
					if (service != null) {
						economy = service.getProvider();

					}
					// Without an economy the shard could not be paid for, so it is kept.
					if (economy == null) {
						return;
					}
					// Money is paid first and one shard is taken after, the mirror of the
					// 12500-for-1 buy below.
					economy.depositPlayer((Player) e.getWhoClicked(), 12500);
					shards.takeShards((Player) e.getWhoClicked(), 1);
					e.getWhoClicked().sendMessage(Utils.Prefix + " " + Utils.Trance("&aYou Sold 1 Shard!"));
					Refresh((Player) e.getWhoClicked());
					return;
				}
			}
			if (e.getCurrentItem().getType() == Material.BLAZE_POWDER) {
				Economy economy = null;
				RegisteredServiceProvider<Economy> service = Bukkit
						.getServicesManager().getRegistration(Economy.class);
				if (service != null) {
					economy = service.getProvider();

				}
				// A missing economy is handled like too little money and shows the same message.
				if (economy == null || economy.getBalance((Player) e.getWhoClicked()) < 12500) {
					e.getWhoClicked().sendMessage(
							Utils.Prefix
									+ " "
									+ Utils.Trance("&cSorry You Need 12500$ In Order To Buy A Shard"));
					return;
				} else {
					economy.withdrawPlayer((Player) e.getWhoClicked(), 12500);
					shards.addShards((Player) e.getWhoClicked(), 1);
					e.getWhoClicked().sendMessage(
							Utils.Prefix + " "
									+ Utils.Trance("&aYou Bought 1 Shard!"));
					Refresh((Player) e.getWhoClicked());
					return;
				}
			}
			// A book without the DURABILITY enchant yields level 0, which Tier rejects.
			if (e.getCurrentItem().getType() == Material.ENCHANTED_BOOK) {
				Tier(e.getCurrentItem().getEnchantmentLevel(
						Enchantment.DURABILITY), (Player) e.getWhoClicked());
			}
		}
	}

	/**
	 * Rebuilds the whole menu through openGUI, which also plays the anvil sound again.
	 */
	public void Refresh(Player p) {
		openGUI(p);
	}

	public void Tier(int lvl, Player p) {
		if (Utils.Status_EnchantGUI) {
			p.sendMessage(Utils.Prefix
					+ " "
					+ Utils.Trance("Please wait.."));
			return;
		}
		if (lvl < 1) {
			Utils.Status_EnchantGUI = false;
			return;
		} else if (lvl > 5) {
			Utils.Status_EnchantGUI = false;
			return;
		}
		Utils.Status_EnchantGUI = true;
		// This first test compares shards with lvl, not with the cost; the later lvl * 3 test is
		// the one that decides. For example, tier 3 with 5 shards passes here but fails there,
		// since 5 - 9 < 0.
		if (shards.getshards(p) < lvl) {
			p.sendMessage(Utils.Prefix
					+ " "
					+ Utils.Trance("&cSorry you dont have enough shards!"));
			Utils.Status_EnchantGUI = false;
			return;
		}
		// lvl is already limited to 1 to 5, so exactly one pass matches and takes the cost once.
		for (int i = 1; i < 6; i++) {
			if (lvl == i) {
				if (shards.getshards(p) - (lvl * 3) < 0) {
					Utils.Status_EnchantGUI = false;
					p.sendMessage(Utils.Prefix
							+ " "
							+ Utils.Trance("&cSorry you dont have enough shards!"));
					return;
				}
				// RedeemEnchant also needs the tier's XP; without it no shards are taken.
				if (new ExpRedeemMenu().CheckXP(p, lvl)) {
					Utils.Status_EnchantGUI = false;
					new ExpRedeemMenu().IfErrorXP(p);
					return;
				}
				shards.takeShards(p, (lvl * 3));
			}
		}

		// The enchant is redeemed only after the shards have been taken, and the lock is released
		// afterwards.
		BaseCommand enchant = new BaseCommand();
		enchant.RedeemEnchant(p, lvl);
		Utils.Status_EnchantGUI = false;
	}

	@EventHandler
	public void onInvClose(InventoryCloseEvent e) {
	}

	/**
	 * The name and the single lore line both go through Utils.Trance. When enchanted is true,
	 * DURABILITY 10 is requested without ignoring the level restriction.
	 */
	@SuppressWarnings("deprecation")
	public ItemStack CreateCustomItem(Material mat, String name, String lore,
			boolean enchanted) {
		ItemStack item = new ItemStack(mat);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(Utils.Trance(name));
		meta.setLore(Arrays.asList(Utils.Trance(lore)));
		if (enchanted) {
			meta.addEnchant(Enchantment.DURABILITY, 10, false);
		}
		item.setItemMeta(meta);
		return item;

	}
}
