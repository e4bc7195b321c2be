/*
 * Handles grape planting on netherite blocks and ancient debris. When the block under the planting
 * spot is one of these, it places an ancient grapevine trellis, plays the planting sound, uses up
 * one held item unless the player is in creative mode, and cancels the event. It runs at HIGHEST
 * priority, before the diamond (HIGH) and coal and copper (LOW) handlers.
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
public class AncientGrapePlant {
    private static final Set<Block> BLOCKS = Set.of(
            Blocks.NETHERITE_BLOCK,
            Blocks.ANCIENT_DEBRIS
    );

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPlant(PlantGrapeEvent event) {
        // Check if the block below the planting position is a Ancient block
        Level level = event.level();
        BlockPos pos = event.pos();
        // The soil is the block directly below pos. The match is by Block, so every state of a
        // listed block counts.
        Block belowBlock = level.getBlockState(pos.below()).getBlock();
        if (BLOCKS.contains(belowBlock)) {
            Player player = event.player();
            ItemStack stack = player.getItemInHand(event.hand());
            BlockState newState = ModBlocks.ANCIENT_GRAPEVINE_TRELLIS.get().defaultBlockState()
                    .setValue(TrellisBlock.WATERLOGGED, event.state().getValue(TrellisBlock.WATERLOGGED));
            level.setBlockAndUpdate(pos, newState);
            // With a null player the sound goes to everyone nearby, including the planter.
            level.playSound(null, pos, SoundEvents.CROP_PLANTED, SoundSource.BLOCKS);
            if (!player.isCreative()) {
                // Takes the item from the hand named in the event, so an off-hand planting uses up
                // the off-hand stack.
                stack.shrink(1);
            }
            // Cancelling marks the planting as handled here. Under NeoForge's defaults, later
            // handlers that don't opt in to cancelled events do not receive it.
            event.setCanceled(true);
        }
    }
}
