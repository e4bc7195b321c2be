package net.minecraft;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft 1.21.1's Util: the description id of a registry entry. */
public final class Util {
    private Util() {
    }

    public static String makeDescriptionId(String type, ResourceLocation id) {
        return type + "." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }
}
