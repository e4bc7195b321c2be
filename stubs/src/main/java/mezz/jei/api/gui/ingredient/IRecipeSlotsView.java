package mezz.jei.api.gui.ingredient;

/** Stand-in for JEI's IRecipeSlotsView: the laid-out slots of a recipe being drawn; this stand-in exposes nothing. */
public interface IRecipeSlotsView {
}
