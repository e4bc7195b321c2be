package com.bradazo.kaleidoscope_bountiful_vineyard.block;

import com.github.ysbbbbbb.kaleidoscopetavern.block.brew.DrinkBlock;

import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The placed bottles of a mineral wine. It is a Tavern DrinkBlock, so the Tavern's drink block
 * entity and its bottle item accept it.
 */
public class MineralWineBlock extends DrinkBlock {
    public MineralWineBlock(int maxCount, VoxelShape... shapes) {
        super(maxCount, shapes);
    }
}
