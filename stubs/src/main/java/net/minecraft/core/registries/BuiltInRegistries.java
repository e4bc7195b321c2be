package net.minecraft.core.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Minecraft 1.21.1's BuiltInRegistries. The block, item and fluid registries answer
 * air (or the empty fluid) for a missing id. REGISTRIES lists them in the order the stand-in
 * loader fires their registration.
 */
public final class BuiltInRegistries {
    /**
     * Holds only the ten registries declared below, unlike the game's root registry, which holds
     * every built-in one, so byKey throws for any other key.
     */
    private static final List<Registry<?>> ALL = new ArrayList<>();
    public static final List<Registry<?>> REGISTRIES = Collections.unmodifiableList(ALL);

    public static final Registry<Fluid> FLUID = add(Registries.FLUID, "minecraft:empty");
    public static final Registry<Block> BLOCK = add(Registries.BLOCK, "minecraft:air");
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = add(Registries.DATA_COMPONENT_TYPE, null);
    public static final Registry<MobEffect> MOB_EFFECT = add(Registries.MOB_EFFECT, null);
    public static final Registry<Item> ITEM = add(Registries.ITEM, "minecraft:air");
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(Registries.BLOCK_ENTITY_TYPE, null);
    public static final Registry<MenuType<?>> MENU = add(Registries.MENU, null);
    public static final Registry<RecipeType<?>> RECIPE_TYPE = add(Registries.RECIPE_TYPE, null);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = add(Registries.RECIPE_SERIALIZER, null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB, null);

    private BuiltInRegistries() {
    }

    public static <T> Registry<T> add(ResourceKey<Registry<T>> key, @Nullable String defaultId) {
        Registry<T> registry = new MappedRegistry<>(key, defaultId);
        ALL.add(registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        for (Registry<?> registry : ALL) {
            if (registry.key().equals(key)) {
                return (Registry<T>) registry;
            }
        }
        throw new IllegalArgumentException("No registry " + key);
    }
}
