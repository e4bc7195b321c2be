package com.github.ysbbbbbb.kaleidoscopetavern.init;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Stand-in for Kaleidoscope Tavern's data components: the brew level of a drink. */
public final class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(BuiltInRegistries.DATA_COMPONENT_TYPE, "kaleidoscope_tavern");

    public static final Supplier<DataComponentType<Integer>> BREW_LEVEL = DATA_COMPONENTS.register("brew_level",
            () -> DataComponentType.<Integer>builder().build());

    private ModDataComponents() {
    }
}
