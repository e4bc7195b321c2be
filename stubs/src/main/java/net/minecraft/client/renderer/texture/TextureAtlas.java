package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Minecraft 1.21.1's TextureAtlas. No sprites are stitched: the atlas is 256x256
 * and answers any id with a 16x16 sprite in a 16x16 grid, the cell chosen from the id's hash
 * (floorMod(hashCode, 256): column = cell % 16, row = cell / 16), so an id always gets the same
 * U/V bounds. A null id gets the sprite of minecraft:missingno, as a missing sprite does.
 */
public class TextureAtlas extends AbstractTexture {
    public static final int SIZE = 256;
    public static final int SPRITE_SIZE = 16;
    public static final ResourceLocation MISSING = ResourceLocation.withDefaultNamespace("missingno");

    private final ResourceLocation location;
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

    public TextureAtlas(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation location() {
        return location;
    }

    public synchronized TextureAtlasSprite getSprite(@Nullable ResourceLocation name) {
        ResourceLocation id = name == null ? MISSING : name;
        return sprites.computeIfAbsent(id, n -> {
            int cell = Math.floorMod(n.hashCode(), (SIZE / SPRITE_SIZE) * (SIZE / SPRITE_SIZE));
            int column = cell % (SIZE / SPRITE_SIZE);
            int row = cell / (SIZE / SPRITE_SIZE);
            return new TextureAtlasSprite(location, new SpriteContents(n, SPRITE_SIZE, SPRITE_SIZE),
                    SIZE, SIZE, column * SPRITE_SIZE, row * SPRITE_SIZE);
        });
    }
}
