package net.minecraft.world.level.block;

/** Stand-in for Minecraft 1.21.1's SoundType: the sound group a block plays. */
public final class SoundType {
    public static final SoundType STONE = new SoundType();
    public static final SoundType METAL = new SoundType();
}
