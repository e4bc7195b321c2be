/*
 * Registers all the mod's items through five item registers that share one namespace. The items
 * are edible grapes that carry a tooltip key, a juice bucket per grape bound to its fluid, a drink
 * item per grape built from its block, and the condenser's block item. Each entry is a supplier,
 * so no item is built until NeoForge fires item registration for the register holding it. Zinc,
 * thorium, draconium and infinite entries live in their own registers, so each of those families
 * exists only when its register is attached to the mod event bus.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.init;

import com.github.ysbbbbbb.kaleidoscopetavern.item.DrinkBlockItem;
import com.github.ysbbbbbb.kaleidoscopetavern.item.JuiceBucketItem;
import com.bradazo.kaleidoscope_bountiful_vineyard.item.TooltipItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.jetbrains.annotations.Nullable;

/**
 * Fields initialize in declaration order when the class loads, and each one adds its entry to a
 * register then. The class must therefore be loaded before registration starts, because a
 * DeferredRegister rejects new entries once its RegisterEvent has fired.
 */
public class ModItems {
    /**
     * Holds the base grapes, their buckets and wines, and the condenser item. All five registers
     * use the same namespace, so item ids must be unique across all of them.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("kaleidoscope_bountiful_vineyard");
    /**
     * Holds only the zinc grape, bucket and wine, so attaching or skipping this register adds or
     * leaves out that whole family together.
     */
    public static final DeferredRegister.Items ZINC_ITEMS = DeferredRegister.createItems("kaleidoscope_bountiful_vineyard");
    /**
     * Holds only the infinite grape, bucket and wine.
     */
    public static final DeferredRegister.Items INFINITE_ITEMS = DeferredRegister.createItems("kaleidoscope_bountiful_vineyard");
    /**
     * Holds only the thorium grape, bucket and wine.
     */
    public static final DeferredRegister.Items THORIUM_ITEMS = DeferredRegister.createItems("kaleidoscope_bountiful_vineyard");
    /**
     * Holds only the draconium grape, bucket and wine.
     */
    public static final DeferredRegister.Items DRACONIUM_ITEMS = DeferredRegister.createItems("kaleidoscope_bountiful_vineyard");

    /**
     * Prefix for tooltip translation keys, and each grape appends its own id. For example, T +
     * "iron_grape" gives "tooltip.kaleidoscope_bountiful_vineyard.iron_grape".
     */
    private static final String T = "tooltip.kaleidoscope_bountiful_vineyard.";

    /**
     * Most grapes share the ModFoods.MINERAL_GRAPE food values. Only the diamond, ancient,
     * draconium and infinite grapes use their own ModFoods entries.
     */
    public static final DeferredItem<Item> IRON_GRAPE = ITEMS.register("iron_grape",
            () -> new TooltipItem(new Item.Properties().food(ModFoods.MINERAL_GRAPE), T + "iron_grape"));

    public static final DeferredItem<Item> COPPER_GRAPE = ITEMS.register("copper_grape",
            () -> new TooltipItem(new Item.Properties().food(ModFoods.MINERAL_GRAPE), T + "copper_grape"));

    /**
     * An anonymous TooltipItem subclass, so the coal grape keeps its food value and tooltip and
     * also works as fuel.
     */
    public static final DeferredItem<Item> COAL_GRAPE = ITEMS.register("coal_grape",
            () -> new TooltipItem(new Item.Properties().food(ModFoods.MINERAL_GRAPE), T + "coal_grape") {
                // Ignores both the stack and the recipe type, so every coal grape gives the same
                // fuel value. At 1600 ticks against a 200-tick furnace smelt, one grape cooks 8
                // items.
                @Override
                public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
                    return 1600; // 和煤炭同等
                }
            });

    public static final DeferredItem<Item> RICH_GOLD_GRAPE = ITEMS.register("rich_gold_grape",
            () -> new TooltipItem(new Item.Properties().food(ModFoods.MINERAL_GRAPE), T + "rich_gold_grape"));

    /**
     * Uses its own food entry rather than the shared mineral one.
     */
    public static final DeferredItem<Item> DIAMOND_GRAPE = ITEMS.register("diamond_grape",
            () -> new TooltipItem(new Item.Properties().food(ModFoods.DIAMOND_GRAPE), T + "diamond_grape"));

    public static final DeferredItem<Item> EMERALD_GRAPE = ITEMS.register("emerald_grape",
            () -> new TooltipItem(new Item.Properties().food(ModFoods.MINERAL_GRAPE), T + "emerald_grape"));

    public static final DeferredItem<Item> REDSTONE_GRAPE = ITEMS.register("redstone_grape",
            () -> new TooltipItem(new Item.Properties().food(ModFoods.MINERAL_GRAPE), T + "redstone_grape"));

    /**
     * Also has its own food entry, like the diamond grape.
     */
    public static final DeferredItem<Item> ANCIENT_GRAPE = ITEMS.register("ancient_grape",
            () -> new TooltipItem(new Item.Properties().food(ModFoods.ANCIENT_GRAPE), T + "ancient_grape"));

    public static final DeferredItem<Item> LAPIS_GRAPE = ITEMS.register("lapis_grape",
            () -> new TooltipItem(new Item.Properties().food(ModFoods.MINERAL_GRAPE), T + "lapis_grape"));

    public static final DeferredItem<Item> QUARTZ_GRAPE = ITEMS.register("quartz_grape",
            () -> new TooltipItem(new Item.Properties().food(ModFoods.MINERAL_GRAPE), T + "quartz_grape"));

    // 锌
    public static final DeferredItem<Item> ZINC_GRAPE = ZINC_ITEMS.register("zinc_grape",
            () -> new TooltipItem(new Item.Properties().food(ModFoods.MINERAL_GRAPE), T + "zinc_grape"));

    // 钍
    public static final DeferredItem<Item> THORIUM_GRAPE = THORIUM_ITEMS.register("thorium_grape",
            () -> new TooltipItem(new Item.Properties().food(ModFoods.MINERAL_GRAPE), T + "thorium_grape"));

    // 龙辉
    public static final DeferredItem<Item> DRACONIUM_GRAPE = DRACONIUM_ITEMS.register("draconium_grape",
            () -> new TooltipItem(new Item.Properties().food(ModFoods.DRACONIUM_GRAPE), T + "draconium_grape"));

    // 无限
    public static final DeferredItem<Item> INFINITE_GRAPE = INFINITE_ITEMS.register("infinite_grape",
            () -> new TooltipItem(new Item.Properties().food(ModFoods.INFINITE_GRAPE), T + "infinite_grape"));

    /*
     * ====== 果汁桶 ======
     */

    public static final DeferredItem<Item> IRON_GRAPE_BUCKET = ITEMS.register("iron_grape_bucket",
            () -> new JuiceBucketItem(ModFluids.IRON_GRAPE_JUICE));

    /**
     * Each JuiceBucketItem gets the ModFluids holder itself rather than a get() result. Bucket ids
     * are the grape id plus "_bucket".
     */
    public static final DeferredItem<Item> COPPER_GRAPE_BUCKET = ITEMS.register("copper_grape_bucket",
            () -> new JuiceBucketItem(ModFluids.COPPER_GRAPE_JUICE));

    public static final DeferredItem<Item> COAL_GRAPE_BUCKET = ITEMS.register("coal_grape_bucket",
            () -> new JuiceBucketItem(ModFluids.COAL_GRAPE_JUICE));

    public static final DeferredItem<Item> RICH_GOLD_GRAPE_BUCKET = ITEMS.register("rich_gold_grape_bucket",
            () -> new JuiceBucketItem(ModFluids.RICH_GOLD_GRAPE_JUICE));

    // Diamond & Emerald
    public static final DeferredItem<Item> DIAMOND_GRAPE_BUCKET = ITEMS.register("diamond_grape_bucket",
            () -> new JuiceBucketItem(ModFluids.DIAMOND_GRAPE_JUICE));

    public static final DeferredItem<Item> EMERALD_GRAPE_BUCKET = ITEMS.register("emerald_grape_bucket",
            () -> new JuiceBucketItem(ModFluids.EMERALD_GRAPE_JUICE));

    /**
     * The redstone bucket follows the same pattern: one bucket per grape, each tied to the
     * matching juice fluid.
     */
    public static final DeferredItem<Item> REDSTONE_GRAPE_BUCKET = ITEMS.register("redstone_grape_bucket",
            () -> new JuiceBucketItem(ModFluids.REDSTONE_GRAPE_JUICE));

    public static final DeferredItem<Item> ANCIENT_GRAPE_BUCKET = ITEMS.register("ancient_grape_bucket",
            () -> new JuiceBucketItem(ModFluids.ANCIENT_GRAPE_JUICE));

    public static final DeferredItem<Item> LAPIS_GRAPE_BUCKET = ITEMS.register("lapis_grape_bucket",
            () -> new JuiceBucketItem(ModFluids.LAPIS_GRAPE_JUICE));

    public static final DeferredItem<Item> QUARTZ_GRAPE_BUCKET = ITEMS.register("quartz_grape_bucket",
            () -> new JuiceBucketItem(ModFluids.QUARTZ_GRAPE_JUICE));

    // 锌
    public static final DeferredItem<Item> ZINC_GRAPE_BUCKET = ZINC_ITEMS.register("zinc_grape_bucket",
            () -> new JuiceBucketItem(ModFluids.ZINC_GRAPE_JUICE));

    // Th
    public static final DeferredItem<Item> THORIUM_GRAPE_BUCKET = THORIUM_ITEMS.register("thorium_grape_bucket",
            () -> new JuiceBucketItem(ModFluids.THORIUM_GRAPE_JUICE));

    // Draco
    public static final DeferredItem<Item> DRACONIUM_GRAPE_BUCKET = DRACONIUM_ITEMS.register("draconium_grape_bucket",
            () -> new JuiceBucketItem(ModFluids.DRACONIUM_GRAPE_JUICE));

    // 无限
    public static final DeferredItem<Item> INFINITE_GRAPE_BUCKET = INFINITE_ITEMS.register("infinite_grape_bucket",
            () -> new JuiceBucketItem(ModFluids.INFINITE_GRAPE_JUICE));

    /*
     * ====== wines ======
     */

    public static final DeferredItem<Item> IRON_WINE = ITEMS.register("iron_wine",
            () -> new DrinkBlockItem(ModBlocks.IRON_WINE.get()));

    /**
     * Each wine is a DrinkBlockItem built from the matching ModBlocks entry. Its get() runs only
     * inside the supplier during item registration, after blocks are registered. Calling it while
     * this class loads would fail because the holder is not yet bound.
     */
    public static final DeferredItem<Item> COPPER_WINE = ITEMS.register("copper_wine",
            () -> new DrinkBlockItem(ModBlocks.COPPER_WINE.get()));

    public static final DeferredItem<Item> COAL_WINE = ITEMS.register("coal_wine",
            () -> new DrinkBlockItem(ModBlocks.COAL_WINE.get()));

    public static final DeferredItem<Item> RICH_GOLD_WINE = ITEMS.register("rich_gold_wine",
            () -> new DrinkBlockItem(ModBlocks.RICH_GOLD_WINE.get()));

    public static final DeferredItem<Item> DIAMOND_WINE = ITEMS.register("diamond_wine",
            () -> new DrinkBlockItem(ModBlocks.DIAMOND_WINE.get()));

    public static final DeferredItem<Item> EMERALD_WINE = ITEMS.register("emerald_wine",
            () -> new DrinkBlockItem(ModBlocks.EMERALD_WINE.get()));

    public static final DeferredItem<Item> REDSTONE_WINE = ITEMS.register("redstone_wine",
            () -> new DrinkBlockItem(ModBlocks.REDSTONE_WINE.get()));

    public static final DeferredItem<Item> ANCIENT_WINE = ITEMS.register("ancient_wine",
            () -> new DrinkBlockItem(ModBlocks.ANCIENT_WINE.get()));

    public static final DeferredItem<Item> LAPIS_WINE = ITEMS.register("lapis_wine",
            () -> new DrinkBlockItem(ModBlocks.LAPIS_WINE.get()));

    /**
     * The family wines that follow also call get() on their ModBlocks entries. Those blocks must
     * therefore be registered whenever these family item registers are attached.
     */
    public static final DeferredItem<Item> QUARTZ_WINE = ITEMS.register("quartz_wine",
            () -> new DrinkBlockItem(ModBlocks.QUARTZ_WINE.get()));

    // 锌
    public static final DeferredItem<Item> ZINC_WINE = ZINC_ITEMS.register("zinc_wine",
            () -> new DrinkBlockItem(ModBlocks.ZINC_WINE.get()));

    // Th
    public static final DeferredItem<Item> THORIUM_WINE = THORIUM_ITEMS.register("thorium_wine",
            () -> new DrinkBlockItem(ModBlocks.THORIUM_WINE.get()));

    // Draco
    public static final DeferredItem<Item> DRACONIUM_WINE = DRACONIUM_ITEMS.register("draconium_wine",
            () -> new DrinkBlockItem(ModBlocks.DRACONIUM_WINE.get()));

    // 无限
    public static final DeferredItem<Item> INFINITE_WINE = INFINITE_ITEMS.register("infinite_wine",
            () -> new DrinkBlockItem(ModBlocks.INFINITE_WINE.get()));

    /*
     * ====== 功能方块 ======
     */
    public static final DeferredItem<BlockItem> CONDENSER = ITEMS.register("condenser",
            () -> new BlockItem(ModBlocks.CONDENSER.get(), new Item.Properties()));

}
