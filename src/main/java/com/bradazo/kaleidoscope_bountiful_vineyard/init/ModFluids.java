/*
 * Declares every fluid of the mod through NeoForge deferred registers: for each of fourteen grape
 * juices and fourteen wines it registers one FluidType plus a source and a flowing
 * BaseFlowingFluid, so 28 types and 56 fluid entries. Registration is lazy: each register call
 * stores a factory lambda and returns a holder, and the lambdas run only when their register is
 * attached to an event bus and the registry event fires. The source and flowing factories call a
 * private properties helper that links the type holder, both fluid holders and, for juices only, a
 * bucket holder from ModItems. Entries are spread over five pairs of registers, so each group is
 * created only when its own pair is attached.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.init;

import com.bradazo.kaleidoscope_bountiful_vineyard.fluid.InfiniteWineFluidType;
import com.bradazo.kaleidoscope_bountiful_vineyard.fluid.MineralGrapeJuiceFluidType;
import com.bradazo.kaleidoscope_bountiful_vineyard.fluid.WineFluidType;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Holds only static registration state; loading the class creates the registers and holders, but
 * no fluid or fluid type object exists until the registry events run the stored factories.
 */
public class ModFluids {
    /**
     * Receives the types of ten juices and ten wines, twenty entries. The namespace literal is
     * repeated in all ten registers and in every fluid type constructor below, so renaming it
     * means changing each copy together.
     */
    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "kaleidoscope_bountiful_vineyard");
    /**
     * Companion to FLUID_TYPES holding the source and flowing fluids of those twenty liquids,
     * forty entries. A type and its source share a path such as iron_grape_juice without clashing
     * because they go to different registries.
     */
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(BuiltInRegistries.FLUID, "kaleidoscope_bountiful_vineyard");
    /**
     * Holds only the zinc juice and zinc wine types. As a separate register it is attached on its
     * own, so these two types are created only if this register is attached, independent of
     * FLUID_TYPES.
     */
    public static final DeferredRegister<FluidType> ZINC_FLUID_TYPES = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "kaleidoscope_bountiful_vineyard");
    /**
     * Four zinc entries: source and flowing for juice and wine. The fluids read their type through
     * a holder from ZINC_FLUID_TYPES, so attaching this register without that one leaves the
     * fluids pointing at a holder that never gets a value.
     */
    public static final DeferredRegister<Fluid> ZINC_FLUIDS = DeferredRegister.create(BuiltInRegistries.FLUID, "kaleidoscope_bountiful_vineyard");
    /**
     * Types for the infinite juice and infinite wine, kept apart from the main pair in the same
     * way as the zinc group.
     */
    public static final DeferredRegister<FluidType> INFINITE_FLUID_TYPES = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "kaleidoscope_bountiful_vineyard");
    /**
     * Four infinite fluid entries; pairs with INFINITE_FLUID_TYPES, whose holders these fluids
     * read.
     */
    public static final DeferredRegister<Fluid> INFINITE_FLUIDS = DeferredRegister.create(BuiltInRegistries.FLUID, "kaleidoscope_bountiful_vineyard");
    /**
     * Types for the thorium juice and thorium wine only.
     */
    public static final DeferredRegister<FluidType> THORIUM_FLUID_TYPES = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "kaleidoscope_bountiful_vineyard");
    /**
     * Four thorium fluid entries; pairs with THORIUM_FLUID_TYPES.
     */
    public static final DeferredRegister<Fluid> THORIUM_FLUIDS = DeferredRegister.create(BuiltInRegistries.FLUID, "kaleidoscope_bountiful_vineyard");
    /**
     * Types for the draconium juice and draconium wine only.
     */
    public static final DeferredRegister<FluidType> DRACONIUM_FLUID_TYPES = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "kaleidoscope_bountiful_vineyard");
    /**
     * Four draconium fluid entries; pairs with DRACONIUM_FLUID_TYPES, and like every pair here it
     * uses the same namespace as the main registers, so its paths must not repeat any path used
     * elsewhere.
     */
    public static final DeferredRegister<Fluid> DRACONIUM_FLUIDS = DeferredRegister.create(BuiltInRegistries.FLUID, "kaleidoscope_bountiful_vineyard");

    /**
     * Each juice is a triple of type, source and flowing. The type factory passes the namespace
     * and the juice's own path to MineralGrapeJuiceFluidType, and the returned holder is typed as
     * Supplier so callers take the value with get() once registration has run.
     */
    public static final Supplier<FluidType> IRON_GRAPE_JUICE_TYPE = FLUID_TYPES.register("iron_grape_juice",
            () -> new MineralGrapeJuiceFluidType("kaleidoscope_bountiful_vineyard", "iron_grape_juice"));
    /**
     * The helper is called inside the lambda and not during class initialization because it reads
     * IRON_GRAPE_JUICE and FLOWING_IRON_GRAPE_JUICE, which are still null while this field is
     * being assigned; deferred to registry time, all three holders are set.
     */
    public static final Supplier<BaseFlowingFluid.Source> IRON_GRAPE_JUICE = FLUIDS.register("iron_grape_juice",
            () -> new BaseFlowingFluid.Source(ironGrapeJuiceProperties()));
    /**
     * The flowing fluid calls the same helper again and so gets its own Properties object, but
     * both objects hold the same three holders, so source and flowing resolve to each other and to
     * one shared type.
     */
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_IRON_GRAPE_JUICE = FLUIDS.register("flowing_iron_grape_juice",
            () -> new BaseFlowingFluid.Flowing(ironGrapeJuiceProperties()));

    /**
     * Copper repeats the iron pattern; only the path, the field names and the helper differ.
     */
    public static final Supplier<FluidType> COPPER_GRAPE_JUICE_TYPE = FLUID_TYPES.register("copper_grape_juice",
            () -> new MineralGrapeJuiceFluidType("kaleidoscope_bountiful_vineyard", "copper_grape_juice"));
    public static final Supplier<BaseFlowingFluid.Source> COPPER_GRAPE_JUICE = FLUIDS.register("copper_grape_juice",
            () -> new BaseFlowingFluid.Source(copperGrapeJuiceProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_COPPER_GRAPE_JUICE = FLUIDS.register("flowing_copper_grape_juice",
            () -> new BaseFlowingFluid.Flowing(copperGrapeJuiceProperties()));

    /**
     * A path here is only the second half of the id; with the register's namespace it becomes
     * kaleidoscope_bountiful_vineyard:coal_grape_juice in both the fluid type and fluid
     * registries.
     */
    public static final Supplier<FluidType> COAL_GRAPE_JUICE_TYPE = FLUID_TYPES.register("coal_grape_juice",
            () -> new MineralGrapeJuiceFluidType("kaleidoscope_bountiful_vineyard", "coal_grape_juice"));
    public static final Supplier<BaseFlowingFluid.Source> COAL_GRAPE_JUICE = FLUIDS.register("coal_grape_juice",
            () -> new BaseFlowingFluid.Source(coalGrapeJuiceProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_COAL_GRAPE_JUICE = FLUIDS.register("flowing_coal_grape_juice",
            () -> new BaseFlowingFluid.Flowing(coalGrapeJuiceProperties()));

    /**
     * The field prefix RICH_GOLD matches the path rich_gold; each helper refers to its three
     * fields by name, so a new mineral needs its fields, paths and helper added in step.
     */
    public static final Supplier<FluidType> RICH_GOLD_GRAPE_JUICE_TYPE = FLUID_TYPES.register("rich_gold_grape_juice",
            () -> new MineralGrapeJuiceFluidType("kaleidoscope_bountiful_vineyard", "rich_gold_grape_juice"));
    public static final Supplier<BaseFlowingFluid.Source> RICH_GOLD_GRAPE_JUICE = FLUIDS.register("rich_gold_grape_juice",
            () -> new BaseFlowingFluid.Source(richGoldGrapeJuiceProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_RICH_GOLD_GRAPE_JUICE = FLUIDS.register("flowing_rich_gold_grape_juice",
            () -> new BaseFlowingFluid.Flowing(richGoldGrapeJuiceProperties()));

    /**
     * Registering the same path twice on one register throws at that call, so each path must be
     * unique within FLUID_TYPES and within FLUIDS.
     */
    public static final Supplier<FluidType> DIAMOND_GRAPE_JUICE_TYPE = FLUID_TYPES.register("diamond_grape_juice",
            () -> new MineralGrapeJuiceFluidType("kaleidoscope_bountiful_vineyard", "diamond_grape_juice"));
    public static final Supplier<BaseFlowingFluid.Source> DIAMOND_GRAPE_JUICE = FLUIDS.register("diamond_grape_juice",
            () -> new BaseFlowingFluid.Source(diamondGrapeJuiceProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_DIAMOND_GRAPE_JUICE = FLUIDS.register("flowing_diamond_grape_juice",
            () -> new BaseFlowingFluid.Flowing(diamondGrapeJuiceProperties()));

    /**
     * Emerald juice, same three-entry layout in the main pair.
     */
    public static final Supplier<FluidType> EMERALD_GRAPE_JUICE_TYPE = FLUID_TYPES.register("emerald_grape_juice",
            () -> new MineralGrapeJuiceFluidType("kaleidoscope_bountiful_vineyard", "emerald_grape_juice"));
    public static final Supplier<BaseFlowingFluid.Source> EMERALD_GRAPE_JUICE = FLUIDS.register("emerald_grape_juice",
            () -> new BaseFlowingFluid.Source(emeraldGrapeJuiceProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_EMERALD_GRAPE_JUICE = FLUIDS.register("flowing_emerald_grape_juice",
            () -> new BaseFlowingFluid.Flowing(emeraldGrapeJuiceProperties()));

    /**
     * Redstone juice, same layout; its flowing path carries the flowing_ prefix like every other
     * flowing fluid.
     */
    public static final Supplier<FluidType> REDSTONE_GRAPE_JUICE_TYPE = FLUID_TYPES.register("redstone_grape_juice",
            () -> new MineralGrapeJuiceFluidType("kaleidoscope_bountiful_vineyard", "redstone_grape_juice"));
    public static final Supplier<BaseFlowingFluid.Source> REDSTONE_GRAPE_JUICE = FLUIDS.register("redstone_grape_juice",
            () -> new BaseFlowingFluid.Source(redstoneGrapeJuiceProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_REDSTONE_GRAPE_JUICE = FLUIDS.register("flowing_redstone_grape_juice",
            () -> new BaseFlowingFluid.Flowing(redstoneGrapeJuiceProperties()));

    /**
     * Ancient juice, still registered in the main pair.
     */
    public static final Supplier<FluidType> ANCIENT_GRAPE_JUICE_TYPE = FLUID_TYPES.register("ancient_grape_juice",
            () -> new MineralGrapeJuiceFluidType("kaleidoscope_bountiful_vineyard", "ancient_grape_juice"));
    public static final Supplier<BaseFlowingFluid.Source> ANCIENT_GRAPE_JUICE = FLUIDS.register("ancient_grape_juice",
            () -> new BaseFlowingFluid.Source(ancientGrapeJuiceProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_ANCIENT_GRAPE_JUICE = FLUIDS.register("flowing_ancient_grape_juice",
            () -> new BaseFlowingFluid.Flowing(ancientGrapeJuiceProperties()));

    /**
     * Lapis juice, same layout in the main pair.
     */
    public static final Supplier<FluidType> LAPIS_GRAPE_JUICE_TYPE = FLUID_TYPES.register("lapis_grape_juice",
            () -> new MineralGrapeJuiceFluidType("kaleidoscope_bountiful_vineyard", "lapis_grape_juice"));
    public static final Supplier<BaseFlowingFluid.Source> LAPIS_GRAPE_JUICE = FLUIDS.register("lapis_grape_juice",
            () -> new BaseFlowingFluid.Source(lapisGrapeJuiceProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_LAPIS_GRAPE_JUICE = FLUIDS.register("flowing_lapis_grape_juice",
            () -> new BaseFlowingFluid.Flowing(lapisGrapeJuiceProperties()));

    /**
     * Quartz is the last juice in the main pair; the four juices after it each go to their own
     * group registers.
     */
    public static final Supplier<FluidType> QUARTZ_GRAPE_JUICE_TYPE = FLUID_TYPES.register("quartz_grape_juice",
            () -> new MineralGrapeJuiceFluidType("kaleidoscope_bountiful_vineyard", "quartz_grape_juice"));
    public static final Supplier<BaseFlowingFluid.Source> QUARTZ_GRAPE_JUICE = FLUIDS.register("quartz_grape_juice",
            () -> new BaseFlowingFluid.Source(quartzGrapeJuiceProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_QUARTZ_GRAPE_JUICE = FLUIDS.register("flowing_quartz_grape_juice",
            () -> new BaseFlowingFluid.Flowing(quartzGrapeJuiceProperties()));

    /**
     * Zinc juice uses ZINC_FLUID_TYPES and ZINC_FLUIDS, so it exists only when the zinc pair is
     * attached, yet its helper still takes its bucket holder from ModItems like the main-pair
     * juices.
     */
    public static final Supplier<FluidType> ZINC_GRAPE_JUICE_TYPE = ZINC_FLUID_TYPES.register("zinc_grape_juice",
            () -> new MineralGrapeJuiceFluidType("kaleidoscope_bountiful_vineyard", "zinc_grape_juice"));
    public static final Supplier<BaseFlowingFluid.Source> ZINC_GRAPE_JUICE = ZINC_FLUIDS.register("zinc_grape_juice",
            () -> new BaseFlowingFluid.Source(zincGrapeJuiceProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_ZINC_GRAPE_JUICE = ZINC_FLUIDS.register("flowing_zinc_grape_juice",
            () -> new BaseFlowingFluid.Flowing(zincGrapeJuiceProperties()));

    /**
     * Thorium juice lives in the thorium pair, following the same rule as zinc.
     */
    public static final Supplier<FluidType> THORIUM_GRAPE_JUICE_TYPE = THORIUM_FLUID_TYPES.register("thorium_grape_juice",
            () -> new MineralGrapeJuiceFluidType("kaleidoscope_bountiful_vineyard", "thorium_grape_juice"));
    public static final Supplier<BaseFlowingFluid.Source> THORIUM_GRAPE_JUICE = THORIUM_FLUIDS.register("thorium_grape_juice",
            () -> new BaseFlowingFluid.Source(thoriumGrapeJuiceProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_THORIUM_GRAPE_JUICE = THORIUM_FLUIDS.register("flowing_thorium_grape_juice",
            () -> new BaseFlowingFluid.Flowing(thoriumGrapeJuiceProperties()));

    /**
     * The infinite juice is built with MineralGrapeJuiceFluidType like the other juices, unlike
     * the infinite wine, which gets its own type class.
     */
    public static final Supplier<FluidType> INFINITE_GRAPE_JUICE_TYPE = INFINITE_FLUID_TYPES.register("infinite_grape_juice",
            () -> new MineralGrapeJuiceFluidType("kaleidoscope_bountiful_vineyard", "infinite_grape_juice"));
    public static final Supplier<BaseFlowingFluid.Source> INFINITE_GRAPE_JUICE = INFINITE_FLUIDS.register("infinite_grape_juice",
            () -> new BaseFlowingFluid.Source(infiniteGrapeJuiceProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_INFINITE_GRAPE_JUICE = INFINITE_FLUIDS.register("flowing_infinite_grape_juice",
            () -> new BaseFlowingFluid.Flowing(infiniteGrapeJuiceProperties()));

    /**
     * Draconium juice, last of the fourteen juices, in the draconium pair.
     */
    public static final Supplier<FluidType> DRACONIUM_GRAPE_JUICE_TYPE = DRACONIUM_FLUID_TYPES.register("draconium_grape_juice",
            () -> new MineralGrapeJuiceFluidType("kaleidoscope_bountiful_vineyard", "draconium_grape_juice"));
    public static final Supplier<BaseFlowingFluid.Source> DRACONIUM_GRAPE_JUICE = DRACONIUM_FLUIDS.register("draconium_grape_juice",
            () -> new BaseFlowingFluid.Source(draconiumGrapeJuiceProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_DRACONIUM_GRAPE_JUICE = DRACONIUM_FLUIDS.register("flowing_draconium_grape_juice",
            () -> new BaseFlowingFluid.Flowing(draconiumGrapeJuiceProperties()));

    /**
     * Wine triples pass a third int argument to WineFluidType, written as a hex literal per wine,
     * here 0xD0D0D0; the thirteen wines built this way each pass a different literal.
     */
    public static final Supplier<FluidType> IRON_WINE_TYPE = FLUID_TYPES.register("iron_wine",
            () -> new WineFluidType("kaleidoscope_bountiful_vineyard", "iron_wine", 0xD0D0D0));
    /**
     * Wine sources use a wine helper, and those helpers set no bucket, unlike the juice helpers.
     */
    public static final Supplier<BaseFlowingFluid.Source> IRON_WINE = FLUIDS.register("iron_wine",
            () -> new BaseFlowingFluid.Source(ironWineProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_IRON_WINE = FLUIDS.register("flowing_iron_wine",
            () -> new BaseFlowingFluid.Flowing(ironWineProperties()));

    /**
     * Copper wine, passing 0xE89040 as its int argument.
     */
    public static final Supplier<FluidType> COPPER_WINE_TYPE = FLUID_TYPES.register("copper_wine",
            () -> new WineFluidType("kaleidoscope_bountiful_vineyard", "copper_wine", 0xE89040));
    public static final Supplier<BaseFlowingFluid.Source> COPPER_WINE = FLUIDS.register("copper_wine",
            () -> new BaseFlowingFluid.Source(copperWineProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_COPPER_WINE = FLUIDS.register("flowing_copper_wine",
            () -> new BaseFlowingFluid.Flowing(copperWineProperties()));

    /**
     * Coal wine in the main pair.
     */
    public static final Supplier<FluidType> COAL_WINE_TYPE = FLUID_TYPES.register("coal_wine",
            () -> new WineFluidType("kaleidoscope_bountiful_vineyard", "coal_wine", 0x4A4A4A));
    public static final Supplier<BaseFlowingFluid.Source> COAL_WINE = FLUIDS.register("coal_wine",
            () -> new BaseFlowingFluid.Source(coalWineProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_COAL_WINE = FLUIDS.register("flowing_coal_wine",
            () -> new BaseFlowingFluid.Flowing(coalWineProperties()));

    /**
     * Rich gold wine, sharing the rich_gold prefix with its juice but under a distinct path, so
     * both ids can coexist.
     */
    public static final Supplier<FluidType> RICH_GOLD_WINE_TYPE = FLUID_TYPES.register("rich_gold_wine",
            () -> new WineFluidType("kaleidoscope_bountiful_vineyard", "rich_gold_wine", 0xFFD700));
    public static final Supplier<BaseFlowingFluid.Source> RICH_GOLD_WINE = FLUIDS.register("rich_gold_wine",
            () -> new BaseFlowingFluid.Source(richGoldWineProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_RICH_GOLD_WINE = FLUIDS.register("flowing_rich_gold_wine",
            () -> new BaseFlowingFluid.Flowing(richGoldWineProperties()));

    /**
     * Diamond wine, main pair.
     */
    public static final Supplier<FluidType> DIAMOND_WINE_TYPE = FLUID_TYPES.register("diamond_wine",
            () -> new WineFluidType("kaleidoscope_bountiful_vineyard", "diamond_wine", 0x8CE8E8));
    public static final Supplier<BaseFlowingFluid.Source> DIAMOND_WINE = FLUIDS.register("diamond_wine",
            () -> new BaseFlowingFluid.Source(diamondWineProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_DIAMOND_WINE = FLUIDS.register("flowing_diamond_wine",
            () -> new BaseFlowingFluid.Flowing(diamondWineProperties()));

    /**
     * Emerald wine, main pair.
     */
    public static final Supplier<FluidType> EMERALD_WINE_TYPE = FLUID_TYPES.register("emerald_wine",
            () -> new WineFluidType("kaleidoscope_bountiful_vineyard", "emerald_wine", 0x50C878));
    public static final Supplier<BaseFlowingFluid.Source> EMERALD_WINE = FLUIDS.register("emerald_wine",
            () -> new BaseFlowingFluid.Source(emeraldWineProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_EMERALD_WINE = FLUIDS.register("flowing_emerald_wine",
            () -> new BaseFlowingFluid.Flowing(emeraldWineProperties()));

    /**
     * Redstone wine, main pair.
     */
    public static final Supplier<FluidType> REDSTONE_WINE_TYPE = FLUID_TYPES.register("redstone_wine",
            () -> new WineFluidType("kaleidoscope_bountiful_vineyard", "redstone_wine", 0xC82020));
    public static final Supplier<BaseFlowingFluid.Source> REDSTONE_WINE = FLUIDS.register("redstone_wine",
            () -> new BaseFlowingFluid.Source(redstoneWineProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_REDSTONE_WINE = FLUIDS.register("flowing_redstone_wine",
            () -> new BaseFlowingFluid.Flowing(redstoneWineProperties()));

    /**
     * Ancient wine, main pair.
     */
    public static final Supplier<FluidType> ANCIENT_WINE_TYPE = FLUID_TYPES.register("ancient_wine",
            () -> new WineFluidType("kaleidoscope_bountiful_vineyard", "ancient_wine", 0x7050A0));
    public static final Supplier<BaseFlowingFluid.Source> ANCIENT_WINE = FLUIDS.register("ancient_wine",
            () -> new BaseFlowingFluid.Source(ancientWineProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_ANCIENT_WINE = FLUIDS.register("flowing_ancient_wine",
            () -> new BaseFlowingFluid.Flowing(ancientWineProperties()));

    /**
     * Lapis wine, main pair.
     */
    public static final Supplier<FluidType> LAPIS_WINE_TYPE = FLUID_TYPES.register("lapis_wine",
            () -> new WineFluidType("kaleidoscope_bountiful_vineyard", "lapis_wine", 0x4060D0));
    public static final Supplier<BaseFlowingFluid.Source> LAPIS_WINE = FLUIDS.register("lapis_wine",
            () -> new BaseFlowingFluid.Source(lapisWineProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_LAPIS_WINE = FLUIDS.register("flowing_lapis_wine",
            () -> new BaseFlowingFluid.Flowing(lapisWineProperties()));

    /**
     * Quartz wine is the tenth wine in the main pair, bringing FLUID_TYPES to twenty types and
     * FLUIDS to forty fluids.
     */
    public static final Supplier<FluidType> QUARTZ_WINE_TYPE = FLUID_TYPES.register("quartz_wine",
            () -> new WineFluidType("kaleidoscope_bountiful_vineyard", "quartz_wine", 0xF0F0F0));
    public static final Supplier<BaseFlowingFluid.Source> QUARTZ_WINE = FLUIDS.register("quartz_wine",
            () -> new BaseFlowingFluid.Source(quartzWineProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_QUARTZ_WINE = FLUIDS.register("flowing_quartz_wine",
            () -> new BaseFlowingFluid.Flowing(quartzWineProperties()));

    /**
     * Zinc wine joins zinc juice in the zinc pair, so both zinc liquids appear or are absent
     * together.
     */
    public static final Supplier<FluidType> ZINC_WINE_TYPE = ZINC_FLUID_TYPES.register("zinc_wine",
            () -> new WineFluidType("kaleidoscope_bountiful_vineyard", "zinc_wine", 0x506D63));
    public static final Supplier<BaseFlowingFluid.Source> ZINC_WINE = ZINC_FLUIDS.register("zinc_wine",
            () -> new BaseFlowingFluid.Source(zincWineProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_ZINC_WINE = ZINC_FLUIDS.register("flowing_zinc_wine",
            () -> new BaseFlowingFluid.Flowing(zincWineProperties()));

    /**
     * Thorium wine, in the thorium pair with thorium juice.
     */
    public static final Supplier<FluidType> THORIUM_WINE_TYPE = THORIUM_FLUID_TYPES.register("thorium_wine",
            () -> new WineFluidType("kaleidoscope_bountiful_vineyard", "thorium_wine", 0x8B6914));
    public static final Supplier<BaseFlowingFluid.Source> THORIUM_WINE = THORIUM_FLUIDS.register("thorium_wine",
            () -> new BaseFlowingFluid.Source(thoriumWineProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_THORIUM_WINE = THORIUM_FLUIDS.register("flowing_thorium_wine",
            () -> new BaseFlowingFluid.Flowing(thoriumWineProperties()));

    /**
     * The only one of the fourteen wines not built by WineFluidType; InfiniteWineFluidType takes
     * just the namespace and path, with no int argument.
     */
    public static final Supplier<FluidType> INFINITE_WINE_TYPE = INFINITE_FLUID_TYPES.register("infinite_wine",
            () -> new InfiniteWineFluidType("kaleidoscope_bountiful_vineyard", "infinite_wine"));
    /**
     * Apart from its type class, the infinite wine source is wired the same way as the other
     * wines.
     */
    public static final Supplier<BaseFlowingFluid.Source> INFINITE_WINE = INFINITE_FLUIDS.register("infinite_wine",
            () -> new BaseFlowingFluid.Source(infiniteWineProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_INFINITE_WINE = INFINITE_FLUIDS.register("flowing_infinite_wine",
            () -> new BaseFlowingFluid.Flowing(infiniteWineProperties()));

    /**
     * Draconium wine is the last registered entry; its holders feed draconiumWineProperties at the
     * end of the class.
     */
    public static final Supplier<FluidType> DRACONIUM_WINE_TYPE = DRACONIUM_FLUID_TYPES.register("draconium_wine",
            () -> new WineFluidType("kaleidoscope_bountiful_vineyard", "draconium_wine", 0x8E44AD));
    public static final Supplier<BaseFlowingFluid.Source> DRACONIUM_WINE = DRACONIUM_FLUIDS.register("draconium_wine",
            () -> new BaseFlowingFluid.Source(draconiumWineProperties()));
    public static final Supplier<BaseFlowingFluid.Flowing> FLOWING_DRACONIUM_WINE = DRACONIUM_FLUIDS.register("flowing_draconium_wine",
            () -> new BaseFlowingFluid.Flowing(draconiumWineProperties()));

    /**
     * Properties takes three suppliers, not values, so the holders are stored and read only when
     * the fluid needs them. bucket adds the ModItems holder, which is likewise read only when the
     * fluid's bucket is asked for, so ModItems need not have finished registering when this runs.
     */
    private static BaseFlowingFluid.Properties ironGrapeJuiceProperties() {
        return new BaseFlowingFluid.Properties(IRON_GRAPE_JUICE_TYPE, IRON_GRAPE_JUICE, FLOWING_IRON_GRAPE_JUICE)
                .bucket(ModItems.IRON_GRAPE_BUCKET);
    }

    /**
     * Same shape as the iron helper; a fresh Properties object is built on each call, once for the
     * source and once for the flowing fluid.
     */
    private static BaseFlowingFluid.Properties copperGrapeJuiceProperties() {
        return new BaseFlowingFluid.Properties(COPPER_GRAPE_JUICE_TYPE, COPPER_GRAPE_JUICE, FLOWING_COPPER_GRAPE_JUICE)
                .bucket(ModItems.COPPER_GRAPE_BUCKET);
    }

    /**
     * Coal juice properties, linking its type, both fluids and COAL_GRAPE_BUCKET.
     */
    private static BaseFlowingFluid.Properties coalGrapeJuiceProperties() {
        return new BaseFlowingFluid.Properties(COAL_GRAPE_JUICE_TYPE, COAL_GRAPE_JUICE, FLOWING_COAL_GRAPE_JUICE)
                .bucket(ModItems.COAL_GRAPE_BUCKET);
    }

    /**
     * Rich gold juice properties, linking RICH_GOLD_GRAPE_BUCKET.
     */
    private static BaseFlowingFluid.Properties richGoldGrapeJuiceProperties() {
        return new BaseFlowingFluid.Properties(RICH_GOLD_GRAPE_JUICE_TYPE, RICH_GOLD_GRAPE_JUICE, FLOWING_RICH_GOLD_GRAPE_JUICE)
                .bucket(ModItems.RICH_GOLD_GRAPE_BUCKET);
    }

    /**
     * Diamond juice properties, linking DIAMOND_GRAPE_BUCKET.
     */
    private static BaseFlowingFluid.Properties diamondGrapeJuiceProperties() {
        return new BaseFlowingFluid.Properties(DIAMOND_GRAPE_JUICE_TYPE, DIAMOND_GRAPE_JUICE, FLOWING_DIAMOND_GRAPE_JUICE)
                .bucket(ModItems.DIAMOND_GRAPE_BUCKET);
    }

    /**
     * Emerald juice properties, linking EMERALD_GRAPE_BUCKET.
     */
    private static BaseFlowingFluid.Properties emeraldGrapeJuiceProperties() {
        return new BaseFlowingFluid.Properties(EMERALD_GRAPE_JUICE_TYPE, EMERALD_GRAPE_JUICE, FLOWING_EMERALD_GRAPE_JUICE)
                .bucket(ModItems.EMERALD_GRAPE_BUCKET);
    }

    /**
     * Redstone juice properties, linking REDSTONE_GRAPE_BUCKET.
     */
    private static BaseFlowingFluid.Properties redstoneGrapeJuiceProperties() {
        return new BaseFlowingFluid.Properties(REDSTONE_GRAPE_JUICE_TYPE, REDSTONE_GRAPE_JUICE, FLOWING_REDSTONE_GRAPE_JUICE)
                .bucket(ModItems.REDSTONE_GRAPE_BUCKET);
    }

    /**
     * Ancient juice properties, linking ANCIENT_GRAPE_BUCKET.
     */
    private static BaseFlowingFluid.Properties ancientGrapeJuiceProperties() {
        return new BaseFlowingFluid.Properties(ANCIENT_GRAPE_JUICE_TYPE, ANCIENT_GRAPE_JUICE, FLOWING_ANCIENT_GRAPE_JUICE)
                .bucket(ModItems.ANCIENT_GRAPE_BUCKET);
    }

    /**
     * Lapis juice properties, linking LAPIS_GRAPE_BUCKET.
     */
    private static BaseFlowingFluid.Properties lapisGrapeJuiceProperties() {
        return new BaseFlowingFluid.Properties(LAPIS_GRAPE_JUICE_TYPE, LAPIS_GRAPE_JUICE, FLOWING_LAPIS_GRAPE_JUICE)
                .bucket(ModItems.LAPIS_GRAPE_BUCKET);
    }

    /**
     * Quartz juice properties, linking QUARTZ_GRAPE_BUCKET.
     */
    private static BaseFlowingFluid.Properties quartzGrapeJuiceProperties() {
        return new BaseFlowingFluid.Properties(QUARTZ_GRAPE_JUICE_TYPE, QUARTZ_GRAPE_JUICE, FLOWING_QUARTZ_GRAPE_JUICE)
                .bucket(ModItems.QUARTZ_GRAPE_BUCKET);
    }

    /**
     * Zinc juice properties; the fluids come from ZINC_FLUIDS, but the bucket holder comes from
     * ModItems.
     */
    private static BaseFlowingFluid.Properties zincGrapeJuiceProperties() {
        return new BaseFlowingFluid.Properties(ZINC_GRAPE_JUICE_TYPE, ZINC_GRAPE_JUICE, FLOWING_ZINC_GRAPE_JUICE)
                .bucket(ModItems.ZINC_GRAPE_BUCKET);
    }

    /**
     * Thorium juice properties; fluids from THORIUM_FLUIDS, bucket from ModItems.
     */
    private static BaseFlowingFluid.Properties thoriumGrapeJuiceProperties() {
        return new BaseFlowingFluid.Properties(THORIUM_GRAPE_JUICE_TYPE, THORIUM_GRAPE_JUICE, FLOWING_THORIUM_GRAPE_JUICE)
                .bucket(ModItems.THORIUM_GRAPE_BUCKET);
    }

    /**
     * Infinite juice properties; fluids from INFINITE_FLUIDS, bucket from ModItems.
     */
    private static BaseFlowingFluid.Properties infiniteGrapeJuiceProperties() {
        return new BaseFlowingFluid.Properties(INFINITE_GRAPE_JUICE_TYPE, INFINITE_GRAPE_JUICE, FLOWING_INFINITE_GRAPE_JUICE)
                .bucket(ModItems.INFINITE_GRAPE_BUCKET);
    }

    /**
     * Draconium juice properties, the last helper that calls bucket.
     */
    private static BaseFlowingFluid.Properties draconiumGrapeJuiceProperties() {
        return new BaseFlowingFluid.Properties(DRACONIUM_GRAPE_JUICE_TYPE, DRACONIUM_GRAPE_JUICE, FLOWING_DRACONIUM_GRAPE_JUICE)
                .bucket(ModItems.DRACONIUM_GRAPE_BUCKET);
    }

    /**
     * Wine helpers make no bucket call, so these properties carry no bucket holder and the fluid
     * falls back to the default of BaseFlowingFluid for a missing bucket.
     */
    private static BaseFlowingFluid.Properties ironWineProperties() {
        return new BaseFlowingFluid.Properties(IRON_WINE_TYPE, IRON_WINE, FLOWING_IRON_WINE);
    }

    /**
     * Copper wine properties, built without a bucket like every wine helper.
     */
    private static BaseFlowingFluid.Properties copperWineProperties() {
        return new BaseFlowingFluid.Properties(COPPER_WINE_TYPE, COPPER_WINE, FLOWING_COPPER_WINE);
    }

    /**
     * Coal wine properties; a new Properties is built for each call.
     */
    private static BaseFlowingFluid.Properties coalWineProperties() {
        return new BaseFlowingFluid.Properties(COAL_WINE_TYPE, COAL_WINE, FLOWING_COAL_WINE);
    }

    /**
     * Rich gold wine properties.
     */
    private static BaseFlowingFluid.Properties richGoldWineProperties() {
        return new BaseFlowingFluid.Properties(RICH_GOLD_WINE_TYPE, RICH_GOLD_WINE, FLOWING_RICH_GOLD_WINE);
    }

    /**
     * Diamond wine properties.
     */
    private static BaseFlowingFluid.Properties diamondWineProperties() {
        return new BaseFlowingFluid.Properties(DIAMOND_WINE_TYPE, DIAMOND_WINE, FLOWING_DIAMOND_WINE);
    }

    /**
     * Emerald wine properties.
     */
    private static BaseFlowingFluid.Properties emeraldWineProperties() {
        return new BaseFlowingFluid.Properties(EMERALD_WINE_TYPE, EMERALD_WINE, FLOWING_EMERALD_WINE);
    }

    /**
     * Redstone wine properties.
     */
    private static BaseFlowingFluid.Properties redstoneWineProperties() {
        return new BaseFlowingFluid.Properties(REDSTONE_WINE_TYPE, REDSTONE_WINE, FLOWING_REDSTONE_WINE);
    }

    /**
     * Ancient wine properties.
     */
    private static BaseFlowingFluid.Properties ancientWineProperties() {
        return new BaseFlowingFluid.Properties(ANCIENT_WINE_TYPE, ANCIENT_WINE, FLOWING_ANCIENT_WINE);
    }

    /**
     * Lapis wine properties.
     */
    private static BaseFlowingFluid.Properties lapisWineProperties() {
        return new BaseFlowingFluid.Properties(LAPIS_WINE_TYPE, LAPIS_WINE, FLOWING_LAPIS_WINE);
    }

    /**
     * Quartz wine properties, last of the main-pair wines.
     */
    private static BaseFlowingFluid.Properties quartzWineProperties() {
        return new BaseFlowingFluid.Properties(QUARTZ_WINE_TYPE, QUARTZ_WINE, FLOWING_QUARTZ_WINE);
    }

    /**
     * Zinc wine properties; its holders all come from the zinc registers.
     */
    private static BaseFlowingFluid.Properties zincWineProperties() {
        return new BaseFlowingFluid.Properties(ZINC_WINE_TYPE, ZINC_WINE, FLOWING_ZINC_WINE);
    }

    /**
     * Thorium wine properties; its holders all come from the thorium registers.
     */
    private static BaseFlowingFluid.Properties thoriumWineProperties() {
        return new BaseFlowingFluid.Properties(THORIUM_WINE_TYPE, THORIUM_WINE, FLOWING_THORIUM_WINE);
    }

    /**
     * Same shape as the other wine helpers; the infinite wine differs from them only in its fluid
     * type class.
     */
    private static BaseFlowingFluid.Properties infiniteWineProperties() {
        return new BaseFlowingFluid.Properties(INFINITE_WINE_TYPE, INFINITE_WINE, FLOWING_INFINITE_WINE);
    }

    /**
     * Last helper; nothing iterates over a list of fluids, so adding a wine means a new register
     * triple above and a matching helper here.
     */
    private static BaseFlowingFluid.Properties draconiumWineProperties() {
        return new BaseFlowingFluid.Properties(DRACONIUM_WINE_TYPE, DRACONIUM_WINE, FLOWING_DRACONIUM_WINE);
    }
}
