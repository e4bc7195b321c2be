/*
 * Converts a grape planting into an iron grapevine trellis when the block under it is iron ore,
 * deepslate iron ore, an iron block or a raw iron block. On any other block the event is left as
 * it is for other listeners.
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
public class IronGrapePlant {
    private static final Set<Block> BLOCKS = Set.of(
        Blocks.IRON_BLOCK,
        Blocks.IRON_ORE,
        Blocks.DEEPSLATE_IRON_ORE,
        Blocks.RAW_IRON_BLOCK
    );

    /**
     * LOW priority: higher-priority listeners see the event first, and if one of them cancels it,
     * this listener does not run by default.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onPlant(PlantGrapeEvent event) {
        Level level = event.level();
        BlockPos pos = event.pos();
        Block below = level.getBlockState(pos.below()).getBlock();
        if (BLOCKS.contains(below)) {
            Player player = event.player();
            ItemStack held = player.getItemInHand(event.hand());
            // Starts from the trellis default state and copies only WATERLOGGED from the event
            // state, so a trellis standing in water stays waterlogged.
            BlockState planted = ModBlocks.IRON_GRAPEVINE_TRELLIS.get()
                    .defaultBlockState()
                    .setValue(TrellisBlock.WATERLOGGED, event.state().getValue(TrellisBlock.WATERLOGGED));
            level.setBlockAndUpdate(pos, planted);
            level.playSound(null, pos, SoundEvents.CROP_PLANTED, SoundSource.BLOCKS);
            // Creative players keep the item; everyone else loses exactly one from the hand named
            // by the event.
            if (!player.isCreative()) {
                held.shrink(1);
            }
            event.setCanceled(true);
        }
    }
}
