/*
 * Defines a custom enchantment whose display name and level range are read through Utils from
 * entry 2 of Utils.Key, while its id, item rules and flags are fixed in code.
 */
package com.Solrerix.SCE.main;

import com.Solrerix.SCE.Utils.Utils;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public class HealthBoost extends EnchantsMain implements Listener {

    public HealthBoost(int id) {
        super(id);
    }

    @Override
    public int getId() {
        // Always 103, whatever id was handed to the constructor and passed on to EnchantsMain.
        return 103;
    }

    @Override
    public boolean canEnchantItem(ItemStack itemStack) {
        // Returns true for any item stack, null included, because the argument is never read;
        // conflictsWith below likewise clashes with nothing.
        return true;
    }

    @Override
    public boolean conflictsWith(Enchantment enchantment) {
        return false;
    }

    @Override
    public EnchantmentTarget getItemTarget() {
        return null;
    }

    @Override
    public int getMaxLevel() {
        return Utils.getMaxLevel(Utils.Key[2]);
    }

    @Override
    public String getName() {
        return Utils.Trance(Utils.getColor(Utils.Key[2]) + Utils.getName(Utils.Key[2]));
    }

    @Override
    public int getStartLevel() {
        return Utils.getMinLevel(Utils.Key[2]);
    }

    @Override
    public boolean isCursed() {
        return false;
    }

    @Override
    public boolean isTreasure() {
        return false;
    }

}
