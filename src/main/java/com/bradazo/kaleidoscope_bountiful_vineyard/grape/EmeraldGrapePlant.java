/*
 * Replaces a grape planting with an emerald grapevine trellis when the block directly under the
 * planting spot is emerald ore, deepslate emerald ore or an emerald block. onPlant reads that
 * block and places the vine, keeping the event state's waterlogged flag. It then plays the
 * planting sound, takes one item from a non-creative player's hand and cancels the event.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.grape;

import com.github.ysbbbbbb.kaleidoscopetavern.api.event.PlantGrapeEvent;
import com.github.ysbbbbbb.kaleidoscopetavern.block.plant.TrellisBlock;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModBlocks;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

/**
 * 处理绿宝石葡萄的种植逻辑
 */
@EventBusSubscriber(modid = "kaleidoscope_bountiful_vineyard")
public class EmeraldGrapePlant {
    private static final Set<Block> BLOCKS = Set.of(
        Blocks.EMERALD_BLOCK,
        Blocks.EMERALD_ORE,
        Blocks.DEEPSLATE_EMERALD_ORE
    );

    /**
     * HIGH priority runs this before the NORMAL and LOW listeners, so on emerald soil it acts
     * first on each event.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onPlant(PlantGrapeEvent event) {
        Level level = event.level();
        BlockPos pos = event.pos();
        // Reads the block one below the event position; for example, a planting at (4, 70, -2)
        // reads (4, 69, -2).
        Block below = level.getBlockState(pos.below()).getBlock();
        if (BLOCKS.contains(below)) {
            Player player = event.player();
            ItemStack held = player.getItemInHand(event.hand());
            BlockState planted = ModBlocks.EMERALD_GRAPEVINE_TRELLIS.get()
                    .defaultBlockState()
                    .setValue(TrellisBlock.WATERLOGGED, event.state().getValue(TrellisBlock.WATERLOGGED));
            level.setBlockAndUpdate(pos, planted);
            level.playSound(null, pos, SoundEvents.CROP_PLANTED, SoundSource.BLOCKS);
            if (!player.isCreative()) {
                held.shrink(1);
            }
            event.setCanceled(true);
        }
    }
}
