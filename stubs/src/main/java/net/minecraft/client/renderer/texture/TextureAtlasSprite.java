package net.minecraft.client.renderer.texture;

/** Stand-in for Minecraft 1.21.1's TextureAtlasSprite: a sprite's U/V bounds in its atlas. */
public record TextureAtlasSprite(float getU0, float getU1, float getV0, float getV1) {
}
