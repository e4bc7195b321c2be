package com.github.ysbbbbbb.kaleidoscopetavern.init;

import com.github.ysbbbbbb.kaleidoscopetavern.block.brew.DrinkBlock;
import com.github.ysbbbbbb.kaleidoscopetavern.block.plant.GrapeCropBlock;
import com.github.ysbbbbbb.kaleidoscopetavern.block.plant.GrapevineTrellisBlock;
import com.github.ysbbbbbb.kaleidoscopetavern.block.plant.TrellisBlock;
import com.github.ysbbbbbb.kaleidoscopetavern.blockentity.DrinkBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Stand-in for Kaleidoscope Tavern's blocks: the trellises, the grape crop, one wine and the drink block entity. */
public final class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("kaleidoscope_tavern");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "kaleidoscope_tavern");

    public static final DeferredBlock<TrellisBlock> TRELLIS = BLOCKS.register("trellis", TrellisBlock::new);
    public static final DeferredBlock<GrapeCropBlock> GRAPE_CROP = BLOCKS.register("grape_crop",
            () -> new GrapeCropBlock((state, level, pos, random) -> 0.25f, () -> new ItemStack(ModItems.GREEN_GRAPE.get(), 3)));
    public static final DeferredBlock<GrapevineTrellisBlock> GRAPEVINE_TRELLIS = BLOCKS.register("grapevine_trellis",
            () -> new GrapevineTrellisBlock((state, level, pos, random) -> 0.22f, () -> GRAPE_CROP.get().defaultBlockState()));
    public static final DeferredBlock<Block> GRAPE_WINE = BLOCKS.register("grape_wine",
            () -> new DrinkBlock(4, Block.box(6, 0, 6, 10, 16, 10)));

    public static final Supplier<BlockEntityType<DrinkBlockEntity>> DRINK_BE = BLOCK_ENTITIES.register("drink",
            () -> BlockEntityType.Builder.of(DrinkBlockEntity::new, GRAPE_WINE.get()).build(null));

    private ModBlocks() {
    }
}
