package com.simibubi.create.content.fluids.spout;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;

/**
 * Stand-in for Create's FillingBySpout: a spout fills one item plainly, taking the amount from the
 * fluid and giving the item registered under the fluid's own id (air where there is none).
 */
public final class FillingBySpout {
    private FillingBySpout() {
    }

    public static ItemStack fillItem(Level level, int requiredAmount, ItemStack stack, FluidStack availableFluid) {
        ItemStack result = new ItemStack(BuiltInRegistries.ITEM.get(BuiltInRegistries.FLUID.getKey(availableFluid.getFluid())));
        availableFluid.shrink(requiredAmount);
        stack.shrink(1);
        return result;
    }
}
