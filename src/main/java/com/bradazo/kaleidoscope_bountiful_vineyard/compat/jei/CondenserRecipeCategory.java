/*
 * Shows condensing recipes in JEI, with a fluid input slot on the left, an item output slot on the
 * right, and an arrow and flame between them that animate from the wall clock. The constructor
 * uses the gui helper to build the icon, the vanilla slot background and the two empty shells cut
 * from the condenser texture. setRecipe places the ingredient slots, and draw paints the
 * backgrounds, progress and time label on each frame. The loop length is each recipe's own
 * processing time, so recipes animate at different speeds.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.compat.jei;

import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModBlocks;
import com.bradazo.kaleidoscope_bountiful_vineyard.recipe.CondenserRecipe;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class CondenserRecipeCategory implements IRecipeCategory<CondenserRecipe> {
    /**
     * Registers the category with JEI as kaleidoscope_bountiful_vineyard:condensing, with
     * CondenserRecipe as its recipe class.
     */
    public static final RecipeType<CondenserRecipe> TYPE = RecipeType.create(
            "kaleidoscope_bountiful_vineyard",
            "condensing",
            CondenserRecipe.class
    );
    private static final ResourceLocation GUI_TEX = ResourceLocation.fromNamespaceAndPath(
            "kaleidoscope_bountiful_vineyard", "textures/gui/condenser.png"
    );

    private final IDrawable icon;
    private final IDrawable slotDrawable;
    private final IDrawableStatic flameShell;
    private final IDrawableStatic arrowShell;

    // GUI texture layout constants (match condenser.png)
    private static final int FLAME_U = 176, FLAME_V = 0, FLAME_W = 14, FLAME_H = 14;
    private static final int ARROW_U = 176, ARROW_V = 14, ARROW_W = 24, ARROW_H = 16;

    public CondenserRecipeCategory(IGuiHelper guiHelper) {
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(ModBlocks.CONDENSER.get()));
        this.slotDrawable = guiHelper.getSlotDrawable();
        // The shells are cut from the texture's background area at the same size as the filled
        // sprites, so a partial fill drawn at the same spot lines up with them pixel for pixel.
        this.flameShell = guiHelper.createDrawable(GUI_TEX, 12, 37, FLAME_W, FLAME_H);
        this.arrowShell = guiHelper.createDrawable(GUI_TEX, 69, 34, ARROW_W, ARROW_H);
    }

    @Override
    public RecipeType<CondenserRecipe> getRecipeType() { return TYPE; }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.kaleidoscope_bountiful_vineyard.condensing");
    }

    @Override
    public int getWidth() { return 130; }

    @Override
    public int getHeight() { return 48; }

    @Override
    public IDrawable getIcon() { return icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, CondenserRecipe recipe, IFocusGroup focuses) {
        // Ingredient slots sit one pixel inside the 18-pixel slot backgrounds that draw paints at
        // (17,14) and (94,14). The gauge capacity is set to the recipe's own amount, so the 16x16
        // fluid always renders as full.
        builder.addSlot(RecipeIngredientRole.INPUT, 18, 15)
                .addFluidStack(recipe.fluid(), recipe.fluidAmount())
                .setFluidRenderer(recipe.fluidAmount(), false, 16, 16);

        builder.addSlot(RecipeIngredientRole.OUTPUT, 95, 15)
                .addItemStack(recipe.result());
    }

    @Override
    public void draw(CondenserRecipe recipe, IRecipeSlotsView slotsView, GuiGraphics graphics, double mouseX, double mouseY) {
        slotDrawable.draw(graphics, 17, 14);

        int totalTicks = recipe.processingTime();
        // Loop animation with wall clock
        int tick = (int) ((System.currentTimeMillis() / 50L) % totalTicks);

        // Arrow (progress fills left to right)
        arrowShell.draw(graphics, 53, 14);
        // With 200 total ticks at tick 100, the fill is 100*24/200 = 12 of 24 pixels. The clamp
        // keeps the width between 0 and 24, and at tick 0 nothing is blitted.
        int arrowW = Math.max(0, Math.min(tick * ARROW_W / totalTicks, ARROW_W));
        if (arrowW > 0) {
            graphics.blit(GUI_TEX, 53, 14,
                    ARROW_U, ARROW_V,
                    arrowW, ARROW_H);
        }

        // Flame (burns down: shows bottom portion of texture)
        flameShell.draw(graphics, 57, 32);
        // The flame shrinks from 14 pixels. Tick 100 of 200 leaves 14-7 = 7. Both the screen y and
        // the texture v move down by 14-flameH, so the top empties first and only the bottom of
        // the sprite stays.
        int flameH = FLAME_H - (tick * FLAME_H / totalTicks);
        if (flameH > 0) {
            int vOff = FLAME_V + (FLAME_H - flameH);
            graphics.blit(GUI_TEX, 57, 32 + (FLAME_H - flameH),
                    FLAME_U, vOff,
                    FLAME_W, flameH);
        }

        // Display processing time (seconds)
        int seconds = totalTicks / 20;
        String timeStr = Component.translatable(
                "jei.kaleidoscope_bountiful_vineyard.condensing.time", seconds).getString();
        // Opaque grey text drawn with no shadow.
        graphics.drawString(Minecraft.getInstance().font, timeStr, 78, 35, 0xFFAAAAAA, false);

        slotDrawable.draw(graphics, 94, 14);
    }
}
