package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Stand-in for JEI's IGuiHelper: makes drawables from textures and item stacks. */
public interface IGuiHelper {
    IDrawable createDrawableItemStack(ItemStack stack);

    /** The standard 18x18 slot background. */
    IDrawableStatic getSlotDrawable();

    /** A width x height region of a 256x256 texture, starting at (u, v). */
    IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height);
}
