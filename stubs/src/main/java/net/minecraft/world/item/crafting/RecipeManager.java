package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.conditions.ICondition;

/**
 * Stand-in for Minecraft 1.21.1's RecipeManager: decodes each recipe JSON through its type's
 * serializer. As the game does, it skips with a log line a recipe whose conditions fail, and one
 * that has no serializer or does not decode.
 */
public class RecipeManager {
    private final List<RecipeHolder<?>> recipes = new ArrayList<>();

    /** Protected in the game; public here so the stand-in loader can run the reload. */
    public void apply(Map<ResourceLocation, JsonElement> map, ResourceManager resourceManager, ProfilerFiller profiler) {
        recipes.clear();
        for (Map.Entry<ResourceLocation, JsonElement> entry : map.entrySet()) {
            ResourceLocation id = entry.getKey();
            JsonObject json = entry.getValue().getAsJsonObject();
            if (!ICondition.conditionsMatched(json)) {
                // This and the messages below go to standard output; the game sends them to its
                // logger, at debug level for unmet conditions and error level for parse failures.
                System.out.println("Skipping loading recipe " + id + " as its conditions were not met");
                continue;
            }
            ResourceLocation type = ResourceLocation.parse(json.get("type").getAsString());
            RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(type);
            if (serializer == null) {
                System.out.println("Parsing error loading recipe " + id + ": no serializer for type " + type);
                continue;
            }
            try {
                recipes.add(new RecipeHolder<>(id, serializer.codec().decode(json)));
            } catch (RuntimeException e) {
                System.out.println("Parsing error loading recipe " + id + ": " + e.getMessage());
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        List<RecipeHolder<T>> found = new ArrayList<>();
        for (RecipeHolder<?> holder : recipes) {
            if (holder.value().getType() == type) {
                found.add((RecipeHolder<T>) holder);
            }
        }
        return found;
    }

    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        if (input.isEmpty()) {
            return Optional.empty();
        }
        return getAllRecipesFor(type).stream().filter(holder -> holder.value().matches(input, level)).findFirst();
    }

    public List<RecipeHolder<?>> getRecipes() {
        return List.copyOf(recipes);
    }
}
