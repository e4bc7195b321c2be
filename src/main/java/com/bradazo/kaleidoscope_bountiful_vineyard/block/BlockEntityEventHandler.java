/*
 * Lets this mod's wine blocks use the drink block entity type registered under
 * kaleidoscope_tavern:drink. When the add-blocks event fires, the handler looks that type up by
 * key. If it exists, the handler adds a fixed set of ten wine blocks, then up to four more, each
 * gated by its own ModCompat flag.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.block;

import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModBlocks;
import com.bradazo.kaleidoscope_bountiful_vineyard.util.ModCompat;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;

@EventBusSubscriber(modid = "kaleidoscope_bountiful_vineyard")
public class BlockEntityEventHandler {

    /**
     * Key of the existing drink block entity type; it is resolved from the registry at event time
     * instead of being held as a type reference.
     */
    private static final ResourceLocation TAVERN_DRINK_BE =
            ResourceLocation.fromNamespaceAndPath("kaleidoscope_tavern", "drink");

    @SubscribeEvent
    public static void onBlockEntityTypeAddBlocks(BlockEntityTypeAddBlocksEvent event) {
        // If no type is registered under that key, getOptional is empty and no block is added at
        // all.
        BuiltInRegistries.BLOCK_ENTITY_TYPE.getOptional(TAVERN_DRINK_BE).ifPresent(kaleidoscopeTavernDrinkType -> {
            event.modify(kaleidoscopeTavernDrinkType,
                    ModBlocks.IRON_WINE.get(), ModBlocks.COPPER_WINE.get(),
                    ModBlocks.COAL_WINE.get(), ModBlocks.RICH_GOLD_WINE.get(), ModBlocks.DIAMOND_WINE.get(),
                    ModBlocks.EMERALD_WINE.get(), ModBlocks.REDSTONE_WINE.get(),
                    ModBlocks.ANCIENT_WINE.get(), ModBlocks.LAPIS_WINE.get(), ModBlocks.QUARTZ_WINE.get());
            // Each extra wine block gets its own modify call, made only when its ModCompat flag is
            // true.
            if (ModCompat.CREATE_LOADED) {
                event.modify(kaleidoscopeTavernDrinkType, ModBlocks.ZINC_WINE.get());
            }
            if (ModCompat.CNA_LOADED) {
                event.modify(kaleidoscopeTavernDrinkType, ModBlocks.THORIUM_WINE.get());
            }
            if (ModCompat.AVARITIA_LOADED) {
                event.modify(kaleidoscopeTavernDrinkType, ModBlocks.INFINITE_WINE.get());
            }
            if (ModCompat.DRACONIC_LOADED) {
                event.modify(kaleidoscopeTavernDrinkType, ModBlocks.DRACONIUM_WINE.get());
            }
        });
    }
}
