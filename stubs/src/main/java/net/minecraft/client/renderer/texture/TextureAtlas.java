package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Minecraft 1.21.1's TextureAtlas. No sprites are stitched: the 256x256 atlas
 * answers any id with a 16x16 sprite in the grid cell its hash picks, always the same one.
 */
public class TextureAtlas extends AbstractTexture {
    private final ResourceLocation location;

    public TextureAtlas(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation location() {
        return location;
    }

    public TextureAtlasSprite getSprite(ResourceLocation name) {
        int cell = Math.floorMod(name.hashCode(), 256);
        return new TextureAtlasSprite((cell % 16) / 16f, (cell % 16 + 1) / 16f, (cell / 16) / 16f, (cell / 16 + 1) / 16f);
    }
}
