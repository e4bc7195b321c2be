package com.yision.creategearsandtavern.registry;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.FluidStack;

/** Stand-in for Create: Gears and Tavern's CGTFluids: the fluid of a drink; the stand-in has no drink fluids of its own. */
public final class CGTFluids {
    private CGTFluids() {
    }

    public static FluidStack of(ResourceLocation drinkId, int amount, int brewLevel) {
        return FluidStack.EMPTY;
    }
}
