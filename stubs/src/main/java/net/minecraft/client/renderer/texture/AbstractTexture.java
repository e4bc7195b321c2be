package net.minecraft.client.renderer.texture;

/** Stand-in for Minecraft 1.21.1's AbstractTexture: a texture with an id, given on first ask and then kept. */
public abstract class AbstractTexture {
    private static int nextId = 1;
    private int id = -1;

    public int getId() {
        synchronized (AbstractTexture.class) {
            if (id == -1) {
                id = nextId++;
            }
            return id;
        }
    }
}
