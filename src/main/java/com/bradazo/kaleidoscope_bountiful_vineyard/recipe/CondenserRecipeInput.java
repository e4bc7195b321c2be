package com.bradazo.kaleidoscope_bountiful_vineyard.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

/**
 * The condenser's recipe input: the fluid in its tank. It holds no items.
 */
public record CondenserRecipeInput(Fluid fluid) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        return ItemStack.EMPTY;
    }

    @Override
    public int size() {
        return 0;
    }

    /**
     * The recipe manager finds no recipe for an empty input, so emptiness is the tank's.
     */
    @Override
    public boolean isEmpty() {
        return fluid == Fluids.EMPTY;
    }
}
