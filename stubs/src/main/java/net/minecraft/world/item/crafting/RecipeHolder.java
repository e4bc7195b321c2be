package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft 1.21.1's RecipeHolder: a loaded recipe and its id. */
public record RecipeHolder<T extends Recipe<?>>(ResourceLocation id, T value) {
}
