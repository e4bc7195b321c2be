package net.minecraft.sounds;

/** Stand-in for Minecraft 1.21.1's SoundSource: the volume category of a sound. */
public enum SoundSource {
    MASTER, BLOCKS, PLAYERS
}
