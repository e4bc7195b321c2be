/*
 * Intercepts the drink-fluid factory so that a drink id in this mod's namespace produces a stack
 * of the matching wine fluid. The id's path selects a fluid supplier from a fixed map. The
 * resulting stack gets the requested amount plus a variant component holding the id and brew
 * level, which the spout filling injection later reads back. Null ids, other namespaces and
 * unknown paths let the original factory run.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.mixin;

import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModFluids;
import com.yision.creategearsandtavern.content.fluids.drink.KaleidoscopeDrinkVariant;
import com.yision.creategearsandtavern.registry.CGTDataComponents;
import com.yision.creategearsandtavern.registry.CGTFluids;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 将 14 种本模组葡萄酒流体接入 CGT 的 {@link CGTFluids#of}，
 * 并写入变体标识 {@link com.yision.creategearsandtavern.registry.CGTDataComponents#KALEIDOSCOPE_DRINK_VARIANT}，
 * 使 brewLevel 随流体一起传递。
 */
@Mixin(value = CGTFluids.class, remap = false)
public class CGTFluidsMixin {

    @Unique private static final String KBV = "kaleidoscope_bountiful_vineyard";

    /**
     * Keyed by path alone, because the namespace is checked separately before the lookup.
     */
    @Unique
    private static final Map<String, Supplier<? extends Fluid>> KBV_FLUIDS = buildMap();

    @Unique
    private static Map<String, Supplier<? extends Fluid>> buildMap() {
        Map<String, Supplier<? extends Fluid>> map = new LinkedHashMap<>();
        // Each entry stores the supplier itself; get() is only called when a stack is actually
        // built.
        map.put("iron_wine", ModFluids.IRON_WINE);
        map.put("copper_wine", ModFluids.COPPER_WINE);
        map.put("coal_wine", ModFluids.COAL_WINE);
        map.put("rich_gold_wine", ModFluids.RICH_GOLD_WINE);
        map.put("diamond_wine", ModFluids.DIAMOND_WINE);
        map.put("emerald_wine", ModFluids.EMERALD_WINE);
        map.put("redstone_wine", ModFluids.REDSTONE_WINE);
        map.put("ancient_wine", ModFluids.ANCIENT_WINE);
        map.put("lapis_wine", ModFluids.LAPIS_WINE);
        map.put("quartz_wine", ModFluids.QUARTZ_WINE);
        map.put("zinc_wine", ModFluids.ZINC_WINE);
        map.put("thorium_wine", ModFluids.THORIUM_WINE);
        map.put("infinite_wine", ModFluids.INFINITE_WINE);
        map.put("draconium_wine", ModFluids.DRACONIUM_WINE);
        return map;
    }

    @Inject(method = "of(Lnet/minecraft/resources/ResourceLocation;II)Lnet/neoforged/neoforge/fluids/FluidStack;",
            at = @At("HEAD"), cancellable = true)
    private static void kbv$of(ResourceLocation drinkId, int amount, int brewLevel,
                               CallbackInfoReturnable<FluidStack> cir) {
        // Returning without setting a value lets the original factory handle the id.
        if (drinkId == null || !KBV.equals(drinkId.getNamespace())) {
            return;
        }

        // E.g. kaleidoscope_bountiful_vineyard:coal_wine looks up "coal_wine".
        Supplier<? extends Fluid> supplier = KBV_FLUIDS.get(drinkId.getPath());
        if (supplier == null) {
            return;
        }

        FluidStack stack = new FluidStack(supplier.get(), amount);
        // The full id and brew level travel with the fluid, so filling can match the item against
        // the id and copy the level onto it.
        stack.set(CGTDataComponents.KALEIDOSCOPE_DRINK_VARIANT,
                new KaleidoscopeDrinkVariant(drinkId, brewLevel));
        // Setting the return value cancels the original factory for this call.
        cir.setReturnValue(stack);
    }
}
