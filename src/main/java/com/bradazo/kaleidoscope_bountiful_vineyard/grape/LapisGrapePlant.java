/*
 * Places a lapis grapevine trellis at the event position when the block under it is lapis ore,
 * deepslate lapis ore or a lapis block. It then shrinks the held item by one outside creative mode
 * and cancels the event.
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
public class LapisGrapePlant {
    /**
     * Soil blocks, matched by identity against the block below; Set.of makes this set immutable.
     */
    private static final Set<Block> BLOCKS = Set.of(
        Blocks.LAPIS_BLOCK,
        Blocks.LAPIS_ORE,
        Blocks.DEEPSLATE_LAPIS_ORE
    );

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onPlant(PlantGrapeEvent event) {
        Level level = event.level();
        BlockPos pos = event.pos();
        Block below = level.getBlockState(pos.below()).getBlock();
        if (BLOCKS.contains(below)) {
            Player player = event.player();
            ItemStack held = player.getItemInHand(event.hand());
            BlockState planted = ModBlocks.LAPIS_GRAPEVINE_TRELLIS.get()
                    .defaultBlockState()
                    .setValue(TrellisBlock.WATERLOGGED, event.state().getValue(TrellisBlock.WATERLOGGED));
            // setBlockAndUpdate notifies neighbours and sends the change to clients. Passing null
            // as the player to playSound lets every nearby player hear it, the planter included.
            level.setBlockAndUpdate(pos, planted);
            level.playSound(null, pos, SoundEvents.CROP_PLANTED, SoundSource.BLOCKS);
            if (!player.isCreative()) {
                held.shrink(1);
            }
            // The event is canceled only on a match and only after the vine is placed, so later
            // listeners that skip canceled events never see it.
            event.setCanceled(true);
        }
    }
}
