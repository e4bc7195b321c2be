/*
 * Placed-drink block with a count limit and one shape per count; getShape(1) returns shapes[0].
 */
package com.github.ysbbbbbb.kaleidoscopetavern.block.brew;

import com.github.ysbbbbbb.kaleidoscopetavern.blockentity.DrinkBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Stand-in for Kaleidoscope Tavern's DrinkBlock: placed bottles of a drink, up to maxCount, one
 * shape per count, holding the Tavern's drink block entity.
 */
public class DrinkBlock extends Block implements EntityBlock {
    private final int maxCount;
    private final VoxelShape[] shapes;

    public DrinkBlock(int maxCount, VoxelShape... shapes) {
        super(BlockBehaviour.Properties.of().noOcclusion());
        this.maxCount = maxCount;
        this.shapes = shapes;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public VoxelShape getShape(int count) {
        return shapes[count - 1];
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new DrinkBlockEntity(pos, state);
    }
}
