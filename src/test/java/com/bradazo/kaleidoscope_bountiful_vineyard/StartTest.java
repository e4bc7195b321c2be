/*
 * Checks that starting the host registers the mod's content in each registry it uses, including
 * the zinc, thorium, infinite and draconium tiers. NoOptionalModsTest reuses assertRegistered, and
 * GrapevineTest reads HOST to make levels, which also initialises this class.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

import standin.loader.StandInLoader;

class StartTest {
    /**
     * Started during class initialisation, so any class that reads StartTest.HOST gets a host that
     * is already started.
     */
    static final StandInLoader HOST = StandInLoader.start();

    /**
     * Looks up each path under the vineyard namespace; with no paths it checks nothing. A failure
     * names both the id and the registry, for example kaleidoscope_bountiful_vineyard:iron_grape
     * in minecraft:item.
     */
    static void assertRegistered(Registry<?> registry, String... paths) {
        for (String path : paths) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath("kaleidoscope_bountiful_vineyard", path);
            assertTrue(registry.containsKey(id), id + " in " + registry.key().location());
        }
    }

    @Test
    void startRegistersTheBaseContentAndEveryCompatTier() {
        assertRegistered(BuiltInRegistries.ITEM, "iron_grape", "quartz_grape_bucket", "ancient_wine", "condenser");
        assertRegistered(BuiltInRegistries.BLOCK, "iron_grape_crop", "lapis_grapevine_trellis", "coal_wine", "condenser");
        // Each juice registers both a source fluid and a flowing_ variant. Fluid types are checked
        // separately, in NeoForge's registry, under the same ids.
        assertRegistered(BuiltInRegistries.FLUID, "iron_grape_juice", "flowing_iron_grape_juice", "quartz_wine");
        assertRegistered(NeoForgeRegistries.FLUID_TYPES, "iron_grape_juice", "quartz_wine");
        assertRegistered(BuiltInRegistries.BLOCK_ENTITY_TYPE, "condenser_be");
        assertRegistered(BuiltInRegistries.MENU, "condenser");
        assertRegistered(BuiltInRegistries.RECIPE_TYPE, "condensing");
        assertRegistered(BuiltInRegistries.RECIPE_SERIALIZER, "condensing");
        assertRegistered(BuiltInRegistries.CREATIVE_MODE_TAB, "bountiful_vineyard");
        // For each compat tier this checks the wine block, both fluids and their fluid types. Crop
        // and trellis blocks are checked below only for some tiers.
        for (String tier : List.of("zinc", "thorium", "infinite", "draconium")) {
            assertRegistered(BuiltInRegistries.ITEM, tier + "_grape", tier + "_grape_bucket", tier + "_wine");
            assertRegistered(BuiltInRegistries.BLOCK, tier + "_wine");
            assertRegistered(BuiltInRegistries.FLUID, tier + "_grape_juice", "flowing_" + tier + "_wine");
            assertRegistered(NeoForgeRegistries.FLUID_TYPES, tier + "_grape_juice", tier + "_wine");
        }
        assertRegistered(BuiltInRegistries.BLOCK, "zinc_grapevine_trellis", "thorium_grape_crop", "draconium_grapevine_trellis");
    }
}
