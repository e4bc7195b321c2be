package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;

/** Stand-in for Minecraft 1.21.1's MobEffect: its category and name key. */
public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public MobEffectCategory getCategory() {
        return category;
    }

    public int getColor() {
        return color;
    }

    public String getDescriptionId() {
        var id = BuiltInRegistries.MOB_EFFECT.getKey(this);
        // Unlike vanilla, a '/' in the path is not turned into '.'.
        return "effect." + id.getNamespace() + "." + id.getPath();
    }
}
