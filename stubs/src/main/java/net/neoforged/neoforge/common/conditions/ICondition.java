package net.neoforged.neoforge.common.conditions;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.neoforged.fml.loading.FMLLoader;

/** Stand-in for NeoForge 21.1's load conditions: the "neoforge:conditions" list, with mod_loaded. */
public interface ICondition {
    static boolean conditionsMatched(JsonObject json) {
        if (!json.has("neoforge:conditions")) {
            return true;
        }
        for (JsonElement element : json.getAsJsonArray("neoforge:conditions")) {
            JsonObject condition = element.getAsJsonObject();
            String type = condition.get("type").getAsString();
            // Only mod_loaded is known here; NeoForge also has and, or, not, true, false and
            // others.
            if (!type.equals("neoforge:mod_loaded")) {
                throw new IllegalArgumentException("Unknown condition type " + type);
            }
            if (FMLLoader.getLoadingModList().getModFileById(condition.get("modid").getAsString()) == null) {
                return false;
            }
        }
        return true;
    }
}
