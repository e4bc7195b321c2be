/*
 * Exposes GuiGraphics' innerBlit through an invoker, so other code can draw a textured quad from
 * explicit corner coordinates, a depth offset and a UV range.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * 暴露 GuiGraphics 的 innerBlit。
 */
@Mixin(GuiGraphics.class)
public interface GuiGraphicsAccessor {
    @Invoker("innerBlit")
    void kbv$invokeInnerBlit(ResourceLocation texture, int x1, int x2, int y1, int y2, int blitOffset,
                             float u1, float u2, float v1, float v2);
}
