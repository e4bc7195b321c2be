/*
 * Checks how the vineyard's wines and grapes work with the Create-side code: CGTDrinkCatalog
 * lookups, CGTFluids building wine stacks tagged with a KaleidoscopeDrinkVariant, FillingBySpout
 * turning such a stack into a filled item, and the recipe manager expanding the infinite grape
 * recipe. HOST is started in the static initializer, before any test runs. NoOptionalModsTest
 * reuses expandInfiniteGrapeRecipe in a run without optional mods and expects a shorter ingredient
 * list.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModFluids;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModItems;
import com.github.ysbbbbbb.kaleidoscopetavern.init.ModDataComponents;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.simibubi.create.content.fluids.spout.FillingBySpout;
import com.yision.creategearsandtavern.content.fluids.drink.CGTDrinkCatalog;
import com.yision.creategearsandtavern.content.fluids.drink.KaleidoscopeDrinkVariant;
import com.yision.creategearsandtavern.registry.CGTDataComponents;
import com.yision.creategearsandtavern.registry.CGTFluids;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.neoforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

import standin.loader.StandInLoader;

class CreateCompatTest {
    /**
     * Static, so start() runs once when the class is initialised, before any test method; the
     * filling tests get their levels from HOST.newLevel().
     */
    static final StandInLoader HOST = StandInLoader.start();

    /**
     * For example, id("iron_wine") gives kaleidoscope_bountiful_vineyard:iron_wine.
     */
    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("kaleidoscope_bountiful_vineyard", path);
    }

    /** The infinite grape recipe as shipped, after the recipe manager loaded it. */
    static JsonObject expandInfiniteGrapeRecipe() {
        JsonElement json = JsonParser.parseReader(new InputStreamReader(CreateCompatTest.class.getResourceAsStream(
                "/data/kaleidoscope_bountiful_vineyard/recipe/infinite_grape.json")));
        // Map.of gives an immutable map, so the entry is copied into a HashMap. The test reads the
        // result back from this same map under the same id after apply runs.
        Map<ResourceLocation, JsonElement> map = new HashMap<>(Map.of(id("infinite_grape"), json));
        // Only the map matters here, so the other two arguments of apply are passed as null.
        new RecipeManager().apply(map, null, null);
        return map.get(id("infinite_grape")).getAsJsonObject();
    }

    @Test
    void drinkCatalogKnowsTheWinesAndKeepsItsOwnAnswers() {
        assertTrue(CGTDrinkCatalog.hasDrinkId(id("iron_wine")));
        assertEquals("block.kaleidoscope_bountiful_vineyard.iron_wine", CGTDrinkCatalog.byDrinkId(id("iron_wine")).translationKey());
        assertEquals(0xD0D0D0, CGTDrinkCatalog.byDrinkId(id("iron_wine")).color());
        // A brew level of 9 comes back unchanged for the vineyard's iron wine but as 5 for the
        // Tavern's grape_wine. normalizedBrewLevel therefore answers per drink id, not with one
        // shared cap.
        assertEquals(9, CGTDrinkCatalog.normalizedBrewLevel(id("iron_wine"), 9));
        ResourceLocation tavernWine = ResourceLocation.fromNamespaceAndPath("kaleidoscope_tavern", "grape_wine");
        assertEquals(5, CGTDrinkCatalog.normalizedBrewLevel(tavernWine, 9));
        assertFalse(CGTDrinkCatalog.hasDrinkId(id("iron_grape_juice")));
    }

    @Test
    void wineFluidCarriesItsBrewLevelIntoTheFilledBottle() {
        // The arguments are drink id, amount in mB and brew level: this builds 250 mB of the
        // thorium wine fluid with variant (thorium_wine, 3). For a juice id, which is not a
        // catalogue drink, the result is an empty stack.
        FluidStack thorium = CGTFluids.of(id("thorium_wine"), 250, 3);
        assertEquals(ModFluids.THORIUM_WINE.get(), thorium.getFluid());
        assertEquals(250, thorium.getAmount());
        assertEquals(new KaleidoscopeDrinkVariant(id("thorium_wine"), 3), thorium.get(CGTDataComponents.KALEIDOSCOPE_DRINK_VARIANT));
        assertTrue(CGTFluids.of(id("iron_grape_juice"), 250, 3).isEmpty());
        assertEquals("Aged Thorium Wine", thorium.getHoverName().getString());

        FluidStack iron = CGTFluids.of(id("iron_wine"), 1000, 3);
        // Fills an empty bucket with 250 mB from 1000 mB of iron wine. The filled item must be the
        // iron wine, with brew level 3 copied from the fluid's variant.
        ItemStack bottle = FillingBySpout.fillItem(HOST.newLevel(), 250, new ItemStack(Items.BUCKET), iron);
        assertTrue(bottle.is(ModItems.IRON_WINE.get()));
        assertEquals(3, bottle.get(ModDataComponents.BREW_LEVEL.get()));

        // A copper wine fluid carrying an iron wine variant. The fluid alone picks the item, and
        // because the variant's id does not match that fluid, no brew level is copied.
        FluidStack mislabelled = new FluidStack(ModFluids.COPPER_WINE.get(), 1000);
        mislabelled.set(CGTDataComponents.KALEIDOSCOPE_DRINK_VARIANT, new KaleidoscopeDrinkVariant(id("iron_wine"), 3));
        ItemStack other = FillingBySpout.fillItem(HOST.newLevel(), 250, new ItemStack(Items.BUCKET), mislabelled);
        assertTrue(other.is(ModItems.COPPER_WINE.get()));
        assertNull(other.get(ModDataComponents.BREW_LEVEL.get()));
    }

    @Test
    void infiniteGrapeRecipeTakesEveryRegisteredCompatGrape() {
        JsonObject recipe = expandInfiniteGrapeRecipe();
        assertFalse(recipe.has("kbv:expand_tag"));
        JsonArray ingredients = recipe.getAsJsonArray("ingredients");
        // The kbv:expand_tag marker must be gone and 9 ingredients listed, against the 6 that
        // NoOptionalModsTest expects. The compat grapes follow the base ones, with zinc at index 6
        // and draconium last at 8.
        assertEquals(9, ingredients.size());
        assertEquals("kaleidoscope_bountiful_vineyard:zinc_grape", ingredients.get(6).getAsJsonObject().get("item").getAsString());
        assertEquals("kaleidoscope_bountiful_vineyard:draconium_grape", ingredients.get(8).getAsJsonObject().get("item").getAsString());
    }
}
