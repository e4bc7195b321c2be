/*
 * Checks what the mod registers, and how the infinite grape recipe expands, when HOST reports no
 * present mods. The base content remains, the four compat tiers are absent, and both the creative
 * tab and the recipe's ingredient list shrink to match.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModCreativeTabs;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import standin.loader.StandInLoader;

/** Runs in its own JVM, started with standin.mods=none, since ModCompat's flags are static. */
class NoOptionalModsTest {
    static final StandInLoader HOST = StandInLoader.start();

    @Test
    void withoutOptionalModsNoCompatTierIsRegistered() {
        assertTrue(HOST.presentMods.isEmpty());
        // Base items such as the iron grape and the condenser stay registered without optional
        // mods.
        StartTest.assertRegistered(BuiltInRegistries.ITEM, "iron_grape", "condenser");
        for (String tier : List.of("zinc", "thorium", "infinite", "draconium")) {
            assertFalse(BuiltInRegistries.ITEM.containsKey(ResourceLocation.fromNamespaceAndPath("kaleidoscope_bountiful_vineyard", tier + "_grape")));
            assertFalse(BuiltInRegistries.FLUID.containsKey(ResourceLocation.fromNamespaceAndPath("kaleidoscope_bountiful_vineyard", tier + "_wine")));
        }
        // The block registry returns air for an unknown id, so Create's zinc ore is not registered
        // in this run.
        assertEquals(Blocks.AIR, BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("create", "zinc_ore")));
        // 31 entries: 10 base minerals times grape, bucket and wine, plus the condenser.
        // GrapeItemsTest sees 43 with the four compat tiers.
        assertEquals(31, ModCreativeTabs.BOUNTIFUL_VINEYARD_TAB.get().getDisplayItems().size());
    }

    @Test
    void infiniteGrapeRecipeLosesOnlyItsMarkerWithoutCompatGrapes() {
        JsonObject recipe = CreateCompatTest.expandInfiniteGrapeRecipe();
        assertFalse(recipe.has("kbv:expand_tag"));
        // 6 ingredients, against 9 when the compat grapes are present.
        assertEquals(6, recipe.getAsJsonArray("ingredients").size());
    }
}
