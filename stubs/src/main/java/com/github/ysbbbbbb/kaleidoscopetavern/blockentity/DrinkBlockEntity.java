package com.github.ysbbbbbb.kaleidoscopetavern.blockentity;

import com.github.ysbbbbbb.kaleidoscopetavern.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Kaleidoscope Tavern's drink block entity (kaleidoscope_tavern:drink). */
public class DrinkBlockEntity extends BlockEntity {
    public DrinkBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.DRINK_BE.get(), pos, state);
    }
}
