/*
 * Trellis whose only state property is WATERLOGGED, false by default.
 */
package com.github.ysbbbbbb.kaleidoscopetavern.block.plant;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/** Stand-in for Kaleidoscope Tavern's TrellisBlock: the empty trellis a grape is planted on, which may be waterlogged. */
public class TrellisBlock extends Block {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    public TrellisBlock() {
        super(BlockBehaviour.Properties.of());
        registerDefaultState(defaultBlockState().setValue(WATERLOGGED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(WATERLOGGED);
    }
}
