package mezz.jei.api.gui.builder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;

/** Stand-in for JEI's IRecipeSlotBuilder: fills one slot with ingredients and sets how fluids in it render. */
public interface IRecipeSlotBuilder {
    /** Adds a fluid ingredient of the given amount in millibuckets. */
    IRecipeSlotBuilder addFluidStack(Fluid fluid, long amount);

    IRecipeSlotBuilder addItemStack(ItemStack stack);

    /** Draws fluids in this slot as a width x height gauge that is full at capacity millibuckets. */
    IRecipeSlotBuilder setFluidRenderer(long capacity, boolean showCapacity, int width, int height);
}
