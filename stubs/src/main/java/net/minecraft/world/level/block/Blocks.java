package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Stand-in for Minecraft 1.21.1's Blocks: the vanilla blocks the mod and its data name, as plain blocks. */
public final class Blocks {
    public static final Block AIR = register("air");
    public static final Block DIRT = register("dirt");
    public static final Block IRON_BLOCK = register("iron_block");
    public static final Block IRON_ORE = register("iron_ore");
    public static final Block DEEPSLATE_IRON_ORE = register("deepslate_iron_ore");
    public static final Block RAW_IRON_BLOCK = register("raw_iron_block");
    public static final Block COPPER_BLOCK = register("copper_block");
    public static final Block EXPOSED_COPPER = register("exposed_copper");
    public static final Block WEATHERED_COPPER = register("weathered_copper");
    public static final Block OXIDIZED_COPPER = register("oxidized_copper");
    public static final Block COPPER_ORE = register("copper_ore");
    public static final Block DEEPSLATE_COPPER_ORE = register("deepslate_copper_ore");
    public static final Block RAW_COPPER_BLOCK = register("raw_copper_block");
    public static final Block COAL_BLOCK = register("coal_block");
    public static final Block COAL_ORE = register("coal_ore");
    public static final Block DEEPSLATE_COAL_ORE = register("deepslate_coal_ore");
    public static final Block GOLD_BLOCK = register("gold_block");
    public static final Block GOLD_ORE = register("gold_ore");
    public static final Block DEEPSLATE_GOLD_ORE = register("deepslate_gold_ore");
    public static final Block RAW_GOLD_BLOCK = register("raw_gold_block");
    public static final Block NETHER_GOLD_ORE = register("nether_gold_ore");
    public static final Block DIAMOND_BLOCK = register("diamond_block");
    public static final Block DIAMOND_ORE = register("diamond_ore");
    public static final Block DEEPSLATE_DIAMOND_ORE = register("deepslate_diamond_ore");
    public static final Block EMERALD_BLOCK = register("emerald_block");
    public static final Block EMERALD_ORE = register("emerald_ore");
    public static final Block DEEPSLATE_EMERALD_ORE = register("deepslate_emerald_ore");
    public static final Block REDSTONE_BLOCK = register("redstone_block");
    public static final Block REDSTONE_ORE = register("redstone_ore");
    public static final Block DEEPSLATE_REDSTONE_ORE = register("deepslate_redstone_ore");
    public static final Block NETHERITE_BLOCK = register("netherite_block");
    public static final Block ANCIENT_DEBRIS = register("ancient_debris");
    public static final Block LAPIS_BLOCK = register("lapis_block");
    public static final Block LAPIS_ORE = register("lapis_ore");
    public static final Block DEEPSLATE_LAPIS_ORE = register("deepslate_lapis_ore");
    public static final Block QUARTZ_BLOCK = register("quartz_block");
    public static final Block NETHER_QUARTZ_ORE = register("nether_quartz_ore");
    public static final Block FIRE = register("fire");
    public static final Block SOUL_FIRE = register("soul_fire");
    public static final Block CAMPFIRE = register("campfire");
    public static final Block SOUL_CAMPFIRE = register("soul_campfire");
    public static final Block LAVA = register("lava");
    public static final Block MAGMA_BLOCK = register("magma_block");

    private Blocks() {
    }

    private static Block register(String name) {
        // Each block here is a plain Block with default properties and no state properties, while
        // many game blocks have their own classes: here the campfires have no lit property, fire
        // and lava act as ordinary blocks, and air is not treated as air.
        return Registry.register(BuiltInRegistries.BLOCK, "minecraft:" + name, new Block(BlockBehaviour.Properties.of()));
    }
}
