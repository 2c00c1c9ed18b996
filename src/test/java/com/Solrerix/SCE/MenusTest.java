/*
 * Opens the XP Redeem, Enchanter and Shards Shop menus with /ce widthdraw, /ce ench and /ce
 * shards, then clicks slots and checks the messages and what look prints. Clicks on slots past the
 * menu reach Steve's own inventory. The Enchanter tests fill slot 1 with the item and slot 2 with
 * the book, click slot 4 to enchant and read the result from slot 8. The shards tests set money
 * and levels first, since shards cost money and tier books cost levels.
 */
package com.Solrerix.SCE;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MenusTest extends Play {

	@Test
	void xpMenuSellsTierBooksForLevels() throws Exception {
		// Slot 12 is Steve's slot 3, below the menu, holding Unbreaking 1: no book is bought with it.
		assertPrinted(play("level 35", "select 3", "hold DIAMOND_PICKAXE 1", "select 0", "/ce widthdraw", "click 12", "click 0", "click 2",
				"look"), "You have Recieved A Tier 1 Enchant", "Sorry, You dont have enough XP!", "level 20,", "held slot 0: ENCHANTED_BOOK x1 durability 0 enchantments [",
				"menu: XP Redeem\n    slot 0: ENCHANTED_BOOK x1 durability 0 name \"Tier 1\"", "slot 2: ENCHANTED_BOOK x1 durability 0 name \"Tier 2\"");
	}

	@Test
	void enchantMenuPutsTheBooksEnchantOnTheItem() throws Exception {
		String printed = play("hold DIAMOND_SWORD", "level 15", "/ce widthdraw 1", "/ce ench", "click 1", "select 1", "click 2",
				"click 4", "select 0", "click 8", "look");
		// Takes the enchant name from the first bracketed text printed, since the tier book's
		// enchant is random.
		String enchant = printed.substring(printed.indexOf("(") + 1, printed.indexOf(")"));
		assertPrinted(printed, "held slot 0: DIAMOND_SWORD x1 durability 0 enchantments [" + enchant + " 1] lore [" + enchant + " I]");
		// Slots 1, 2 and 8 are empty again.
		assertTrue(printed.matches("(?s).*menu: Enchanter\n    slot 0: [^\n]*\n    slot 3: .*slot 7: [^\n]*\n"), printed);
	}

	@Test
	void shardsMenuBuysAndSellsShardsAndTierBooks() throws Exception {
		// Three buys at 12500 leave 40000 - 37500 = 2500; selling one shard back makes 15000, and
		// the tier book costs all 15 levels.
		assertPrinted(play("money 40000", "level 15", "/ce shards", "look", "click 29", "click 29", "click 29", "look", "click 33", "look",
				"click 31", "click 29", "click 9", "look"), "lore [Shards: 0, Your Balance: 40000.0, Click To Update Shards!]",
				"Shards: 3, Your Balance: 2500.0", "Shards: 2, Your Balance: 15000.0", "You have 2 Shards",
				"You have Recieved A Tier 1 Enchant", "level 0, balance 2500.0\n  held slot 0: ENCHANTED_BOOK");
	}

	@Test
	void enchantMenuRefusals() throws Exception {
		assertPrinted(play("hold DIAMOND_SWORD", "select 1", "hold ENCHANTED_BOOK", "/ce ench", "click 4", "/ce ench", "click 2",
				"select 0", "click 1", "click 4", "close", "hold DIAMOND_SWORD", "/ce ench", "click 1", "select 2", "hold DIAMOND_PICKAXE", "click 2", "click 4"),
				"Sorry, The Enchant Failed To Be Added", "Sorry Steve is using the menu right now!", "Sorry, The Enchant Book Is Empty",
				"Sorry, We could not find a enchant book");
		// A tier book in slot 1 is refused as the item to enchant.
		assertPrinted(play("level 30", "/ce widthdraw 1", "/ce widthdraw 1", "/ce ench", "click 1", "select 1", "click 2", "click 4"),
				"Sorry, We cant Add Enchants to a Enchant Book!");
		// A result slot in use is refused; closing hands back the item, the book and the result.
		assertPrinted(play("level 15", "/ce widthdraw 1", "select 2", "hold DIAMOND_PICKAXE", "/ce ench", "click 8", "select 1", "hold DIAMOND_SWORD",
				"click 1", "select 0", "click 2", "click 4", "look", "close", "look"), "Sorry, The Enchant Failed To Be Added",
				"slot 8: DIAMOND_PICKAXE x1 durability 0\n", "slot 0: DIAMOND_SWORD x1 durability 0\n    slot 1: ENCHANTED_BOOK",
				"slot 2: DIAMOND_PICKAXE x1 durability 0\n  menu: none");
	}

	@Test
	void shardsMenuRefusals() throws Exception {
		// Short of XP, the shards are kept, and they are still there when Steve comes back.
		assertPrinted(play("/ce shards", "click 29", "click 33", "money 25000", "click 29", "click 29", "click 9", "money 12500", "click 29",
				"click 9", "rejoin", "/ce shards", "look"), "Sorry You Need 12500$ In Order To Buy A Shard", "You Dont Have Any Shards!",
				"Sorry you dont have enough shards!", "Sorry, You dont have enough XP!", "Shards: 3, Your Balance: 0.0");
		// With nobank and money set, buying is still refused and the menu stays open.
		assertPrinted(play("nobank", "money 12500", "/ce shards", "click 29", "look"), "Sorry You Need 12500$ In Order To Buy A Shard",
				"menu: Shards Shop");
	}
}
