package net.minecraft.world.item.crafting;

/** Stand-in for Minecraft 1.21.1's RecipeType: a registered marker for a kind of recipe. */
public interface RecipeType<T extends Recipe<?>> {
}
