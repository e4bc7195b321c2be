/*
 * Registers the condensing recipe type and its serializer under the same path "condensing". They
 * sit in two different registries, so the ids do not clash: recipe JSON selects the serializer,
 * while recipe lookups go through the type.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.init;

import com.bradazo.kaleidoscope_bountiful_vineyard.recipe.CondenserRecipe;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipeTypes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, "kaleidoscope_bountiful_vineyard");
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "kaleidoscope_bountiful_vineyard");

    /**
     * The anonymous type overrides only toString, which returns the full namespaced id whenever
     * the type is printed or logged.
     */
    public static final Supplier<RecipeType<CondenserRecipe>> CONDENSING =
            RECIPE_TYPES.register("condensing", () -> new RecipeType<CondenserRecipe>() {
                @Override
                public String toString() {
                    return "kaleidoscope_bountiful_vineyard:condensing";
                }
            });

    /**
     * The constructor reference means a CondenserRecipe.Serializer is created only when the
     * serializer registry is filled.
     */
    public static final Supplier<RecipeSerializer<CondenserRecipe>> CONDENSING_SERIALIZER =
            RECIPE_SERIALIZERS.register("condensing", CondenserRecipe.Serializer::new);
}
