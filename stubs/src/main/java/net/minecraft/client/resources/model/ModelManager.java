package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft 1.21.1's ModelManager: only its texture atlases, held by the TextureManager. */
public class ModelManager {
    private final TextureManager textureManager;

    public ModelManager(TextureManager textureManager) {
        this.textureManager = textureManager;
    }

    /** The atlas at this location (a path under textures/atlas/, e.g. InventoryMenu.BLOCK_ATLAS). */
    public TextureAtlas getAtlas(ResourceLocation location) {
        AbstractTexture texture = textureManager.getTexture(location);
        if (texture instanceof TextureAtlas atlas) {
            return atlas;
        }
        throw new IllegalArgumentException("Not an atlas: " + location);
    }
}
