package com.yision.creategearsandtavern.content.fluids.drink;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Create: Gears and Tavern's KaleidoscopeDrinkVariant: which drink a fluid is, at which brew level. */
public record KaleidoscopeDrinkVariant(ResourceLocation drinkId, int brewLevel) {
    public String qualityTranslationKey() {
        return "message.kaleidoscope_tavern.barrel.brew_level." + brewLevel;
    }
}
