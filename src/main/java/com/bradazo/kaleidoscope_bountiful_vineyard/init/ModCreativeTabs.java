/*
 * Defines one creative tab and fills it, in order, with the mod's grapes, grape buckets, full wine
 * bottles and the condenser. The filling runs inside displayItems, so the ModCompat flags are read
 * whenever the tab contents are built. Zinc, thorium, infinite and draconium entries appear only
 * when their flag is true.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.init;

import com.github.ysbbbbbb.kaleidoscopetavern.item.BottleBlockItem;
import com.bradazo.kaleidoscope_bountiful_vineyard.util.ModCompat;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only the creative tab register and the single tab it creates.
 */
public class ModCreativeTabs {

    /**
     * Creative tabs are their own registry, so the tab exists only once this register is attached.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "kaleidoscope_bountiful_vineyard");

    /**
     * The title is a translation key, so the visible name comes from the language files. The icon
     * uses a bound method reference: ModItems.DIAMOND_GRAPE.get() is evaluated once when this
     * builder supplier runs, and getDefaultInstance is called on that item afterwards.
     */
    public static final Supplier<CreativeModeTab> BOUNTIFUL_VINEYARD_TAB = CREATIVE_TABS.register("bountiful_vineyard",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("item_group.kaleidoscope_bountiful_vineyard.bountiful_vineyard"))
                    .icon(ModItems.DIAMOND_GRAPE.get()::getDefaultInstance)
                    .displayItems((parameters, output) -> {

                        // The order of output.accept calls is the display order: the ten base
                        // grapes first, then any compat grapes.
                        output.accept(ModItems.IRON_GRAPE.get());
                        output.accept(ModItems.COPPER_GRAPE.get());
                        output.accept(ModItems.COAL_GRAPE.get());
                        output.accept(ModItems.RICH_GOLD_GRAPE.get());
                        output.accept(ModItems.DIAMOND_GRAPE.get());
                        output.accept(ModItems.EMERALD_GRAPE.get());
                        output.accept(ModItems.REDSTONE_GRAPE.get());
                        output.accept(ModItems.ANCIENT_GRAPE.get());
                        output.accept(ModItems.LAPIS_GRAPE.get());
                        output.accept(ModItems.QUARTZ_GRAPE.get());

                        // The same flag-to-mineral pairing repeats in every section. CREATE_LOADED
                        // gates zinc, CNA_LOADED thorium, AVARITIA_LOADED infinite and
                        // DRACONIC_LOADED draconium.
                        if (ModCompat.CREATE_LOADED) {
                            output.accept(ModItems.ZINC_GRAPE.get());
                        }

                        if (ModCompat.CNA_LOADED) {
                            output.accept(ModItems.THORIUM_GRAPE.get());
                        }

                        if (ModCompat.AVARITIA_LOADED) {
                            output.accept(ModItems.INFINITE_GRAPE.get());
                        }

                        if (ModCompat.DRACONIC_LOADED) {
                            output.accept(ModItems.DRACONIUM_GRAPE.get());
                        }

                        // Buckets follow in the same mineral order as the grapes, with the same
                        // compat gating afterwards.
                        output.accept(ModItems.IRON_GRAPE_BUCKET.get());
                        output.accept(ModItems.COPPER_GRAPE_BUCKET.get());
                        output.accept(ModItems.COAL_GRAPE_BUCKET.get());
                        output.accept(ModItems.RICH_GOLD_GRAPE_BUCKET.get());
                        output.accept(ModItems.DIAMOND_GRAPE_BUCKET.get());
                        output.accept(ModItems.EMERALD_GRAPE_BUCKET.get());
                        output.accept(ModItems.REDSTONE_GRAPE_BUCKET.get());
                        output.accept(ModItems.ANCIENT_GRAPE_BUCKET.get());
                        output.accept(ModItems.LAPIS_GRAPE_BUCKET.get());
                        output.accept(ModItems.QUARTZ_GRAPE_BUCKET.get());

                        if (ModCompat.CREATE_LOADED) {
                            output.accept(ModItems.ZINC_GRAPE_BUCKET.get());
                        }
                        
                        if (ModCompat.CNA_LOADED) {
                            output.accept(ModItems.THORIUM_GRAPE_BUCKET.get());
                        }

                        if (ModCompat.AVARITIA_LOADED) {
                            output.accept(ModItems.INFINITE_GRAPE_BUCKET.get());
                        }

                        if (ModCompat.DRACONIC_LOADED) {
                            output.accept(ModItems.DRACONIUM_GRAPE_BUCKET.get());
                        }

                        // Wines pass the item holder itself, not .get(), to
                        // BottleBlockItem.getMaxLevelDrink. The tab shows the stack that call
                        // returns rather than the plain item.
                        output.accept(BottleBlockItem.getMaxLevelDrink(ModItems.IRON_WINE));
                        output.accept(BottleBlockItem.getMaxLevelDrink(ModItems.COPPER_WINE));
                        output.accept(BottleBlockItem.getMaxLevelDrink(ModItems.COAL_WINE));
                        output.accept(BottleBlockItem.getMaxLevelDrink(ModItems.RICH_GOLD_WINE));
                        output.accept(BottleBlockItem.getMaxLevelDrink(ModItems.DIAMOND_WINE));
                        output.accept(BottleBlockItem.getMaxLevelDrink(ModItems.EMERALD_WINE));
                        output.accept(BottleBlockItem.getMaxLevelDrink(ModItems.REDSTONE_WINE));
                        output.accept(BottleBlockItem.getMaxLevelDrink(ModItems.ANCIENT_WINE));
                        output.accept(BottleBlockItem.getMaxLevelDrink(ModItems.LAPIS_WINE));
                        output.accept(BottleBlockItem.getMaxLevelDrink(ModItems.QUARTZ_WINE));

                        if (ModCompat.CREATE_LOADED) {
                            output.accept(BottleBlockItem.getMaxLevelDrink(ModItems.ZINC_WINE));
                        }

                        if (ModCompat.CNA_LOADED) {
                            output.accept(BottleBlockItem.getMaxLevelDrink(ModItems.THORIUM_WINE));
                        }

                        if (ModCompat.AVARITIA_LOADED) {
                            output.accept(BottleBlockItem.getMaxLevelDrink(ModItems.INFINITE_WINE));
                        }

                        if (ModCompat.DRACONIC_LOADED) {
                            output.accept(BottleBlockItem.getMaxLevelDrink(ModItems.DRACONIUM_WINE));
                        }

                        // The condenser is added last and needs no compat flag.
                        output.accept(ModItems.CONDENSER.get());
                    })
                    .build()
    );
}
