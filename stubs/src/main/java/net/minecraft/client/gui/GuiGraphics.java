package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Minecraft 1.21.1's GuiGraphics. No renderer is rebuilt: each draw call is kept
 * as one line in calls, oldest first, for a test to read. Not final, as in the game, so that it
 * can be cast to a mixin accessor.
 */
public class GuiGraphics {
    public final List<String> calls = new ArrayList<>();

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        calls.add("blit " + texture + " " + x + "," + y + " uv " + u + "," + v + " " + width + "x" + height);
    }

    /** Reached only through a mixin invoker, as in the game, where it is private too. */
    private void innerBlit(ResourceLocation texture, int x1, int x2, int y1, int y2, int blitOffset,
                           float minU, float maxU, float minV, float maxV) {
        calls.add("innerBlit " + texture + " " + x1 + ".." + x2 + "," + y1 + ".." + y2 + " uv " + minU + ".." + maxU
                + "," + minV + ".." + maxV + " tint " + Arrays.toString(RenderSystem.getShaderColor()));
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        calls.add("text " + text + " " + x + "," + y);
        return x + font.width(text);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return drawString(font, text.getString(), x, y, color, dropShadow);
    }

    public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
        calls.add("tooltip " + text.getString());
    }
}
