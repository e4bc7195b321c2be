package com.yision.creategearsandtavern.content.fluids.drink;

import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Create: Gears and Tavern's CGTDrinkCatalog: the drinks it knows, here the Tavern's grape wine. */
public final class CGTDrinkCatalog {
    private static final ResourceLocation GRAPE_WINE = ResourceLocation.fromNamespaceAndPath("kaleidoscope_tavern", "grape_wine");
    private static final Map<ResourceLocation, CGTDrinkDefinition> DRINKS = Map.of(GRAPE_WINE,
            new CGTDrinkDefinition(GRAPE_WINE, "block.kaleidoscope_tavern.grape_wine", 0x7B2D43, Set.of("kaleidoscope_tavern")));

    private CGTDrinkCatalog() {
    }

    public static boolean hasDrinkId(ResourceLocation id) {
        return DRINKS.containsKey(id);
    }

    public static CGTDrinkDefinition byDrinkId(ResourceLocation id) {
        CGTDrinkDefinition definition = DRINKS.get(id);
        if (definition == null) {
            throw new IllegalArgumentException("Unknown drink " + id);
        }
        return definition;
    }

    /** The catalog's brew levels run from 1 to 5. */
    public static int normalizedBrewLevel(ResourceLocation id, int brewLevel) {
        return Math.max(1, Math.min(5, brewLevel));
    }
}
