/*
 * Hooks into NeoForge capability registration to expose fluid and item handlers. Every grape
 * bucket item gets a FluidBucketWrapper built around the queried stack, so fluid-handling code can
 * read and change the fluid in that bucket. The buckets tied to Create, CNA, Avaritia and Draconic
 * are registered only when ModCompat reports the matching mod as loaded. The condenser block hands
 * item and fluid queries to its block entity, which holds the actual handlers.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.init;

import com.bradazo.kaleidoscope_bountiful_vineyard.blockentity.CondenserBlockEntity;
import com.bradazo.kaleidoscope_bountiful_vineyard.util.ModCompat;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.fluids.capability.wrappers.FluidBucketWrapper;

@EventBusSubscriber(modid = "kaleidoscope_bountiful_vineyard")
public class CapabilitiesRegistry {

    // 注册物品 Capability（葡萄桶的流体抽象）
    @SubscribeEvent
    public static void registerGenericItemHandlers(RegisterCapabilitiesEvent event) {
        // 注册基础葡萄桶物品 Capability
        event.registerItem(Capabilities.FluidHandler.ITEM,
                (stack, ctx) -> new FluidBucketWrapper(stack),
                ModItems.IRON_GRAPE_BUCKET, ModItems.COPPER_GRAPE_BUCKET,
                ModItems.COAL_GRAPE_BUCKET, ModItems.RICH_GOLD_GRAPE_BUCKET,
                ModItems.DIAMOND_GRAPE_BUCKET, ModItems.EMERALD_GRAPE_BUCKET,
                ModItems.REDSTONE_GRAPE_BUCKET, ModItems.ANCIENT_GRAPE_BUCKET,
                ModItems.LAPIS_GRAPE_BUCKET, ModItems.QUARTZ_GRAPE_BUCKET);

        // 兼容机械动力：注册锌葡萄桶物品 Capability
        if (ModCompat.CREATE_LOADED) {
            // This is a separate call from the base list, so this bucket field is only read when
            // the Create flag is true. The same applies to the three calls below.
            event.registerItem(Capabilities.FluidHandler.ITEM,
                    (stack, ctx) -> new FluidBucketWrapper(stack),
                    ModItems.ZINC_GRAPE_BUCKET);
        }

        // 兼容 CNA：注册钍葡萄桶物品 Capability
        if (ModCompat.CNA_LOADED) {
            event.registerItem(Capabilities.FluidHandler.ITEM,
                    (stack, ctx) -> new FluidBucketWrapper(stack),
                    ModItems.THORIUM_GRAPE_BUCKET);
        }

        // 兼容 Avaritia：注册无尽葡萄桶物品 Capability
        if (ModCompat.AVARITIA_LOADED) {
            event.registerItem(Capabilities.FluidHandler.ITEM,
                    (stack, ctx) -> new FluidBucketWrapper(stack),
                    ModItems.INFINITE_GRAPE_BUCKET);
        }

        // 兼容 Draconic：注册龙锭葡萄桶物品 Capability
        if (ModCompat.DRACONIC_LOADED) {
            event.registerItem(Capabilities.FluidHandler.ITEM,
                    (stack, ctx) -> new FluidBucketWrapper(stack),
                    ModItems.DRACONIUM_GRAPE_BUCKET);
        }
    }

    // 注册方块 Capability（凝结器物品/流体抽象）
    @SubscribeEvent
    public static void registerBlockCapabilities(RegisterCapabilitiesEvent event) {

        // 物品 Capability：凝结器内部物品抽象
        event.registerBlock(Capabilities.ItemHandler.BLOCK,
                (level, pos, state, be, side) -> {
                    // The side argument is ignored, so every face of the condenser exposes the
                    // same item handler.
                    if (be instanceof CondenserBlockEntity condenser) {
                        return condenser.getItemHandlerCap();
                    }
                    // Null means no item handler at this position, for example when the block
                    // entity is missing or of another type.
                    return null;
                },
                ModBlocks.CONDENSER.get());

        // 流体 Capability：凝结器内部流体抽象
        event.registerBlock(Capabilities.FluidHandler.BLOCK,
                (level, pos, state, be, side) -> {
                    // This works the same way for fluids: every face shares the condenser's single
                    // fluid handler, and any other block entity yields null.
                    if (be instanceof CondenserBlockEntity condenser) {
                        return condenser.getFluidHandler();
                    }
                    return null;
                },
                ModBlocks.CONDENSER.get());
    }
}
