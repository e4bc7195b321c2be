/*
 * Waterloggable trellis holding a growth chance and crop state supplier; sameType matches only the
 * Tavern's TRELLIS and GRAPEVINE_TRELLIS.
 */
package com.github.ysbbbbbb.kaleidoscopetavern.block.plant;

import com.github.ysbbbbbb.kaleidoscopetavern.init.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Stand-in for Kaleidoscope Tavern's GrapevineTrellisBlock: a trellis with a vine that grows the
 * given crop. sameType tells which neighbours it connects to: the Tavern's own trellises only.
 */
public class GrapevineTrellisBlock extends Block {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    private final GrowPerTickProbability probability;
    private final Supplier<BlockState> cropState;

    public GrapevineTrellisBlock(GrowPerTickProbability probability, Supplier<BlockState> cropState) {
        super(BlockBehaviour.Properties.of());
        this.probability = probability;
        this.cropState = cropState;
        registerDefaultState(defaultBlockState().setValue(WATERLOGGED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(WATERLOGGED);
    }

    public BlockState getCropState() {
        return cropState.get();
    }

    public GrowPerTickProbability getProbability() {
        return probability;
    }

    public boolean sameType(BlockState state) {
        return state.is(ModBlocks.TRELLIS.get()) || state.is(ModBlocks.GRAPEVINE_TRELLIS.get());
    }
}
