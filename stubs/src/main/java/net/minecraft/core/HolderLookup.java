package net.minecraft.core;

/** Stand-in for Minecraft 1.21.1's HolderLookup: only named, as the registries a recipe may read. */
public interface HolderLookup {
    interface Provider {
    }
}
