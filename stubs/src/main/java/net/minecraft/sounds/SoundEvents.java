package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft 1.21.1's SoundEvents: the sounds the mod plays. */
public final class SoundEvents {
    public static final SoundEvent CROP_PLANTED = of("item.crop.plant");
    public static final SoundEvent BUCKET_FILL = of("item.bucket.fill");
    public static final SoundEvent BUCKET_EMPTY = of("item.bucket.empty");

    private SoundEvents() {
    }

    /**
     * Builds the event without registering it, unlike vanilla, which registers each sound.
     */
    private static SoundEvent of(String name) {
        return new SoundEvent(ResourceLocation.withDefaultNamespace(name));
    }
}
