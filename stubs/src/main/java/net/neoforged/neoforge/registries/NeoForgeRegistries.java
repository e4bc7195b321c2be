package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.FluidType;

/** Stand-in for NeoForge 21.1's NeoForgeRegistries: the fluid type registry. */
public final class NeoForgeRegistries {
    public static final Registry<FluidType> FLUID_TYPES =
            BuiltInRegistries.add(ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", "fluid_type")), null);

    private NeoForgeRegistries() {
    }
}
