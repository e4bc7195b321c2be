package com.github.ysbbbbbb.kaleidoscopetavern.item;

import com.github.ysbbbbbb.kaleidoscopetavern.init.ModDataComponents;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredItem;

/** Stand-in for Kaleidoscope Tavern's BottleBlockItem: a bottle that places its block, with a brew level. */
public class BottleBlockItem extends BlockItem {
    public static final int MAX_BREW_LEVEL = 5;

    public BottleBlockItem(Block block, Properties properties) {
        super(block, properties);
    }

    /** The drink at the highest brew level, as the creative tab lists it. */
    public static ItemStack getMaxLevelDrink(DeferredItem<Item> drink) {
        ItemStack stack = new ItemStack(drink.get());
        stack.set(ModDataComponents.BREW_LEVEL.get(), MAX_BREW_LEVEL);
        return stack;
    }
}
