package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

/** Stand-in for JEI's IDrawable: something that draws with its top left at (x, y). */
public interface IDrawable {
    void draw(GuiGraphics guiGraphics, int xOffset, int yOffset);
}
