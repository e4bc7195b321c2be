package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.fluids.FluidType;

/** Stand-in for Minecraft 1.21.1's Fluids: the empty fluid. */
public final class Fluids {
    /**
     * NeoForge registers the empty fluid's type; this one is private and unregistered.
     */
    private static final FluidType EMPTY_TYPE = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.air"));

    public static final Fluid EMPTY = Registry.register(BuiltInRegistries.FLUID, "minecraft:empty", new Fluid() {
        @Override
        public Item getBucket() {
            return Items.AIR;
        }

        @Override
        public boolean isSource() {
            return false;
        }

        @Override
        public FluidType getFluidType() {
            return EMPTY_TYPE;
        }
    });

    private Fluids() {
    }
}
