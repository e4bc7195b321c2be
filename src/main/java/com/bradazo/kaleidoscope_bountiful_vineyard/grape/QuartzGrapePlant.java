/*
 * Turns a grape planting into a quartz grapevine trellis when the block beneath is a quartz block
 * or nether quartz ore. It follows the same place, sound, consume and cancel steps as the other
 * soil listeners here.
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
public class QuartzGrapePlant {
    /**
     * Only these two soils count; any other block beneath leaves the event untouched, with no
     * block change, sound or item use.
     */
    private static final Set<Block> BLOCKS = Set.of(
        Blocks.QUARTZ_BLOCK,
        Blocks.NETHER_QUARTZ_ORE
    );

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onPlant(PlantGrapeEvent event) {
        Level level = event.level();
        BlockPos pos = event.pos();
        Block below = level.getBlockState(pos.below()).getBlock();
        if (BLOCKS.contains(below)) {
            Player player = event.player();
            ItemStack held = player.getItemInHand(event.hand());
            // The planted block is always the quartz vine's default state, apart from the
            // waterlogged flag taken from the event state.
            BlockState planted = ModBlocks.QUARTZ_GRAPEVINE_TRELLIS.get()
                    .defaultBlockState()
                    .setValue(TrellisBlock.WATERLOGGED, event.state().getValue(TrellisBlock.WATERLOGGED));
            level.setBlockAndUpdate(pos, planted);
            level.playSound(null, pos, SoundEvents.CROP_PLANTED, SoundSource.BLOCKS);
            if (!player.isCreative()) {
                held.shrink(1);
            }
            // Canceling keeps later listeners that skip canceled events, such as the other LOW
            // ones here, from also acting on this planting.
            event.setCanceled(true);
        }
    }
}
