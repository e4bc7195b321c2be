package net.minecraft.core.component;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.food.FoodProperties;

/** Stand-in for Minecraft 1.21.1's DataComponents: the food component. */
public final class DataComponents {
    /**
     * Carries no codecs here, unlike the game's food component, which has disk and network codecs.
     */
    public static final DataComponentType<FoodProperties> FOOD =
            Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, "minecraft:food", DataComponentType.<FoodProperties>builder().build());

    private DataComponents() {
    }
}
