/*
 * Drives the /ce commands and /ping through typed lines from Play and checks the printed text.
 * Most tests join every output into one string and count or look for pieces of it. The level,
 * durability and balance lines come from look, so a test can compare state before and after a
 * command. One test starts a StandIn itself so that it can change the config between enabling and
 * running the lines.
 */
package com.Solrerix.SCE;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import standin.StandIn;

class CommandsTest extends Play {

	/**
	 * Pattern.quote makes brackets and slashes in part literal, and the -1 limit keeps trailing
	 * empty pieces, so a match at the very end still counts: "a|b|" split on "|" gives three
	 * pieces, so the count is 2.
	 */
	private static int count(String printed, String part) {
		return printed.split(Pattern.quote(part), -1).length - 1;
	}

	@Test
	void helpMenu() throws Exception {
		String printed = play("/ce", "/ce help", "op", "/ce nosuch");
		// Only two of the three /ce lines print the help menu.
		assertEquals(2, count(printed, "Help Menu!"));
		assertPrinted(printed, "[7] /ce shards");
		// The server's usage line follows only the subcommand that did nothing.
		assertEquals(1, count(printed, "[Steve] /ce\n"));
	}

	@Test
	void enchantListsTheTwentyWithTheirLevelRanges() throws Exception {
		// The first and last of the 20 listed enchants show their configured min/max levels.
		assertPrinted(play("op", "/ce enchant"), "[CE] 1: Explosive (1/3)", "[CE] 20: Obsidian Destroyer (1/1)");
	}

	@Test
	void enchantHeldItem() throws Exception {
		// Both enchants stay on the sword; lore levels go through IntegerToRomanNumeral, so level
		// 2 appends "I" twice to give "II".
		assertPrinted(play("op", "hold DIAMOND_SWORD", "/ce enchant lifesteal 2", "/ce enchant thor 1", "look"),
				"You have enchanted your DIAMOND_SWORD to Lifesteal Level: 2",
				"held slot 0: DIAMOND_SWORD x1 durability 0 enchantments [Lifesteal 2, Thor 1] lore [Lifesteal II, Thor I]");
	}

	@Test
	void maxPutsEveryEnchantAtItsMaxLevel() throws Exception {
		String printed = play("op", "hold DIAMOND_SWORD", "/ce max", "look");
		// One confirmation per enchant, so all 20 are applied.
		assertEquals(20, count(printed, "You have enchanted your DIAMOND_SWORD"));
		assertPrinted(printed, "enchantments [Explosive 3, Lifesteal 5, Thor 5, Venum 2,", "Leaping 3, Obsidian Destroyer 1]");
	}

	@Test
	void descriptionsShowTheConfiguredValues() throws Exception {
		// The percentages shown come from config.yml, not from fixed text.
		assertPrinted(play("op", "/ce desc", "/ce desc grind", "/ce desc thor"), "[CE] 8: Grind (1/5)",
				"( 50% more XP per level )", "Thor\" Enchant has a 10% per level");
	}

	@Test
	void removeTakesTheEnchantAndItsLoreLine() throws Exception {
		assertPrinted(play("op", "hold DIAMOND_SWORD", "/ce enchant lifesteal 2", "/ce enchant thor 1", "/ce utils remove lifesteal", "look"),
				"Lifesteal Has been removed!", "DIAMOND_SWORD x1 durability 0 enchantments [Thor 1] lore [Thor I]");
	}

	@Test
	void repairCostsTenLevels() throws Exception {
		// Two breaks wear the pickaxe to durability 2; the repair costs 10 levels, taking 12 down
		// to 2 and durability back to 0.
		String printed = play("level 12", "hold DIAMOND_PICKAXE", "break 0 60 0", "break 0 60 0", "look", "/ce repair", "look");
		assertPrinted(printed, "DIAMOND_PICKAXE x1 durability 2", "You have repaired your diamond pickaxe",
				"level 2, balance 0.0\n  held slot 0: DIAMOND_PICKAXE x1 durability 0");
	}

	@Test
	void reloadReadsTheEditedConfig() throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Built by hand, unlike play, so that config.yml can be edited after enable has loaded it;
		// only /ce rl can then pick up the new value.
		StandIn running = new StandIn(server, new PrintStream(printed, true));
		running.enable();
		// 75 replaces the 50 that /ce desc grind shows before the reload.
		config("Enchantments.Grind.XP_Per_Level", 75);
		Arrays.asList("op", "/ce rl", "/ce desc grind").forEach(running::line);
		running.disable();
		assertPrinted(printed.toString(), "Sucsessfully reloaded!", "( 75% more XP per level )");
	}

	@Test
	void widthdrawGivesABookOfTheTierForFifteenLevelsATier() throws Exception {
		// A tier costs 15 levels, so tier 2 takes 30 of the 40 and leaves 10.
		String printed = play("level 40", "/ce widthdraw 2", "look");
		// Group 1 is the enchant name on the book and group 2 its lore; on a book the lore keeps
		// the Arabic level, unlike the Roman numeral on enchanted items.
		Matcher book = Pattern.compile("ENCHANTED_BOOK x1 durability 0 enchantments \\[([\\w ]+) 2\\] lore \\[(.+)\\]").matcher(printed);
		assertTrue(book.find(), printed);
		assertEquals(book.group(1) + " 2", book.group(2));
		// Only these twelve enchants can come out of a tier book.
		assertTrue(Arrays.asList("Explosive", "Lifesteal", "Thor", "Venum", "Paralize", "Haste", "Grind", "Starvation", "Scoot",
				"Radiation", "EnderMan", "Leaping").contains(book.group(1)), book.group(1));
		assertPrinted(printed, "You have Recieved A Tier 2 Enchant", "level 10,");
	}

	@Test
	void pingShowsItsUsage() throws Exception {
		assertPrinted(play("/ping"), "[Steve] Usage /ping");
	}

	@Test
	void enchantAndRemoveRefuseWhatTheyCannotDo() throws Exception {
		String printed = play("op", "hold DIAMOND_SWORD", "/ce enchant lifesteal 99", "/ce enchant lifesteal 0", "/ce enchant lifesteal",
				"/ce utils remove nosuch", "/ce enchant thor 1", "/ce utils remove venum", "look");
		// 99 and 0 both fall outside 1/5, so two refusals; a missing level gets the usage line
		// instead.
		assertEquals(2, count(printed, "is to High/Low please choose enchants between 1/5"));
		assertPrinted(printed, "Usage /ce enchant <enchant> <level>", "We don't recodnize this enchant!",
				"Sorry, Venum Has not been found on your diamond_sword!", "DIAMOND_SWORD x1 durability 0 enchantments [Thor 1] lore [Thor I]");
	}

	@Test
	void withoutThePermissionOnlyHelpAnswers() throws Exception {
		String printed = play("hold DIAMOND_SWORD", "/ce enchant", "/ce max", "/ce desc", "/ce rl", "/ce enchant lifesteal 2",
				"/ce utils remove thor", "/ce desc grind", "console /ce help", "look");
		// Without op, each of the seven /ce lines other than help is refused, and the sword is
		// left with no enchantments.
		assertEquals(7, count(printed, "[CE]  ERROR invalid perms"));
		assertFalse(printed.contains("Sucsessfully reloaded!"));
		assertFalse(printed.contains("Exception"), printed);
		assertPrinted(printed, "held slot 0: DIAMOND_SWORD x1 durability 0\n");
	}

	@Test
	void tooFewLevelsOrAnEmptyHandAreRefused() throws Exception {
		// Level 5 is 5 short of a 10-level repair; at level 10, tier 2 needs 30, so 20 are
		// missing; slot 1 is empty, so the repair and the enchant both meet air. The level stays
		// at 10, and /ce widthdraw 9 still leaves the XP Redeem menu open.
		String printed = play("level 5", "hold DIAMOND_PICKAXE", "/ce repair", "level 10", "/ce widthdraw 2", "select 1", "/ce repair",
				"op", "/ce enchant lifesteal 2", "/ce widthdraw 9", "look");
		assertPrinted(printed, "You require 5 More Levels In Order To Repair Your (diamond pickaxe)", "Sorry you need 20 More XP!",
				"You Cannot Repair Air!", "Sorry you cant enchant Air", "level 10,", "menu: XP Redeem");
	}
}
