/*
 * Defines a data-pack recipe that turns one fluid into an item stack, carrying a fluid amount and
 * processing time for the machine using it. Matching looks only at which fluid the input holds.
 * The nested serializer reads the recipe from JSON, filling in the two optional numbers from the
 * constants, and sends it over the network with a stream codec. Both build the record through its
 * canonical constructor.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.recipe;

import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModRecipeTypes;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;

/**
 * Condenser Recipe
 * 
 * Converts a fluid into a result item. The recipe matches when the condenser's
 * fluid matches the recipe's fluid.
 * 
 * Data pack JSON keys:
 *   "fluid"           - fluid registry id
 *   "fluid_amount"    - optional, defaults to 100
 *   "result"          - result item stack
 *   "processing_time" - optional, defaults to 200
 */
public record CondenserRecipe(
        Fluid fluid,
        int fluidAmount,
        ItemStack result,
        int processingTime
) implements Recipe<CondenserRecipeInput> {

    public static final int DEFAULT_FLUID_AMOUNT = 100;
    public static final int DEFAULT_PROCESSING_TIME = 200;

    @Override
    public boolean matches(CondenserRecipeInput input, Level level) {
        // Compared by reference, which works because registered fluids are single shared
        // instances. The amount held is not checked here, so any quantity of the right fluid
        // matches.
        return input.fluid() == this.fluid;
    }

    @Override
    public ItemStack assemble(CondenserRecipeInput input, HolderLookup.Provider registries) {
        // A copy lets the caller change or hand out the stack without altering the recipe's stored
        // result.
        return this.result.copy();
    }

    public boolean canCraftInDimensions(int width, int height) {
        return true;
    }

    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Returns the stored stack itself, so callers must not modify it.
        return this.result;
    }

    public RecipeSerializer<?> getSerializer() {
        return ModRecipeTypes.CONDENSING_SERIALIZER.get();
    }

    public RecipeType<?> getType() {
        return ModRecipeTypes.CONDENSING.get();
    }

    public static class Serializer implements RecipeSerializer<CondenserRecipe> {

        /**
         * "fluid" and "result" are required, so decoding fails without them. For example, JSON
         * with only those two keys yields fluidAmount 100 and processingTime 200.
         */
        public static final MapCodec<CondenserRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        BuiltInRegistries.FLUID.byNameCodec().fieldOf("fluid").forGetter(CondenserRecipe::fluid),
                        Codec.INT.optionalFieldOf("fluid_amount", DEFAULT_FLUID_AMOUNT).forGetter(CondenserRecipe::fluidAmount),
                        ItemStack.CODEC.fieldOf("result").forGetter(CondenserRecipe::result),
                        Codec.INT.optionalFieldOf("processing_time", DEFAULT_PROCESSING_TIME).forGetter(CondenserRecipe::processingTime)
                ).apply(instance, CondenserRecipe::new)
        );

        /**
         * Fields are written and read in this listed order, which must match the constructor's
         * parameter order. Unlike the map codec, all four values are always sent, so the defaults
         * play no part here.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, CondenserRecipe> STREAM_CODEC =
                StreamCodec.composite(
                        ByteBufCodecs.registry(BuiltInRegistries.FLUID.key()),
                        CondenserRecipe::fluid,
                        ByteBufCodecs.INT,
                        CondenserRecipe::fluidAmount,
                        ItemStack.STREAM_CODEC,
                        CondenserRecipe::result,
                        ByteBufCodecs.INT,
                        CondenserRecipe::processingTime,
                        CondenserRecipe::new
                );

        public MapCodec<CondenserRecipe> codec() {
            return CODEC;
        }

        public StreamCodec<RegistryFriendlyByteBuf, CondenserRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
