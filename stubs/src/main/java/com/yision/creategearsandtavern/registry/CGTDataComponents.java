package com.yision.creategearsandtavern.registry;

import com.yision.creategearsandtavern.content.fluids.drink.KaleidoscopeDrinkVariant;

import net.minecraft.core.component.DataComponentType;

/**
 * Stand-in for Create: Gears and Tavern's data components: the drink variant a fluid carries,
 * registered as creategearsandtavern:kaleidoscope_drink_variant when the mod is present.
 */
public final class CGTDataComponents {
    public static final DataComponentType<KaleidoscopeDrinkVariant> KALEIDOSCOPE_DRINK_VARIANT =
            DataComponentType.<KaleidoscopeDrinkVariant>builder().build();

    private CGTDataComponents() {
    }
}
