/*
 * Makes the drink catalog recognize fourteen wine ids in this mod's namespace. A definition map is
 * built once, during static initialization. Three head injections consult it before the catalog's
 * own code runs: the existence check returns true, the lookup returns the stored definition, and
 * brew-level normalization returns the given level unchanged. Ids from other namespaces, and ids
 * in this namespace that are absent from the map, fall through to the original methods.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.mixin;

import com.yision.creategearsandtavern.content.fluids.drink.CGTDrinkCatalog;
import com.yision.creategearsandtavern.content.fluids.drink.CGTDrinkDefinition;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 饮品定义补丁
 *
 * 通过 Mixin 为 CGTDrinkCatalog 补充本模组 14 种葡萄酒的 CGTDrinkDefinition，
 * 使 hasDrinkId / byDrinkId / normalizedBrewLevel 能识别它们。
 */
@Mixin(value = CGTDrinkCatalog.class, remap = false)
public class CGTDrinkCatalogMixin {

    /**
     * Namespace used for the wine ids, for the tag set of each definition, and as a quick filter
     * in every injection.
     */
    @Unique private static final String KBV = "kaleidoscope_bountiful_vineyard";
    /**
     * Filled eagerly when the class initializes; after that the injected methods only read from
     * it.
     */
    @Unique private static final Map<ResourceLocation, CGTDrinkDefinition> KBV_DEFS = build();

    @Unique
    private static Map<ResourceLocation, CGTDrinkDefinition> build() {
        // LinkedHashMap keeps the wines in insertion order, though the injections only look
        // entries up by key.
        Map<ResourceLocation, CGTDrinkDefinition> m = new LinkedHashMap<>();
        // Each call adds one entry keyed by this mod's namespace and the given path; the integer
        // is stored as the definition's color.
        add(m, "iron_wine", 0xD0D0D0);
        add(m, "copper_wine", 0xE89040);
        add(m, "coal_wine", 0x4A4A4A);
        add(m, "rich_gold_wine", 0xFFD700);
        add(m, "diamond_wine", 0x8CE8E8);
        add(m, "emerald_wine", 0x50C878);
        add(m, "redstone_wine", 0xC82020);
        add(m, "ancient_wine", 0x7050A0);
        add(m, "lapis_wine", 0x4060D0);
        add(m, "quartz_wine", 0xF0F0F0);
        add(m, "zinc_wine", 0x506D63);
        add(m, "thorium_wine", 0x8B6914);
        add(m, "infinite_wine", 0xFFFFFF);
        add(m, "draconium_wine", 0x8E44AD);
        return m;
    }

    @Unique
    private static void add(Map<ResourceLocation, CGTDrinkDefinition> m,
                            String name, int color) {
        // E.g. "iron_wine" gives the id kaleidoscope_bountiful_vineyard:iron_wine and the display
        // key block.kaleidoscope_bountiful_vineyard.iron_wine.
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(KBV, name);
        // put overwrites, so adding the same name twice keeps only the later color.
        m.put(id, new CGTDrinkDefinition(id,
                "block.kaleidoscope_bountiful_vineyard." + name,
                color,
                Set.of(KBV)));
    }

    /**
     * Runs before the original method; setting a return value cancels it, so when there is no
     * match the original runs as usual.
     */
    @Inject(method = "hasDrinkId", at = @At("HEAD"), cancellable = true)
    private static void kbv$hasDrinkId(ResourceLocation id, CallbackInfoReturnable<Boolean> cir) {
        // The null check comes first so getNamespace is never called on a null id.
        if (id != null && KBV.equals(id.getNamespace()) && KBV_DEFS.containsKey(id)) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "byDrinkId", at = @At("HEAD"), cancellable = true)
    private static void kbv$byDrinkId(ResourceLocation id, CallbackInfoReturnable<CGTDrinkDefinition> cir) {
        // Only a found definition is returned; an unknown path in this namespace leaves the
        // original method to answer.
        if (id != null && KBV.equals(id.getNamespace())) {
            CGTDrinkDefinition def = KBV_DEFS.get(id);
            if (def != null) {
                cir.setReturnValue(def);
            }
        }
    }

    @Inject(method = "normalizedBrewLevel", at = @At("HEAD"), cancellable = true)
    private static void kbv$normalizedBrewLevel(ResourceLocation id, int brewLevel, CallbackInfoReturnable<Integer> cir) {
        if (id != null && KBV.equals(id.getNamespace()) && KBV_DEFS.containsKey(id)) {
            // The wines skip the catalog's normalization entirely; e.g. a level of 3 comes back as
            // 3.
            cir.setReturnValue(brewLevel);
        }
    }
}
