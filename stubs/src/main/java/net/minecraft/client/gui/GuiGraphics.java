package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Minecraft 1.21.1's GuiGraphics. No renderer is rebuilt, so it only records each
 * draw call, in order, in {@link #calls}, for a test to read: {@link Blit}, {@link InnerBlit},
 * {@link Text} and {@link Tooltip} records, each with a one-line toString such as
 * {@code blit ns:textures/gui/x.png 12,46 uv 176,9 14x5}. The shader colour (tint) current at
 * the call is kept in blit records; their toString shows it as {@code tint r,g,b,a} only when it
 * is not 1,1,1,1. Like the game, a blit binds its texture to shader slot 0. Not final, as in
 * the game: a final class could not be cast to a mixin accessor interface at compile time.
 */
public class GuiGraphics {
    /** Every call drawn so far, oldest first. */
    public final List<Call> calls = new ArrayList<>();

    /** One recorded draw call. */
    public sealed interface Call permits Blit, InnerBlit, Text, Tooltip {
    }

    /** blit(texture, x, y, u, v, width, height) from a 256x256 texture. */
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height,
                       float red, float green, float blue, float alpha) implements Call {
        @Override
        public String toString() {
            return "blit " + texture + " " + x + "," + y + " uv " + u + "," + v + " " + width + "x" + height
                    + tint(red, green, blue, alpha);
        }
    }

    /** innerBlit(texture, x1, x2, y1, y2, blitOffset, minU, maxU, minV, maxV): screen corners and U/V bounds (0..1). */
    public record InnerBlit(ResourceLocation texture, int x1, int x2, int y1, int y2, int blitOffset,
                            float minU, float maxU, float minV, float maxV,
                            float red, float green, float blue, float alpha) implements Call {
        @Override
        public String toString() {
            return "innerBlit " + texture + " x " + x1 + ".." + x2 + " y " + y1 + ".." + y2 + " z " + blitOffset
                    + " u " + minU + ".." + maxU + " v " + minV + ".." + maxV + tint(red, green, blue, alpha);
        }
    }

    /** drawString: the text as rendered by getString, its place, ARGB colour and shadow flag. */
    public record Text(String text, int x, int y, int color, boolean shadow) implements Call {
        @Override
        public String toString() {
            return "text \"" + text + "\" " + x + "," + y + " color " + String.format("%08x", color)
                    + (shadow ? " shadow" : "");
        }
    }

    /** A tooltip: its lines as rendered by getString, at the mouse position. */
    public record Tooltip(List<String> lines, int x, int y) implements Call {
        @Override
        public String toString() {
            return "tooltip " + lines + " at " + x + "," + y;
        }
    }

    private static String tint(float red, float green, float blue, float alpha) {
        return red == 1f && green == 1f && blue == 1f && alpha == 1f ? ""
                : " tint " + red + "," + green + "," + blue + "," + alpha;
    }

    /** The recorded calls' toString lines, oldest first. */
    public List<String> lines() {
        return calls.stream().map(Call::toString).toList();
    }

    /** The recorded calls of one kind, oldest first, e.g. callsOf(GuiGraphics.Blit.class). */
    public <T extends Call> List<T> callsOf(Class<T> kind) {
        return calls.stream().filter(kind::isInstance).map(kind::cast).toList();
    }

    public void blit(ResourceLocation atlasLocation, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
        RenderSystem.setShaderTexture(0, atlasLocation);
        float[] c = RenderSystem.getShaderColor();
        calls.add(new Blit(atlasLocation, x, y, uOffset, vOffset, uWidth, vHeight, c[0], c[1], c[2], c[3]));
    }

    /** Reached only through a mixin invoker, as in the game, where it is private too. */
    private void innerBlit(ResourceLocation atlasLocation, int x1, int x2, int y1, int y2, int blitOffset,
                           float minU, float maxU, float minV, float maxV) {
        RenderSystem.setShaderTexture(0, atlasLocation);
        float[] c = RenderSystem.getShaderColor();
        calls.add(new InnerBlit(atlasLocation, x1, x2, y1, y2, blitOffset, minU, maxU, minV, maxV, c[0], c[1], c[2], c[3]));
    }

    /** Returns the x just past the text (x plus its width). */
    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        calls.add(new Text(text, x, y, color, dropShadow));
        return x + font.width(text);
    }

    /** Returns the x just past the text (x plus its width). */
    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return drawString(font, text.getString(), x, y, color, dropShadow);
    }

    public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
        renderComponentTooltip(font, List.of(text), mouseX, mouseY);
    }

    public void renderComponentTooltip(Font font, List<Component> tooltipLines, int mouseX, int mouseY) {
        calls.add(new Tooltip(tooltipLines.stream().map(Component::getString).toList(), mouseX, mouseY));
    }
}
