package com.github.ysbbbbbb.kaleidoscopetavern.item;

import net.minecraft.world.level.block.Block;

/** Stand-in for Kaleidoscope Tavern's DrinkBlockItem: the bottle item of a drink block, 16 to a stack. */
public class DrinkBlockItem extends BottleBlockItem {
    public DrinkBlockItem(Block block) {
        super(block, new Properties().stacksTo(16));
    }
}
