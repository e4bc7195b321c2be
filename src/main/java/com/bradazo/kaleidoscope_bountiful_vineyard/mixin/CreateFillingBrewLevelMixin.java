/*
 * After the spout's item-filling method returns, copies the brew level carried by the source fluid
 * onto the filled item. The fluid's variant component supplies both the drink id and the level.
 * The result is replaced only when the item is in this mod's namespace, its registry id equals the
 * variant's drink id, and the level is positive; otherwise the original return value stands.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.mixin;

import com.github.ysbbbbbb.kaleidoscopetavern.init.ModDataComponents;
import com.yision.creategearsandtavern.content.fluids.drink.KaleidoscopeDrinkVariant;
import com.yision.creategearsandtavern.registry.CGTDataComponents;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 通过 Mixin 修改 Create 注液器灌装逻辑，
 * 使 KBV 葡萄酒的灌装结果能从流体变体中获取并写入 brewLevel。
 */
@Mixin(targets = "com.simibubi.create.content.fluids.spout.FillingBySpout", remap = false)
public class CreateFillingBrewLevelMixin {

    /**
     * Injecting at RETURN gives access to the produced stack, and cancellable allows swapping in a
     * different one.
     */
    @Inject(
            method = "fillItem(Lnet/minecraft/world/level/Level;ILnet/minecraft/world/item/ItemStack;Lnet/neoforged/neoforge/fluids/FluidStack;)Lnet/minecraft/world/item/ItemStack;",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void kbv$transferBrewLevel(
            Level level, int requiredAmount, ItemStack stack,
            FluidStack availableFluid,
            CallbackInfoReturnable<ItemStack> cir
    ) {
        ItemStack result = cir.getReturnValue();
        // An empty result means nothing was filled, and an empty fluid has no variant to read.
        if (result.isEmpty() || availableFluid.isEmpty()) {
            return;
        }

        KaleidoscopeDrinkVariant variant = availableFluid.get(CGTDataComponents.KALEIDOSCOPE_DRINK_VARIANT);
        // Fluids without the variant component keep the spout's normal result.
        if (variant == null) {
            return;
        }

        // 仅 KBV 葡萄酒
        ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(result.getItem());
        if (itemId == null || !"kaleidoscope_bountiful_vineyard".equals(itemId.getNamespace())) {
            return;
        }
        // E.g. if filling yields the iron_wine item while the variant names coal_wine, no level is
        // transferred.
        if (!itemId.equals(variant.drinkId())) {
            // 结果物品与变体中标记的饮品不匹配，跳过覆盖
            return;
        }

        int brewLevel = variant.brewLevel();
        // A zero or negative level leaves whatever brew level the filled item already had.
        if (brewLevel <= 0) {
            return;
        }

        // Changes go onto a copy, so only the stack handed back carries the new level, not the one
        // the original method built.
        ItemStack modified = result.copy();
        modified.set(ModDataComponents.BREW_LEVEL.get(), brewLevel);
        cir.setReturnValue(modified);
    }
}
