/*
 * Every food starts from the same grape builder, with 2 nutrition and a 0.3 saturation modifier.
 * Each constant then adds its own effects, each with chance 1.0, so the effect is given every time
 * the food is eaten. Each effect is passed as a supplier that builds a new MobEffectInstance.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

/**
 * Grape foods. Like a grape, each can always be eaten and fills little. Durations are in ticks
 * and amplifiers start at 0 for level I.
 */
public class ModFoods {
    /**
     * A plain grape with no effect.
     */
    public static final FoodProperties MINERAL_GRAPE = grape().build();

    /**
     * Resistance II for 600 ticks, which is 30 seconds.
     */
    public static final FoodProperties DIAMOND_GRAPE = grape()
            .effect(() -> new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 600, 1), 1.0f)
            .build();

    public static final FoodProperties ANCIENT_GRAPE = grape()
            .effect(() -> new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 1200, 0), 1.0f)
            .build();

    /**
     * Strength II for 30 seconds.
     */
    public static final FoodProperties DRACONIUM_GRAPE = grape()
            .effect(() -> new MobEffectInstance(MobEffects.DAMAGE_BOOST, 600, 1), 1.0f)
            .build();

    /**
     * Regeneration III for 30 seconds and Absorption III for 60 seconds.
     */
    public static final FoodProperties INFINITE_GRAPE = grape()
            .effect(() -> new MobEffectInstance(MobEffects.REGENERATION, 600, 2), 1.0f)
            .effect(() -> new MobEffectInstance(MobEffects.ABSORPTION, 1200, 2), 1.0f)
            .build();

    /**
     * Each call returns a new builder, so effects added to one food never carry over into the
     * next.
     */
    private static FoodProperties.Builder grape() {
        return new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).alwaysEdible();
    }
}
