package com.mojang.blaze3d.systems;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft 1.21.1's RenderSystem: only the shader colour and the texture ids bound to the 12 shader slots. */
public final class RenderSystem {
    private static final int[] shaderTextures = new int[12];
    private static final float[] shaderColor = {1.0f, 1.0f, 1.0f, 1.0f};

    private RenderSystem() {
    }

    /** Binds the texture the TextureManager holds for this location (made on first use) to the slot. */
    public static void setShaderTexture(int slot, ResourceLocation location) {
        setShaderTexture(slot, Minecraft.getInstance().getTextureManager().getTexture(location).getId());
    }

    public static void setShaderTexture(int slot, int textureId) {
        if (slot >= 0 && slot < shaderTextures.length) {
            shaderTextures[slot] = textureId;
        }
    }

    /** The texture id bound to the slot, 0 when none was. */
    public static int getShaderTexture(int slot) {
        return slot >= 0 && slot < shaderTextures.length ? shaderTextures[slot] : 0;
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    /** A copy of the current shader colour: red, green, blue, alpha. */
    public static float[] getShaderColor() {
        return shaderColor.clone();
    }
}
