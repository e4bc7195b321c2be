package com.yision.creategearsandtavern.content.fluids.drink;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Create: Gears and Tavern's CGTDrinkDefinition: a drink, its name key, colour and required mods. */
public record CGTDrinkDefinition(ResourceLocation drinkId, String translationKey, int color, Set<String> requiredMods) {
}
