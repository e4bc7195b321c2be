/*
 * Checks the JEI condensing category registered through HOST.jei. It must list one entry per
 * condensing recipe in the recipe manager and have the condenser as catalyst. The test also checks
 * how setRecipe lays out slots in a JeiHost.Layout, listed in the order they were added with the
 * input first, and what draw records as strings in GuiGraphics.calls.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bradazo.kaleidoscope_bountiful_vineyard.compat.jei.CondenserRecipeCategory;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModFluids;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModItems;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModRecipeTypes;
import com.bradazo.kaleidoscope_bountiful_vineyard.recipe.CondenserRecipe;

import java.util.List;

import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import standin.jei.JeiHost;
import standin.loader.StandInLoader;

class JeiPluginTest {
    static final StandInLoader HOST = StandInLoader.start();

    @Test
    void condensingCategoryHoldsEveryRecipeWithTheCondenserAsCatalyst() {
        IRecipeCategory<CondenserRecipe> category = HOST.jei.getCategory(CondenserRecipeCategory.TYPE);
        assertInstanceOf(CondenserRecipeCategory.class, category);
        List<CondenserRecipe> recipes = HOST.jei.getRecipes(CondenserRecipeCategory.TYPE);
        // Ten condensing recipes are expected, and JEI must list exactly as many as the recipe
        // manager holds, so adding a recipe means changing this count.
        assertEquals(10, recipes.size());
        assertEquals(HOST.recipeManager.getAllRecipesFor(ModRecipeTypes.CONDENSING.get()).size(), recipes.size());
        assertTrue(HOST.jei.getCatalysts(CondenserRecipeCategory.TYPE).get(0).is(ModItems.CONDENSER.get()));

        // Picks the recipe by its input fluid; orElseThrow fails the test if no recipe uses iron
        // grape juice.
        CondenserRecipe iron = recipes.stream().filter(r -> r.fluid() == ModFluids.IRON_GRAPE_JUICE.get()).findFirst().orElseThrow();
        JeiHost.Layout layout = new JeiHost.Layout();
        category.setRecipe(layout, iron, IFocusGroup.EMPTY);
        JeiHost.Slot input = layout.slots.get(0);
        JeiHost.Slot output = layout.slots.get(1);
        // The input is a 100 mB fluid slot at (18, 15); the output slot sits at (95, 15), on the
        // same row.
        assertEquals(List.of(RecipeIngredientRole.INPUT, 18, 15, 100L), List.of(input.role, input.x, input.y, input.fluidAmount));
        assertEquals(ModFluids.IRON_GRAPE_JUICE.get(), input.fluid);
        assertEquals(List.of(RecipeIngredientRole.OUTPUT, 95, 15), List.of(output.role, output.x, output.y));
        assertTrue(output.items.get(0).is(Items.IRON_INGOT));

        GuiGraphics graphics = new GuiGraphics();
        category.draw(iron, layout, graphics, 0, 0);
        // Drawn at offset (0, 0), the recipe must add a text call reading 10s at (78, 35). The
        // full call list is the failure message.
        assertTrue(graphics.calls.contains("text 10s 78,35"), graphics.calls.toString());
    }
}
