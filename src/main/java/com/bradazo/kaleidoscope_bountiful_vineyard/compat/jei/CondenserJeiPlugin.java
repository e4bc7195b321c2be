/*
 * JEI calls this plugin in its registration steps: categories first, then recipes, then catalysts.
 * All three are keyed by CondenserRecipeCategory.TYPE, so they meet in one category. The recipes
 * come from the client level's recipe manager, so they are the ones the client holds.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.compat.jei;

import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModBlocks;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModRecipeTypes;
import com.bradazo.kaleidoscope_bountiful_vineyard.recipe.CondenserRecipe;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * Registers the condensing category, every loaded condensing recipe and the condenser as its
 * catalyst.
 */
@JeiPlugin
public class CondenserJeiPlugin implements IModPlugin {
    /**
     * Identifies this plugin to JEI, and must be unique among the loaded plugins.
     */
    private static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("kaleidoscope_bountiful_vineyard", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The category is built with JEI's gui helper.
        registration.addRecipeCategories(new CondenserRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Needs a client level to be present when JEI registers recipes, because the recipe
        // manager is taken from it.
        List<CondenserRecipe> recipes = Minecraft.getInstance().level.getRecipeManager()
                .getAllRecipesFor(ModRecipeTypes.CONDENSING.get()).stream().map(RecipeHolder::value).toList();
        registration.addRecipes(CondenserRecipeCategory.TYPE, recipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // With the condenser block as the catalyst, looking it up in JEI leads to this category.
        registration.addRecipeCatalyst(ModBlocks.CONDENSER.get(), CondenserRecipeCategory.TYPE);
    }
}
