package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft 1.21.1's MobEffectUtil: an effect's duration as m:ss text. */
public final class MobEffectUtil {
    private MobEffectUtil() {
    }

    public static Component formatDuration(MobEffectInstance effect, float durationFactor, float ticksPerSecond) {
        int seconds = (int) Math.floor(effect.getDuration() * durationFactor / ticksPerSecond);
        return Component.literal(String.format("%d:%02d", seconds / 60, seconds % 60));
    }
}
