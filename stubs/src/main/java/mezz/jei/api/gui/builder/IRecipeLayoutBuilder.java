package mezz.jei.api.gui.builder;

import mezz.jei.api.recipe.RecipeIngredientRole;

/** Stand-in for JEI's IRecipeLayoutBuilder: a category adds its recipe's slots through it. */
public interface IRecipeLayoutBuilder {
    /** Adds a slot whose top left is at (x, y), relative to the recipe's top left. */
    IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y);
}
