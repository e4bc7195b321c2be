/*
 * Runs when the mod loader builds the mod with its event bus, and gives that bus every deferred
 * register so their entries are created when registration fires. The base registers are attached
 * on every start. Each optional tier (zinc, thorium, infinite, draconium) depends on a ModCompat
 * flag, so its entries exist only next to the mod that tier needs.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard;

import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModBlocks;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModCreativeTabs;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModFluids;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModItems;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModMenuTypes;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModRecipeTypes;
import com.bradazo.kaleidoscope_bountiful_vineyard.util.ModCompat;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The same id is the namespace that the mod's resource locations and translation keys use in the
 * other files.
 */
@Mod("kaleidoscope_bountiful_vineyard")
public class KaleidoscopeBountifulVineyard {

    /**
     * Attaches every register to the mod bus. A compat tier's blocks, items, fluid types and fluids
     * are attached together, and only when its mod is loaded.
     */
    public KaleidoscopeBountifulVineyard(IEventBus modEventBus) {
        // Each register only subscribes to the bus here, and its entries are created later, when
        // the registry event fires. The order of the arguments therefore doesn't set the order in
        // which registries are filled.
        attach(modEventBus, ModBlocks.BLOCKS, ModBlocks.BLOCK_ENTITIES, ModItems.ITEMS,
                ModFluids.FLUID_TYPES, ModFluids.FLUIDS, ModCreativeTabs.CREATIVE_TABS,
                ModMenuTypes.MENU_TYPES, ModRecipeTypes.RECIPE_TYPES, ModRecipeTypes.RECIPE_SERIALIZERS);
        // When a flag is false, that tier's registers are never attached and its holders stay
        // unbound. Code that reads those holders has to check the same flag first.
        if (ModCompat.CREATE_LOADED) {
            attach(modEventBus, ModBlocks.ZINC_BLOCKS, ModItems.ZINC_ITEMS, ModFluids.ZINC_FLUID_TYPES, ModFluids.ZINC_FLUIDS);
        }
        if (ModCompat.CNA_LOADED) {
            attach(modEventBus, ModBlocks.THORIUM_BLOCKS, ModItems.THORIUM_ITEMS, ModFluids.THORIUM_FLUID_TYPES, ModFluids.THORIUM_FLUIDS);
        }
        if (ModCompat.AVARITIA_LOADED) {
            attach(modEventBus, ModBlocks.INFINITE_BLOCKS, ModItems.INFINITE_ITEMS, ModFluids.INFINITE_FLUID_TYPES, ModFluids.INFINITE_FLUIDS);
        }
        if (ModCompat.DRACONIC_LOADED) {
            attach(modEventBus, ModBlocks.DRACONIUM_BLOCKS, ModItems.DRACONIUM_ITEMS, ModFluids.DRACONIUM_FLUID_TYPES, ModFluids.DRACONIUM_FLUIDS);
        }
    }

    /**
     * A DeferredRegister can be attached to only one bus, once. Each register appears in exactly
     * one of the calls above.
     */
    private static void attach(IEventBus modEventBus, DeferredRegister<?>... registers) {
        for (DeferredRegister<?> register : registers) {
            register.register(modEventBus);
        }
    }
}
