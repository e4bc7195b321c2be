package net.minecraft.core;

/** Stand-in for Minecraft 1.21.1's RegistryAccess: the registries a level reads, handed to recipes. */
public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess EMPTY = new RegistryAccess() {
    };
}
