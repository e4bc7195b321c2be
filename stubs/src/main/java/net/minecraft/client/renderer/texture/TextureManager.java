package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft 1.21.1's TextureManager: one texture per location, made on first ask; paths under textures/atlas/ are atlases. */
public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> byPath = new HashMap<>();

    public AbstractTexture getTexture(ResourceLocation location) {
        return byPath.computeIfAbsent(location, l -> l.getPath().startsWith("textures/atlas/") ? new TextureAtlas(l) : new AbstractTexture());
    }
}
