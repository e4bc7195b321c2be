package net.minecraft.server.packs.resources;

/** Stand-in for Minecraft 1.21.1's ResourceManager: only named, as a parameter of the recipe reload. */
public interface ResourceManager {
}
