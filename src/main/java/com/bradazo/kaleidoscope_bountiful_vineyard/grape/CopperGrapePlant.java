/*
 * Handles grape planting on copper. When the block under the planting spot is one of seven exact
 * copper blocks (solid, its three weathered stages, both ores and raw copper), it places a copper
 * grapevine trellis. It keeps the waterlogged state, plays the planting sound, takes one item
 * outside creative mode and cancels the event. Waxed and cut copper are not in the set, so
 * planting on them leaves the event alone. It runs at LOW priority.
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
public class CopperGrapePlant {
    private static final Set<Block> BLOCKS = Set.of(
            Blocks.COPPER_BLOCK,
            Blocks.EXPOSED_COPPER,
            Blocks.WEATHERED_COPPER,
            Blocks.OXIDIZED_COPPER,
            Blocks.COPPER_ORE,
            Blocks.DEEPSLATE_COPPER_ORE,
            Blocks.RAW_COPPER_BLOCK
    );

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onPlant(PlantGrapeEvent event) {
        // Check if the block below the planting position is a copper block
        Level level = event.level();
        BlockPos pos = event.pos();
        // The match is by Block against the set below, which must list every accepted variant
        // explicitly.
        Block belowBlock = level.getBlockState(pos.below()).getBlock();
        if (BLOCKS.contains(belowBlock)) {
            Player player = event.player();
            ItemStack stack = player.getItemInHand(event.hand());
            BlockState newState = ModBlocks.COPPER_GRAPEVINE_TRELLIS.get().defaultBlockState()
                    .setValue(TrellisBlock.WATERLOGGED, event.state().getValue(TrellisBlock.WATERLOGGED));
            level.setBlockAndUpdate(pos, newState);
            level.playSound(null, pos, SoundEvents.CROP_PLANTED, SoundSource.BLOCKS);
            if (!player.isCreative()) {
                // Takes one item from the hand named by the event, except in creative mode.
                stack.shrink(1);
            }
            // Cancelling tells the event bus the planting is handled. Listeners that don't take
            // cancelled events will not see it.
            event.setCanceled(true);
        }
    }
}
