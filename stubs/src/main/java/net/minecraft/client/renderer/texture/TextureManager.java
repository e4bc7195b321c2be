package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Minecraft 1.21.1's TextureManager: one texture per location, made on first ask and
 * so with a stable id. Locations under textures/atlas/ (where the game's atlases live) get a
 * TextureAtlas, others a SimpleTexture.
 */
public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> byPath = new HashMap<>();

    public synchronized void register(ResourceLocation location, AbstractTexture texture) {
        byPath.put(location, texture);
    }

    public synchronized AbstractTexture getTexture(ResourceLocation location) {
        return byPath.computeIfAbsent(location, l -> l.getPath().startsWith("textures/atlas/")
                ? new TextureAtlas(l)
                : new SimpleTexture(l));
    }
}
