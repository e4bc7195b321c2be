/*
 * Replaces a grape planting with a redstone grapevine trellis when redstone ore, deepslate
 * redstone ore or a redstone block lies directly underneath. The event supplies the level,
 * position, player, hand and state. onPlant uses them to place the vine, play the sound, consume
 * one item outside creative mode and cancel the event.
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
public class RedstoneGrapePlant {
    private static final Set<Block> BLOCKS = Set.of(
        Blocks.REDSTONE_BLOCK,
        Blocks.REDSTONE_ORE,
        Blocks.DEEPSLATE_REDSTONE_ORE
    );

    /**
     * NORMAL priority: this runs after HIGH listeners such as the emerald one and before the LOW
     * ones.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onPlant(PlantGrapeEvent event) {
        Level level = event.level();
        BlockPos pos = event.pos();
        Block below = level.getBlockState(pos.below()).getBlock();
        // The check is by exact block, so the ore and its deepslate form each need their own
        // entry. Block state, such as whether the ore is lit, does not matter.
        if (BLOCKS.contains(below)) {
            Player player = event.player();
            ItemStack held = player.getItemInHand(event.hand());
            BlockState planted = ModBlocks.REDSTONE_GRAPEVINE_TRELLIS.get()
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
