package net.neoforged.neoforge.common.extensions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

import org.jetbrains.annotations.Nullable;

/** Stand-in for NeoForge 21.1's IItemExtension: the burn time an item overrides to be fuel. */
public interface IItemExtension {
    /** NeoForge reads the furnace fuel data map here; the stand-in host has none, so items do not burn. */
    default int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        return 0;
    }
}
