/*
 * Registers the mod's blocks and its one block entity type: mineral grape crops, the trellises
 * that grow them, placeable wine bottles and a condenser. Each entry is a lazy supplier handed to
 * a deferred register, so no block object exists until that register is attached and the registry
 * event fires. Trellises point back at their crops, and the condenser's block entity type points
 * at the condenser, through further suppliers. That is why cross-references call get() only inside
 * lambdas. Zinc, thorium, draconium and infinite entries sit in their own registers, apart from
 * the base set.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.init;

import com.github.ysbbbbbb.kaleidoscopetavern.block.plant.GrapevineTrellisBlock;
import com.bradazo.kaleidoscope_bountiful_vineyard.block.CondenserBlock;
import com.bradazo.kaleidoscope_bountiful_vineyard.block.MineralGrapeCropBlock;
import com.bradazo.kaleidoscope_bountiful_vineyard.block.MineralWineBlock;
import com.bradazo.kaleidoscope_bountiful_vineyard.blockentity.CondenserBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static fields. The work happens in two places: the field initializers when the class
 * is first loaded, and the suppliers when each register fires.
 */
public class ModBlocks {

    /**
     * This is the base register for the ten core minerals plus the condenser. All five block
     * registers share one namespace, so an id repeated in two of them would name the same registry
     * key. Keeping them as separate objects lets each group be attached to the event bus on its
     * own.
     */
    public static final DeferredRegister.Blocks BLOCKS          = DeferredRegister.createBlocks("kaleidoscope_bountiful_vineyard");
    public static final DeferredRegister.Blocks ZINC_BLOCKS     = DeferredRegister.createBlocks("kaleidoscope_bountiful_vineyard");
    /**
     * Holds only INFINITE_WINE, since this class defines no infinite crop or trellis.
     */
    public static final DeferredRegister.Blocks INFINITE_BLOCKS = DeferredRegister.createBlocks("kaleidoscope_bountiful_vineyard");
    public static final DeferredRegister.Blocks THORIUM_BLOCKS = DeferredRegister.createBlocks("kaleidoscope_bountiful_vineyard");
    public static final DeferredRegister.Blocks DRACONIUM_BLOCKS = DeferredRegister.createBlocks("kaleidoscope_bountiful_vineyard");

    /**
     * Block entity types live in a different registry from blocks, so they need their own
     * register. The condenser type is its only entry.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "kaleidoscope_bountiful_vineyard");


    // ── Crop blocks ─────────────────────────────────────────

    public static final DeferredBlock<MineralGrapeCropBlock> IRON_GRAPE_CROP =
            BLOCKS.register("iron_grape_crop", () ->
                    new MineralGrapeCropBlock(
                            (state, level, pos, require) -> 0.25f,
                            () -> new ItemStack(ModItems.IRON_GRAPE.get(), 3),
                            ModItems.IRON_GRAPE
                    ));

    /**
     * Each crop takes three arguments: a (state, level, pos, require) lambda, a supplier of the
     * harvest stack, and the grape item holder. The lambda ignores all four of its inputs and
     * returns a constant float. Like the iron crop above, copper returns 0.25 and a stack of 3.
     * The stack supplier calls get() only when it is invoked, so the grape item need not be
     * registered when the block is built.
     */
    public static final DeferredBlock<MineralGrapeCropBlock> COPPER_GRAPE_CROP =
            BLOCKS.register("copper_grape_crop", () ->
                    new MineralGrapeCropBlock(
                            (state, level, pos, require) -> 0.25f,
                            () -> new ItemStack(ModItems.COPPER_GRAPE.get(), 3),
                            ModItems.COPPER_GRAPE
                    ));

    /**
     * Coal uses the same common-tier pair as iron and copper: 0.25 and 3 grapes.
     */
    public static final DeferredBlock<MineralGrapeCropBlock> COAL_GRAPE_CROP =
            BLOCKS.register("coal_grape_crop", () ->
                    new MineralGrapeCropBlock(
                            (state, level, pos, require) -> 0.25f,
                            () -> new ItemStack(ModItems.COAL_GRAPE.get(), 3),
                            ModItems.COAL_GRAPE
                    ));

    public static final DeferredBlock<MineralGrapeCropBlock> RICH_GOLD_GRAPE_CROP =
            BLOCKS.register("rich_gold_grape_crop", () ->
                    new MineralGrapeCropBlock(
                            (state, level, pos, require) -> 0.25f,
                            () -> new ItemStack(ModItems.RICH_GOLD_GRAPE.get(), 3),
                            ModItems.RICH_GOLD_GRAPE
                    ));

    /**
     * This is the rarer tier: the float drops from 0.25 to 0.20 and the stack from 3 grapes to 2.
     * Emerald below uses the same pair.
     */
    public static final DeferredBlock<MineralGrapeCropBlock> DIAMOND_GRAPE_CROP =
            BLOCKS.register("diamond_grape_crop", () ->
                    new MineralGrapeCropBlock(
                            (state, level, pos, require) -> 0.20f,
                            () -> new ItemStack(ModItems.DIAMOND_GRAPE.get(), 2),
                            ModItems.DIAMOND_GRAPE
                    ));

    public static final DeferredBlock<MineralGrapeCropBlock> EMERALD_GRAPE_CROP =
            BLOCKS.register("emerald_grape_crop", () ->
                    new MineralGrapeCropBlock(
                            (state, level, pos, require) -> 0.20f,
                            () -> new ItemStack(ModItems.EMERALD_GRAPE.get(), 2),
                            ModItems.EMERALD_GRAPE
                    ));

    /**
     * Keeps the common 0.25 but has the largest stack of any crop here, 4 grapes.
     */
    public static final DeferredBlock<MineralGrapeCropBlock> REDSTONE_GRAPE_CROP =
            BLOCKS.register("redstone_grape_crop", () ->
                    new MineralGrapeCropBlock(
                            (state, level, pos, require) -> 0.25f,
                            () -> new ItemStack(ModItems.REDSTONE_GRAPE.get(), 4),
                            ModItems.REDSTONE_GRAPE
                    ));

    /**
     * Has the lowest values among the crops: 0.15 and a single grape per stack.
     */
    public static final DeferredBlock<MineralGrapeCropBlock> ANCIENT_GRAPE_CROP =
            BLOCKS.register("ancient_grape_crop", () ->
                    new MineralGrapeCropBlock(
                            (state, level, pos, require) -> 0.15f,
                            () -> new ItemStack(ModItems.ANCIENT_GRAPE.get(), 1),
                            ModItems.ANCIENT_GRAPE
                    ));

    /**
     * Lapis, and quartz below, sit between the tiers at 0.22 with stacks of 3.
     */
    public static final DeferredBlock<MineralGrapeCropBlock> LAPIS_GRAPE_CROP =
            BLOCKS.register("lapis_grape_crop", () ->
                    new MineralGrapeCropBlock(
                            (state, level, pos, require) -> 0.22f,
                            () -> new ItemStack(ModItems.LAPIS_GRAPE.get(), 3),
                            ModItems.LAPIS_GRAPE
                    ));

    public static final DeferredBlock<MineralGrapeCropBlock> QUARTZ_GRAPE_CROP =
            BLOCKS.register("quartz_grape_crop", () ->
                    new MineralGrapeCropBlock(
                            (state, level, pos, require) -> 0.22f,
                            () -> new ItemStack(ModItems.QUARTZ_GRAPE.get(), 3),
                            ModItems.QUARTZ_GRAPE
                    ));
    
    /**
     * Goes into ZINC_BLOCKS instead of BLOCKS, so this block is created only if that register is
     * attached. Its values match the common tier: 0.25 and 3.
     */
    public static final DeferredBlock<MineralGrapeCropBlock> ZINC_GRAPE_CROP =
            ZINC_BLOCKS.register("zinc_grape_crop", () ->
                    new MineralGrapeCropBlock(
                            (state, level, pos, require) -> 0.25f,
                            () -> new ItemStack(ModItems.ZINC_GRAPE.get(), 3),
                            ModItems.ZINC_GRAPE
                    ));

    /**
     * Lives in THORIUM_BLOCKS with the common-tier values, 0.25 and 3.
     */
    public static final DeferredBlock<MineralGrapeCropBlock> THORIUM_GRAPE_CROP =
            THORIUM_BLOCKS.register("thorium_grape_crop", () ->
                    new MineralGrapeCropBlock(
                            (state, level, pos, require) -> 0.25f,
                            () -> new ItemStack(ModItems.THORIUM_GRAPE.get(), 3),
                            ModItems.THORIUM_GRAPE
                    ));

    /**
     * Lives in DRACONIUM_BLOCKS. Its 0.16 and stack of 2 fall between the ancient crop (0.15, 1)
     * and diamond (0.20, 2).
     */
    public static final DeferredBlock<MineralGrapeCropBlock> DRACONIUM_GRAPE_CROP =
            DRACONIUM_BLOCKS.register("draconium_grape_crop", () ->
                    new MineralGrapeCropBlock(
                            (state, level, pos, require) -> 0.16f,
                            () -> new ItemStack(ModItems.DRACONIUM_GRAPE.get(), 2),
                            ModItems.DRACONIUM_GRAPE
                    ));
    

    
    // ── Trellis blocks ───────────────────────────────────────

    public static final DeferredBlock<GrapevineTrellisBlock>
            IRON_GRAPEVINE_TRELLIS = BLOCKS.register("iron_grapevine_trellis", () ->
            new GrapevineTrellisBlock(
                    (state, level, pos, require) -> 0.22f,
                    () -> ModBlocks.IRON_GRAPE_CROP.get().defaultBlockState()
            ));

    /**
     * Each trellis takes a constant (state, level, pos, require) float and a supplier of the
     * matching crop's default block state. The supplier defers the crop's get() until the state is
     * asked for, so the crop must be registered by then. Every trellis float here is at or below
     * its crop's; for copper it is 0.22 against 0.25.
     */
    public static final DeferredBlock<GrapevineTrellisBlock>
            COPPER_GRAPEVINE_TRELLIS = BLOCKS.register("copper_grapevine_trellis", () ->
            new GrapevineTrellisBlock(
                    (state, level, pos, require) -> 0.22f,
                    () -> ModBlocks.COPPER_GRAPE_CROP.get().defaultBlockState()
            ));

    public static final DeferredBlock<GrapevineTrellisBlock>
            COAL_GRAPEVINE_TRELLIS = BLOCKS.register("coal_grapevine_trellis", () ->
            new GrapevineTrellisBlock(
                    (state, level, pos, require) -> 0.22f,
                    () -> ModBlocks.COAL_GRAPE_CROP.get().defaultBlockState()
            ));

    /**
     * Rich gold's trellis drops to 0.18 while its crop keeps 0.25, unlike iron, copper and coal,
     * whose trellises stay at 0.22.
     */
    public static final DeferredBlock<GrapevineTrellisBlock>
            RICH_GOLD_GRAPEVINE_TRELLIS = BLOCKS.register("rich_gold_grapevine_trellis", () ->
            new GrapevineTrellisBlock(
                    (state, level, pos, require) -> 0.18f,
                    () -> ModBlocks.RICH_GOLD_GRAPE_CROP.get().defaultBlockState()
            ));

    public static final DeferredBlock<GrapevineTrellisBlock>
            DIAMOND_GRAPEVINE_TRELLIS = BLOCKS.register("diamond_grapevine_trellis", () ->
            new GrapevineTrellisBlock(
                    (state, level, pos, require) -> 0.14f,
                    () -> ModBlocks.DIAMOND_GRAPE_CROP.get().defaultBlockState()
            ));

    public static final DeferredBlock<GrapevineTrellisBlock>
            EMERALD_GRAPEVINE_TRELLIS = BLOCKS.register("emerald_grapevine_trellis", () ->
            new GrapevineTrellisBlock(
                    (state, level, pos, require) -> 0.14f,
                    () -> ModBlocks.EMERALD_GRAPE_CROP.get().defaultBlockState()
            ));

    public static final DeferredBlock<GrapevineTrellisBlock>
            REDSTONE_GRAPEVINE_TRELLIS = BLOCKS.register("redstone_grapevine_trellis", () ->
            new GrapevineTrellisBlock(
                    (state, level, pos, require) -> 0.18f,
                    () -> ModBlocks.REDSTONE_GRAPE_CROP.get().defaultBlockState()
            ));

    /**
     * At 0.08 this is the lowest trellis value, against its crop's 0.15.
     */
    public static final DeferredBlock<GrapevineTrellisBlock>
            ANCIENT_GRAPEVINE_TRELLIS = BLOCKS.register("ancient_grapevine_trellis", () ->
            new GrapevineTrellisBlock(
                    (state, level, pos, require) -> 0.08f,
                    () -> ModBlocks.ANCIENT_GRAPE_CROP.get().defaultBlockState()
            ));

    /**
     * Lapis and quartz are the only pairs where trellis and crop share the same value, 0.22.
     */
    public static final DeferredBlock<GrapevineTrellisBlock>
            LAPIS_GRAPEVINE_TRELLIS = BLOCKS.register("lapis_grapevine_trellis", () ->
            new GrapevineTrellisBlock(
                    (state, level, pos, require) -> 0.22f,
                    () -> ModBlocks.LAPIS_GRAPE_CROP.get().defaultBlockState()
            ));

    public static final DeferredBlock<GrapevineTrellisBlock>
            QUARTZ_GRAPEVINE_TRELLIS = BLOCKS.register("quartz_grapevine_trellis", () ->
            new GrapevineTrellisBlock(
                    (state, level, pos, require) -> 0.22f,
                    () -> ModBlocks.QUARTZ_GRAPE_CROP.get().defaultBlockState()
            ));
    
    /**
     * Sits in ZINC_BLOCKS together with the zinc crop. Its supplier can resolve ZINC_GRAPE_CROP
     * only if that register has been attached.
     */
    public static final DeferredBlock<GrapevineTrellisBlock>
            ZINC_GRAPEVINE_TRELLIS = ZINC_BLOCKS.register("zinc_grapevine_trellis", () ->
            new GrapevineTrellisBlock(
                    (state, level, pos, require) -> 0.18f,
                    () -> ModBlocks.ZINC_GRAPE_CROP.get().defaultBlockState()
            ));

    public static final DeferredBlock<GrapevineTrellisBlock>
            THORIUM_GRAPEVINE_TRELLIS = THORIUM_BLOCKS.register("thorium_grapevine_trellis", () ->
            new GrapevineTrellisBlock(
                    (state, level, pos, require) -> 0.18f,
                    () -> ModBlocks.THORIUM_GRAPE_CROP.get().defaultBlockState()
            ));

    /**
     * Draconium's trellis uses 0.12, against its crop's 0.16.
     */
    public static final DeferredBlock<GrapevineTrellisBlock>
            DRACONIUM_GRAPEVINE_TRELLIS = DRACONIUM_BLOCKS.register("draconium_grapevine_trellis", () ->
            new GrapevineTrellisBlock(
                    (state, level, pos, require) -> 0.12f,
                    () -> ModBlocks.DRACONIUM_GRAPE_CROP.get().defaultBlockState()
            ));

    // ── Wine blocks ──────────────────────────────────────────

    private static final VoxelShape[] WINE_SHAPES = {
        Block.box(6, 0, 6, 10,16, 10),
        Block.box(2, 0, 6, 14,16, 10),
        Shapes.or(
            Block.box(2, 0,10, 14,16, 14),
            Block.box(6, 0, 2, 10,16, 14)),
        Block.box(2, 0, 2, 14,16, 14),
    };

    /**
     * Every wine block receives the count 4 and the same WINE_SHAPES array instance, which holds
     * four shapes. Block.box works in pixels from 0 to 16, and all four shapes are 16 tall. Entry
     * 0 is a 4x4 centre column (6 to 10 on x and z), and entry 1 widens it to 2 to 14 along x.
     * Entry 2 joins a strip along x at z 10 to 14 with a strip along z at x 6 to 10. Entry 3 is
     * the full 12x12 footprint.
     */
    public static final DeferredBlock<Block> IRON_WINE =
            BLOCKS.register("iron_wine",
                    () -> new MineralWineBlock(4, WINE_SHAPES));

    public static final DeferredBlock<Block> COPPER_WINE =
            BLOCKS.register("copper_wine",
                    () -> new MineralWineBlock(4, WINE_SHAPES));

    public static final DeferredBlock<Block> COAL_WINE =
            BLOCKS.register("coal_wine",
                    () -> new MineralWineBlock(4, WINE_SHAPES));

    public static final DeferredBlock<Block> RICH_GOLD_WINE =
            BLOCKS.register("rich_gold_wine",
                    () -> new MineralWineBlock(4, WINE_SHAPES));

    public static final DeferredBlock<Block> DIAMOND_WINE =
            BLOCKS.register("diamond_wine",
                    () -> new MineralWineBlock(4, WINE_SHAPES));

    public static final DeferredBlock<Block> EMERALD_WINE =
            BLOCKS.register("emerald_wine",
                    () -> new MineralWineBlock(4, WINE_SHAPES));

    public static final DeferredBlock<Block> REDSTONE_WINE =
            BLOCKS.register("redstone_wine",
                    () -> new MineralWineBlock(4, WINE_SHAPES));

    public static final DeferredBlock<Block> ANCIENT_WINE =
            BLOCKS.register("ancient_wine",
                    () -> new MineralWineBlock(4, WINE_SHAPES));

    public static final DeferredBlock<Block> LAPIS_WINE =
            BLOCKS.register("lapis_wine",
                    () -> new MineralWineBlock(4, WINE_SHAPES));

    public static final DeferredBlock<Block> QUARTZ_WINE =
            BLOCKS.register("quartz_wine",
                    () -> new MineralWineBlock(4, WINE_SHAPES));

    /**
     * Only this wine, and the thorium, draconium and infinite wines below, use a compat register
     * instead of BLOCKS.
     */
    public static final DeferredBlock<Block> ZINC_WINE =
            ZINC_BLOCKS.register("zinc_wine",
                    () -> new MineralWineBlock(4, WINE_SHAPES));
    
    public static final DeferredBlock<Block> THORIUM_WINE =
            THORIUM_BLOCKS.register("thorium_wine",
                    () -> new MineralWineBlock(4, WINE_SHAPES));

    public static final DeferredBlock<Block> DRACONIUM_WINE =
            DRACONIUM_BLOCKS.register("draconium_wine",
                    () -> new MineralWineBlock(4, WINE_SHAPES));

    /**
     * The only member of INFINITE_BLOCKS, and it has no crop or trellis to pair with.
     */
    public static final DeferredBlock<Block> INFINITE_WINE =
            INFINITE_BLOCKS.register("infinite_wine",
                    () -> new MineralWineBlock(4, WINE_SHAPES));

    // ── Condenser（冷凝器）────────────────────────

    public static final DeferredBlock<CondenserBlock> CONDENSER =
            BLOCKS.register("condenser", () -> new CondenserBlock(
                    BlockBehaviour.Properties.of()
                            .strength(3.5f, 6f)
                            .sound(SoundType.METAL)
                            .requiresCorrectToolForDrops()
                            .noOcclusion()
            ));

    /**
     * The condenser, registered above in BLOCKS, has hardness 3.5 and blast resistance 6. It drops
     * only when mined with the correct tool, and noOcclusion stops it hiding neighbouring faces.
     * This type lists the condenser as its only valid block. ModBlocks.CONDENSER.get() sits inside
     * the supplier because block entity types register after blocks; calling it during class
     * initialisation would fail. build(null) passes no data-fixer type.
     */
    public static final Supplier<BlockEntityType<CondenserBlockEntity>> CONDENSER_BE =
            BLOCK_ENTITIES.register("condenser_be", () -> BlockEntityType.Builder
                    .of(CondenserBlockEntity::new, ModBlocks.CONDENSER.get())
                    .build(null));
}
