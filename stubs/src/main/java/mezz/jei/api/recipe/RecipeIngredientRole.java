package mezz.jei.api.recipe;

/** Stand-in for JEI's RecipeIngredientRole: what an ingredient slot does in a recipe. */
public enum RecipeIngredientRole {
    INPUT,
    OUTPUT,
    CATALYST
}
