/*
 * Checks each custom enchant through typed lines: one line enchants the held item, then a break,
 * hit, hurt or move sets it off, and look reads back health, effects, drops and blocks. Every run
 * starts with op, since /ce enchant needs the permission. A test that changes config.yml with
 * config does so before play, because the value is read when the server starts. The last three
 * tests cover what must not happen: no enchant, protected blocks, and an effect used on the wrong
 * item or target.
 */
package com.Solrerix.SCE;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class EnchantsTest extends Play {

	/** Stone at 0 60 0 and its six face neighbours. */
	private static final String[] STONES = { "set 0 60 0 STONE", "set 0 61 0 STONE", "set 0 59 0 STONE", "set 1 60 0 STONE",
			"set -1 60 0 STONE", "set 0 60 1 STONE", "set 0 60 -1 STONE" };

	/** Steve is op in every test here: /ce enchant needs the permission. */
	@Override
	String play(String... lines) throws Exception {
		// With no lines to put first, the result is just op followed by lines.
		return play(new String[0], lines);
	}

	/**
	 * Puts op first, then first and then lines; with the 7 STONES lines and 3 others, the array
	 * has 11 entries, the stones at 1 to 7 and the others at 8 to 10.
	 */
	private String play(String[] first, String... lines) throws Exception {
		String[] all = new String[1 + first.length + lines.length];
		all[0] = "op";
		System.arraycopy(first, 0, all, 1, first.length);
		System.arraycopy(lines, 0, all, 1 + first.length, lines.length);
		return super.play(all);
	}

	@Test
	void explosiveBreaksTheBlockAndItsSixNeighbours() throws Exception {
		String printed = play(STONES, "hold DIAMOND_PICKAXE", "/ce enchant explosive 1", "break 0 60 0");
		// The explosion has power 0.0, so the block breaking comes from the enchant and not from
		// the blast.
		assertPrinted(printed, "[Steve] Boom!\nexplosion of power 0.0 at 0.0 60.0 0.0", "dropped STONE x1 durability 0 at 0.0 60.0 -1.0");
		// Seven stones drop: the broken block and its six face neighbours.
		assertEquals(7, printed.split("dropped STONE").length - 1);
	}

	@Test
	void explosiveWithAutoSmeltDropsIngots() throws Exception {
		// A neighbour that is iron ore drops an ingot: IRON_ORE is index 0 of Ores, so it maps to
		// Smelted[0].
		assertPrinted(play(STONES, "set 0 61 0 IRON_ORE", "hold DIAMOND_PICKAXE", "/ce enchant explosive 1", "/ce enchant autosmelt 1",
				"break 0 60 0"), "dropped IRON_INGOT x1 durability 0 at 0.0 61.0 0.0", "dropped STONE x1 durability 0 at 0.0 60.0 -1.0");
	}

	@Test
	void explosiveLeavesTheMinersLaterDamage() throws Exception {
		// Zombie hits after the explosive break still land: 20 to 16, then 12.
		assertPrinted(play("hold DIAMOND_PICKAXE", "/ce enchant explosive 1", "break 0 60 0", "hurt zombie", "look", "hurt zombie", "look"),
				"Steve: health 16.0", "Steve: health 12.0");
	}

	@Test
	void autoSmeltDropsSmeltedOres() throws Exception {
		// For the iron ore the drop comes first, then the blaze sound and the cloud and smoke
		// particles at the same spot.
		assertPrinted(play("set 0 60 0 IRON_ORE", "set 1 60 0 GOLD_ORE", "set 2 60 0 COAL_ORE", "hold DIAMOND_PICKAXE",
				"/ce enchant autosmelt 1", "break 0 60 0", "break 1 60 0", "break 2 60 0"),
				"dropped IRON_INGOT x1 durability 0 at 0.0 60.0 0.0\nsound ENTITY_BLAZE_DEATH at 0.0 60.0 0.0\nparticle CLOUD x1 at 0.0 60.0 0.0\nparticle SMOKE_NORMAL",
				"dropped GOLD_INGOT", "dropped COAL x1");
	}

	@Test
	void lifestealHealsADamageDealtFifthPerLevel() throws Exception {
		// The zombie takes Steve to 16; a 10-damage hit at level 2 heals 10 / 5 x 2 = 4, back to
		// 20.
		assertPrinted(play("hold DIAMOND_SWORD", "/ce enchant lifesteal 2", "hurt zombie", "hit zombie 10", "look"), "Steve: health 20.0");
	}

	@Test
	void thorTakesTwiceTheDamageMore() throws Exception {
		// LevelInc of 100 makes the extra damage 100% per level.
		config("Enchantments.Thor.LevelInc", 100);
		// A plain hit does 4, as the no-enchant test shows; Thor adds twice that, 8, so 20 - 12 =
		// 8 health is left.
		assertPrinted(play("hold DIAMOND_SWORD", "/ce enchant thor 1", "hit zombie", "look zombie"), "particle SMOKE_NORMAL x0 at 0.0 64.0 2.0",
				"Zombie: health 8.0");
	}

	@Test
	void venumPoisons() throws Exception {
		// Level 2 gives poison amplifier 1, one below the level.
		assertPrinted(play("hold DIAMOND_SWORD", "/ce enchant venum 2", "hit zombie", "look zombie"), "effects [POISON 100 ticks amplifier 1]");
	}

	@Test
	void paralizeWeakens() throws Exception {
		assertPrinted(play("hold DIAMOND_SWORD", "/ce enchant paralize 2", "hit zombie", "look zombie"), "effects [WEAKNESS 80 ticks amplifier 1]");
	}

	@Test
	void hasteOnMoving() throws Exception {
		// Haste's amplifier equals the level, 2, unlike Venum and Paralize.
		assertPrinted(play("hold DIAMOND_PICKAXE", "/ce enchant haste 2", "move", "look"), "effects [FAST_DIGGING 100 ticks amplifier 2]");
	}

	@Test
	void scootWornOnMoving() throws Exception {
		// The boots must be worn, and moving applies the effect.
		assertPrinted(play("hold DIAMOND_BOOTS", "/ce enchant scoot 2", "wear", "move", "look"), "effects [SPEED 50 ticks amplifier 2]");
	}

	@Test
	void caliginousVisionWornOnMoving() throws Exception {
		assertPrinted(play("hold DIAMOND_HELMET", "/ce enchant caliginousvision 1", "wear", "move", "look"),
				"effects [NIGHT_VISION 100 ticks amplifier 1]");
	}

	@Test
	void leapingWornOnMoving() throws Exception {
		assertPrinted(play("hold DIAMOND_BOOTS", "/ce enchant leaping 2", "wear", "move", "look"), "effects [JUMP 100 ticks amplifier 2]");
	}

	@Test
	void feastFillsTheFood() throws Exception {
		// Moving with Feast worn fills food from 5 to 20.
		assertPrinted(play("hold DIAMOND_HELMET", "/ce enchant feast 1", "wear", "food 5", "move", "look"), "food 20,");
	}

	@Test
	void grindAddsXpPerLevel() throws Exception {
		// Five 4-damage hits kill the 20-health zombie, and Grind 2 makes it drop 10 XP.
		assertPrinted(play("hold DIAMOND_SWORD", "/ce enchant grind 2", "hit zombie", "hit zombie", "hit zombie", "hit zombie", "hit zombie"),
				"Zombie died and dropped 10 XP");
	}

	@Test
	void starvationHungersAPlayerOnly() throws Exception {
		// A chance of 100 makes the hunger certain, so the test does not depend on chance.
		config("Enchantments.Starvation.Hunger_Chance_Per_Level", 100);
		String printed = play("hold DIAMOND_SWORD", "/ce enchant starvation 2", "hit alex", "hit zombie", "look alex", "look zombie");
		// Alex gets hunger while the zombie, hit the same way, gets none.
		assertPrinted(printed, "Alex: health 16.0, air 300, at 2.0 64.0 0.0, effects [HUNGER 100 ticks amplifier 2]",
				"Zombie: health 16.0, air 300, at 0.0 64.0 2.0, effects []");
	}

	@Test
	void fertileTurnsDirtToGrassAndCobblestoneToStone() throws Exception {
		// Dirt below Steve and beside him turns to grass; after the move to 5 64 5, the
		// cobblestone below turns to stone.
		assertPrinted(play("set 0 63 0 DIRT", "set 0 63 1 DIRT", "set 5 63 5 COBBLESTONE", "hold DIAMOND_BOOTS", "/ce enchant fertile 1",
				"wear", "move", "move 5 64 5", "move", "look 0 63 0", "look 0 63 1", "look 5 63 5"), "block 0 63 0: GRASS",
				"block 0 63 1: GRASS", "block 5 63 5: STONE");
	}

	@Test
	void radiationPoisonsTheAttacker() throws Exception {
		// The chestplate is worn and the zombie that hurts Steve is poisoned, amplifier 1 at level
		// 2.
		assertPrinted(play("hold DIAMOND_CHESTPLATE", "/ce enchant radiation 2", "wear", "hurt zombie", "look zombie"),
				"effects [POISON 120 ticks amplifier 1]");
	}

	@Test
	void divingSuitRefillsAirInStillWater() throws Exception {
		// Still water at head height, 65 above feet at 64, lets the helmet refill air from 10 to
		// 300.
		assertPrinted(play("set 0 65 0 STATIONARY_WATER", "hold DIAMOND_HELMET", "/ce enchant divingsuit 1", "wear", "air 10", "move", "look"),
				"Steve: health 20.0, air 300,");
	}

	@Test
	void obsidianDestroyerBreaksObsidianAtOnce() throws Exception {
		assertPrinted(play("set 0 60 0 OBSIDIAN", "hold DIAMOND_PICKAXE", "/ce enchant obsidiandestroyer 1", "dig 0 60 0", "look 0 60 0"),
				"dropped OBSIDIAN", "block 0 60 0: AIR");
	}

	@Test
	void obsidianShieldStopsLavaDamage() throws Exception {
		// Lava leaves Steve at 20 while Obsidian Shield is on worn leggings.
		assertPrinted(play("hold DIAMOND_LEGGINGS", "/ce enchant obsidianshield 1", "wear", "lava", "look"), "Steve: health 20.0");
	}

	@Test
	void unbreakableKeepsTheToolFromWearing() throws Exception {
		// Three breaks leave durability 0, where two breaks without the enchant reach 2.
		assertPrinted(play("hold DIAMOND_PICKAXE", "/ce enchant unbreakable 1", "break 0 60 0", "break 0 60 0", "break 0 60 0", "look"),
				"held slot 0: DIAMOND_PICKAXE x1 durability 0");
	}

	@Test
	void enderManTeleportsToTheFarSide() throws Exception {
		// The max level is raised to 10 so that /ce enchant enderman 10 is not refused.
		config("Enchantments.EnderMan.MaxLevel", 10);
		// Steve at 0 64 0 hits the zombie at 0 64 2 and lands at 0 64 4, as far past it again.
		assertPrinted(play("hold DIAMOND_SWORD", "/ce enchant enderman 10", "hit zombie", "look"), "Steve: health 20.0, air 300, at 0.0 64.0 4.0");
	}

	@Test
	void withoutTheEnchantsNothingHappens() throws Exception {
		// Runs every trigger with a plain pickaxe and no enchants: no explosion, no healing, no
		// effects and no block changes.
		String printed = play(STONES, "set 0 63 0 DIRT", "set 5 60 5 OBSIDIAN", "set 0 65 0 STATIONARY_WATER", "air 10", "food 5",
				"hold DIAMOND_PICKAXE", "break 0 60 0", "break 1 60 0", "dig 5 60 5", "move", "lava", "hurt zombie", "hit zombie",
				"hit alex", "look", "look zombie", "look alex", "look 0 63 0", "look 5 60 5");
		assertFalse(printed.contains("explosion"), printed);
		assertPrinted(printed, "Steve: health 12.0, air 10, at 0.0 64.0 0.0, effects [], food 5,", "DIAMOND_PICKAXE x1 durability 2",
				"Zombie: health 16.0, air 300, at 0.0 64.0 2.0, effects []", "Alex: health 16.0, air 300, at 2.0 64.0 0.0, effects []",
				"block 0 63 0: DIRT", "block 5 60 5: OBSIDIAN");
	}

	@Test
	void protectedBlocksAreLeftAlone() throws Exception {
		// Protected spots sit next to the explosive break, under Fertile's path and on the ore and
		// obsidian targets.
		String printed = play(STONES, "set 0 63 0 DIRT", "set 5 60 5 OBSIDIAN", "set 6 60 6 IRON_ORE", "protect 0 61 0", "protect 0 63 0",
				"protect 5 60 5", "protect 6 60 6", "hold DIAMOND_PICKAXE", "/ce enchant explosive 1", "break 0 60 0", "/ce utils remove explosive",
				"/ce enchant autosmelt 1", "/ce enchant obsidiandestroyer 1", "break 6 60 6", "dig 5 60 5", "select 1", "hold DIAMOND_BOOTS",
				"/ce enchant fertile 1", "wear", "move", "set 3 63 3 DIRT", "set 3 63 4 DIRT", "protect 3 63 4", "move 3 64 3", "move",
				"look 0 61 0", "look 0 63 0", "look 5 60 5", "look 3 63 3", "look 3 63 4");
		// One stone drops where seven would fall with no protection.
		assertEquals(1, printed.split("dropped STONE").length - 1, printed);
		// The protected iron ore drops as ore, not as an ingot, and protected blocks keep their
		// type.
		assertPrinted(printed, "dropped IRON_ORE", "block 0 61 0: STONE (protected)", "block 0 63 0: DIRT (protected)",
				"block 5 60 5: OBSIDIAN (protected)", "block 3 63 3: GRASS", "block 3 63 4: DIRT (protected)");
	}

	@Test
	void effectsKeepToTheirTargetsAndLimits() throws Exception {
		// Enchants are put on the wrong item here: Radiation on a sword and then on a helmet, and
		// Obsidian Destroyer used on stone.
		String printed = play("set 0 60 0 STONE", "hold DIAMOND_SWORD", "/ce enchant lifesteal 5", "/ce enchant obsidiandestroyer 1",
				"/ce enchant radiation 2", "hurt zombie", "hit zombie", "hit zombie", "dig 0 60 0", "look", "look zombie", "look 0 60 0",
				"select 1", "hold DIAMOND_HELMET", "/ce enchant radiation 2", "wear", "hurt zombie", "look zombie");
		// Lifesteal skips a heal past 20; Radiation held, or worn but with no chestplate, poisons no one.
		assertPrinted(printed, "Steve: health 20.0", "Zombie: health 12.0, air 300, at 0.0 64.0 2.0, effects []", "block 0 60 0: STONE");
		assertFalse(printed.contains("Exception"), printed);
	}
}
