/*
 * Handles grape planting on coal. When the block under the planting spot is a coal block or either
 * coal ore, it swaps in a coal grapevine trellis that keeps the target's waterlogged state. It
 * then plays the planting sound, takes one item unless the player is in creative mode, and cancels
 * the event. It runs at LOW priority, so higher-priority handlers get the event first.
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

@EventBusSubscriber(modid = "kaleidoscope_bountiful_vineyard")
public class CoalGrapePlant {
    private static final Set<Block> BLOCKS = Set.of(
            Blocks.COAL_BLOCK,
            Blocks.COAL_ORE,
            Blocks.DEEPSLATE_COAL_ORE
    );

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onPlant(PlantGrapeEvent event) {
        // Check if the block below the planting position is a coal block
        Level level = event.level();
        BlockPos pos = event.pos();
        // Only the block directly beneath is checked. Any of its block states matches, because the
        // comparison is by Block.
        Block belowBlock = level.getBlockState(pos.below()).getBlock();
        if (BLOCKS.contains(belowBlock)) {
            Player player = event.player();
            ItemStack stack = player.getItemInHand(event.hand());
            BlockState newState = ModBlocks.COAL_GRAPEVINE_TRELLIS.get().defaultBlockState()
                    .setValue(TrellisBlock.WATERLOGGED, event.state().getValue(TrellisBlock.WATERLOGGED));
            level.setBlockAndUpdate(pos, newState);
            level.playSound(null, pos, SoundEvents.CROP_PLANTED, SoundSource.BLOCKS);
            if (!player.isCreative()) {
                // Creative players keep their item, and everyone else loses one from the hand the
                // event reports.
                stack.shrink(1);
            }
            // Cancelling signals that this handler made the trellis. Later listeners that don't
            // receive cancelled events are skipped.
            event.setCanceled(true);
        }
    }
}
