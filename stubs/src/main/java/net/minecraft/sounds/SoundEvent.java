package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft 1.21.1's SoundEvent: a named sound. */
public record SoundEvent(ResourceLocation location) {
}
