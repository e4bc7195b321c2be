package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.model.ModelManager;

/** Stand-in for Minecraft 1.21.1's Minecraft client: the one instance, its font, textures and atlases. */
public class Minecraft {
    private static Minecraft instance;

    public final Font font = new Font();
    /** The level the client shows; the stand-in loader sets it once the data is loaded. */
    public ClientLevel level;
    private final TextureManager textureManager = new TextureManager();
    private final ModelManager modelManager = new ModelManager();

    private Minecraft() {
    }

    /** The one client instance, made on first use. */
    public static synchronized Minecraft getInstance() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public ModelManager getModelManager() {
        return modelManager;
    }
}
