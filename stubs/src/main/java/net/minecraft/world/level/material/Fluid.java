package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.fluids.FluidType;

/** Stand-in for Minecraft 1.21.1's Fluid, with NeoForge's fluid extension: its bucket and fluid type. */
public abstract class Fluid {
    public abstract Item getBucket();

    public abstract boolean isSource();

    public abstract FluidType getFluidType();

    public boolean isSame(Fluid other) {
        return other == this;
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.FLUID.getKey(this));
    }
}
