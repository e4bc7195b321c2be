package net.minecraft.client.renderer.texture;

/** Stand-in for Minecraft 1.21.1's AbstractTexture: a loaded texture and its id. */
public class AbstractTexture {
    private static int nextId = 1;
    private final int id = nextId++;

    public int getId() {
        return id;
    }
}
