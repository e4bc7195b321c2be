package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** Stand-in for JEI's IRecipeCatalystRegistration: plugins name here the items (machines) that craft each recipe type. */
public interface IRecipeCatalystRegistration {
    void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes);

    void addRecipeCatalyst(ItemLike ingredient, RecipeType<?>... recipeTypes);
}
