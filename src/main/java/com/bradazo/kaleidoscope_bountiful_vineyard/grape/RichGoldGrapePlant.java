/*
 * Plants a rich gold grapevine trellis when the block under the planting spot is one of five gold
 * blocks: gold ore, deepslate gold ore, nether gold ore, a gold block or a raw gold block. On a
 * match it places the vine, plays the crop-planted sound, removes one item from a non-creative
 * player's hand and cancels the event.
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
public class RichGoldGrapePlant {
    private static final Set<Block> BLOCKS = Set.of(
        Blocks.GOLD_BLOCK,
        Blocks.GOLD_ORE,
        Blocks.DEEPSLATE_GOLD_ORE,
        Blocks.RAW_GOLD_BLOCK,
        Blocks.NETHER_GOLD_ORE
    );

    /**
     * This shares NORMAL priority with the redstone listener, but their soil sets have no block in
     * common, so at most one of the two matches a given planting.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onPlant(PlantGrapeEvent event) {
        Level level = event.level();
        BlockPos pos = event.pos();
        // Only the block at pos.below() counts; for example, a spot at y 64 reads y 63.
        Block below = level.getBlockState(pos.below()).getBlock();
        if (BLOCKS.contains(below)) {
            Player player = event.player();
            ItemStack held = player.getItemInHand(event.hand());
            BlockState planted = ModBlocks.RICH_GOLD_GRAPEVINE_TRELLIS.get()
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
