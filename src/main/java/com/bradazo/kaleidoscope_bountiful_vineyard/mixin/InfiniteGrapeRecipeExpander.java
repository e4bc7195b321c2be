/*
 * Rewrites the infinite_grape recipe JSON in place before the recipe manager processes its loaded
 * recipes, appending ingredient entries for optional grape items. It acts only when that recipe is
 * a JSON object carrying a marker property. The marker is removed, and each candidate id that
 * resolves to a registered non-air item is appended to the ingredients array as an object with an
 * "item" field. The edited object is then put back into the same map, so standard deserialization
 * builds the recipe from it.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.mixin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 修改无限葡萄配方：自动检测可用的锌/钍/龙葡萄，将对应 item 注入到 infinite_grape 配方的 ingredients 数组。
 * 核心做法是修改 JSON 后通过 mutable map 让 RecipeManager 经由标准反序列化构建配方。
 */
@Mixin(RecipeManager.class)
public class InfiniteGrapeRecipeExpander {

    @Unique private static final String KBV = "kaleidoscope_bountiful_vineyard";
    @Unique private static final ResourceLocation INFINITE_GRAPE =
            ResourceLocation.fromNamespaceAndPath(KBV, "infinite_grape");
    /**
     * Property a recipe JSON must carry to be expanded; it is stripped so it is no longer in the
     * JSON that gets deserialized.
     */
    @Unique private static final String MARKER = "kbv:expand_tag";

    @Inject(
            method = "apply",
            at = @At("HEAD")
    )
    private static void kbv$expandInfiniteGrape(
            Map<ResourceLocation, JsonElement> map,
            ResourceManager manager,
            ProfilerFiller profiler,
            CallbackInfo ci
    ) {
        JsonElement element = map.get(INFINITE_GRAPE);
        // A missing recipe, or one that is not a JSON object, is left untouched.
        if (element == null || !element.isJsonObject()) {
            return;
        }

        JsonObject recipe = element.getAsJsonObject();
        if (!recipe.has(MARKER)) {
            return;
        }

        // The marker is removed even when no candidate turns out to be registered.
        recipe.remove(MARKER);

        // 筛选候选中当前已注册的 item
        Set<String> validItems = resolveCandidateItems();
        // With no candidate registered, the recipe keeps only its declared ingredients, now
        // without the marker.
        if (validItems.isEmpty()) {
            return;
        }

        JsonArray ingredients = recipe.getAsJsonArray("ingredients");
        // Entries go after the existing ingredients in candidate order; e.g. if only the zinc and
        // draconium grapes are registered, two entries are appended in that order.
        for (String itemId : validItems) {
            JsonObject itemEntry = new JsonObject();
            itemEntry.addProperty("item", itemId);
            ingredients.add(itemEntry);
        }

        map.put(INFINITE_GRAPE, recipe);
    }

    /** 候选集合：锌/钍/龙的 grape，未注册的会被过滤掉。 */
    @Unique
    private static final String[] CANDIDATES = {
            "kaleidoscope_bountiful_vineyard:zinc_grape",
            "kaleidoscope_bountiful_vineyard:thorium_grape",
            "kaleidoscope_bountiful_vineyard:draconium_grape",
    };

    @Unique
    private static Set<String> resolveCandidateItems() {
        // LinkedHashSet keeps the candidates' declared order and ignores duplicates.
        Set<String> valid = new LinkedHashSet<>();
        for (String candidate : CANDIDATES) {
            ResourceLocation id = ResourceLocation.tryParse(candidate);
            // tryParse yields null for a malformed id string, which is simply skipped.
            if (id == null) continue;
            Item item = BuiltInRegistries.ITEM.get(id);
            // 注册表找不到时返回 air
            if (item != null && item != Items.AIR) {
                // E.g. with only the thorium grape registered, the result holds just
                // kaleidoscope_bountiful_vineyard:thorium_grape.
                valid.add(candidate);
            }
        }
        return valid;
    }
}
