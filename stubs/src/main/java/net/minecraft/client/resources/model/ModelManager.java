package net.minecraft.client.resources.model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft 1.21.1's ModelManager: its texture atlases, kept by the texture manager. */
public class ModelManager {
    public TextureAtlas getAtlas(ResourceLocation location) {
        return (TextureAtlas) Minecraft.getInstance().getTextureManager().getTexture(location);
    }
}
