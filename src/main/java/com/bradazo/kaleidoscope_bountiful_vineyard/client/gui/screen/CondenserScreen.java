/*
 * Draws the condenser's container screen from the state that CondenserMenu exposes: fluid amount
 * and registry id, flame height, and progress against its maximum. renderBg paints the background
 * texture first, then the fluid tank, then the flame and arrow overlays cropped from the same
 * texture. render adds slot tooltips and a tank tooltip on top. The tank is tiled from the
 * block-atlas sprite of the fluid's still texture and tinted with the fluid's client tint colour.
 * renderFluidTank restores a white shader colour and the GUI texture afterwards, so later draws
 * are unaffected.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.client.gui.screen;

import com.bradazo.kaleidoscope_bountiful_vineyard.menu.CondenserMenu;
import com.bradazo.kaleidoscope_bountiful_vineyard.mixin.GuiGraphicsAccessor;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;

public class CondenserScreen extends AbstractContainerScreen<CondenserMenu> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "kaleidoscope_bountiful_vineyard", "textures/gui/condenser.png");

    /**
     * Tank rectangle relative to the GUI origin; TANK_CAP is the amount in mB that fills all 52
     * pixels.
     */
    private static final int TANK_X = 40;
    private static final int TANK_Y = 18;
    private static final int TANK_W = 16;
    private static final int TANK_H = 52;
    private static final int TANK_CAP = 4000;

    /**
     * Flame and arrow constants give a screen offset (X, Y), a size, and the source position (U,
     * V) of each sprite in the GUI texture.
     */
    private static final int FLAME_X = 12;
    private static final int FLAME_Y = 37;
    private static final int FLAME_W = 14;
    private static final int FLAME_H = 14;
    private static final int FLAME_U = 176;
    private static final int FLAME_V = 0;

    private static final int ARROW_X = 69;
    private static final int ARROW_Y = 34;
    private static final int ARROW_W = 24;
    private static final int ARROW_H = 16;
    private static final int ARROW_U = 176;
    private static final int ARROW_V = 14;

    public CondenserScreen(CondenserMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;

        graphics.blit(TEXTURE, x, y, 0, 0, imageWidth, imageHeight);

        renderFluidTank(graphics, x, y);

        int flameHeight = menu.getFlameHeight();
        if (flameHeight > 0) {
            // The flame grows upward, so the source V and the screen Y both shift down by the
            // unlit part. For example, flameHeight 5 draws sprite rows 9 to 13 at rows 46 to 50
            // below topPos.
            int vOff = FLAME_V + (FLAME_H - flameHeight);
            graphics.blit(TEXTURE, x + FLAME_X, y + FLAME_Y + (FLAME_H - flameHeight),
                    FLAME_U, vOff, FLAME_W, flameHeight);
        }

        int maxProgress = menu.getMaxProgress();
        int progress = menu.getProgress();
        if (maxProgress > 0) {
            // Arrow width scales with progress and is clamped to 0..24; progress 100 of 200 gives
            // 100*24/200 = 12 pixels. A zero maxProgress skips the arrow, so no division by zero
            // occurs.
            int width = Math.max(0, Math.min(progress * ARROW_W / maxProgress, ARROW_W));
            if (width > 0) {
                graphics.blit(TEXTURE, x + ARROW_X, y + ARROW_Y,
                        ARROW_U, ARROW_V, width, ARROW_H);
            }
        }
    }

    private void renderFluidTank(GuiGraphics graphics, int guiLeft, int guiTop) {
        int fluidAmount = menu.getFluidAmount();
        int x = guiLeft + TANK_X;
        int y0 = guiTop + TANK_Y;
        int y1 = y0 + TANK_H;

        // An empty tank draws nothing, and so does an id that maps to no fluid or to the empty
        // fluid.
        if (fluidAmount <= 0) return;

        int fluidId = menu.getFluidId();
        Fluid fluid = BuiltInRegistries.FLUID.byId(fluidId);
        if (fluid == null || fluid == Fluids.EMPTY) return;

        IClientFluidTypeExtensions ext = IClientFluidTypeExtensions.of(fluid.getFluidType());
        ResourceLocation stillLoc = ext.getStillTexture();
        int tint = ext.getTintColor();

        TextureAtlas blockAtlas = Minecraft.getInstance().getModelManager()
                .getAtlas(InventoryMenu.BLOCK_ATLAS);
        TextureAtlasSprite sprite = blockAtlas.getSprite(stillLoc);

        // Fill height in pixels, at least 1 so any fluid stays visible: 1000 mB gives 1000*52/4000
        // = 13, and 10 mB gives 1.
        int fillH = Math.max(1, fluidAmount * TANK_H / TANK_CAP);
        int yFillTop = y1 - fillH;

        RenderSystem.setShaderTexture(0, blockAtlas.location());
        // Only the RGB bytes of the tint are used; alpha is forced to 1.
        float r = ((tint >> 16) & 0xFF) / 255.0f;
        float g = ((tint >> 8) & 0xFF) / 255.0f;
        float b = (tint & 0xFF) / 255.0f;
        RenderSystem.setShaderColor(r, g, b, 1.0f);

        float u0 = sprite.getU0(), u1 = sprite.getU1();
        float v0 = sprite.getV0(), v1 = sprite.getV1();
        float dv = v1 - v0;

        // Fill from the bottom up in 16px tiles, then a cropped tile for the rest
        int fullTiles = fillH / 16;
        // A full tank has fillH 52, which gives three whole tiles from the bottom and a 4-pixel
        // piece on top.
        int remainder = fillH % 16;

        for (int i = 0; i < fullTiles; i++) {
            // Tile i ends 16*i pixels above the tank floor, so tile 0 sits on the floor.
            int screenY = yFillTop + fillH - (i + 1) * 16;
            ((GuiGraphicsAccessor) graphics).kbv$invokeInnerBlit(blockAtlas.location(),
                    x, x + 16, screenY, screenY + 16, 0, u0, u1, v0, v1);
        }

        if (remainder > 0) {
            float frac = remainder / 16f;
            // The top piece samples the bottom remainder/16 of the sprite (vPartial to v1), so its
            // lower edge meets the top of the tile below.
            float vPartial = v1 - dv * frac;
            ((GuiGraphicsAccessor) graphics).kbv$invokeInnerBlit(blockAtlas.location(),
                    x, x + 16, yFillTop, yFillTop + remainder, 0, u0, u1, vPartial, v1);
        }

        // Resets the colour and rebinds the GUI texture so later blits are neither tinted nor
        // drawn from the atlas.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        AbstractTexture guiTex = Minecraft.getInstance().getTextureManager().getTexture(TEXTURE);
        RenderSystem.setShaderTexture(0, guiTex.getId());
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        // Slot tooltips are handled first; the tank tooltip is drawn after them.
        renderTooltip(graphics, mouseX, mouseY);

        int tx = leftPos + TANK_X;
        int ty = topPos + TANK_Y;
        // The bounds are half-open: the hover area covers tx to tx+15 and ty to ty+51, matching
        // the 16 by 52 tank.
        if (mouseX >= tx && mouseX < tx + TANK_W && mouseY >= ty && mouseY < ty + TANK_H) {
            int fluidAmount = menu.getFluidAmount();
            int fluidId = menu.getFluidId();
            Fluid fluid = BuiltInRegistries.FLUID.byId(fluidId);
            if (fluid != null && fluid != Fluids.EMPTY && fluidAmount > 0) {
                String name = Component.translatable(fluid.getFluidType().getDescriptionId()).getString();
                graphics.renderTooltip(font, Component.literal(name + " " + fluidAmount + "/" + TANK_CAP + "mB"),
                        mouseX, mouseY);
            } else {
                // An empty tank or an unknown fluid id shows 0/4000mB.
                graphics.renderTooltip(font, Component.literal("0/" + TANK_CAP + "mB"), mouseX, mouseY);
            }
        }
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        int titleWidth = font.width(title);
        // Only the title is drawn, centred across the 176-pixel width at y = 6; the player
        // inventory label is not drawn.
        graphics.drawString(font, title, (imageWidth - titleWidth) / 2, 6, 0xFF404040, false);
    }
}
