/*
 * Crop with ages 0 to 5 that stores a growth chance and a shear result; its getDrops only calls
 * Block's.
 */
package com.github.ysbbbbbb.kaleidoscopetavern.block.plant;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;

/** Stand-in for Kaleidoscope Tavern's GrapeCropBlock: a grape crop with an age of 0 to 5 and a shear result. */
public class GrapeCropBlock extends Block {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_5;
    private final GrowPerTickProbability probability;
    private final Supplier<ItemStack> shearResult;

    public GrapeCropBlock(GrowPerTickProbability probability, Supplier<ItemStack> shearResult) {
        super(BlockBehaviour.Properties.of());
        this.probability = probability;
        this.shearResult = shearResult;
        registerDefaultState(defaultBlockState().setValue(AGE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }

    public int getMaxAge() {
        return 5;
    }

    public boolean isMaxAge(BlockState state) {
        return state.getValue(AGE) >= getMaxAge();
    }

    public ItemStack getShearResult() {
        return shearResult.get();
    }

    public GrowPerTickProbability getProbability() {
        return probability;
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        return super.getDrops(state, params);
    }
}
