package net.minecraft.util;

/** Stand-in for Minecraft 1.21.1's RandomSource. */
public interface RandomSource {
    float nextFloat();

    static RandomSource create() {
        java.util.Random random = new java.util.Random();
        return random::nextFloat;
    }
}
