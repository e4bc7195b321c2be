/*
 * Converts a grape planting into a thorium grapevine trellis when the block under it is the
 * thorium ore registered under the create_new_age namespace. getBlocks resolves that name once, on
 * the first event, and caches the result in a static set shared by all later events. onPlant
 * returns at once while that set is empty. Otherwise it runs the same place, sound, consume and
 * cancel steps as the vanilla soil listeners.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.grape;

import com.github.ysbbbbbb.kaleidoscopetavern.api.event.PlantGrapeEvent;
import com.github.ysbbbbbb.kaleidoscopetavern.block.plant.TrellisBlock;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModBlocks;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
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
public class ThoriumGrapePlant {
    /**
     * Paths under create_new_age. There is a single entry, so the cached set holds one block or
     * none.
     */
    private static final List<String> CNA_THORIUM_NAMES = List.of("thorium_ore");

    /**
     * Null until getBlocks stores a finished set. The lookup never retries, so an empty result
     * stays empty for the rest of the run.
     */
    private static volatile Set<Block> cachedBlocks;
    private static final Object cacheLock = new Object();

    /**
     * 延迟解析方块；未注册的方块在注册表中返回空气，会被跳过
     */
    private static Set<Block> getBlocks() {
        Set<Block> blocks = cachedBlocks;
        if (blocks == null) {
            synchronized (cacheLock) {
                blocks = cachedBlocks;
                if (blocks == null) {
                    // The set is filled before it is stored in cachedBlocks, so readers only ever
                    // see the complete set.
                    blocks = ConcurrentHashMap.newKeySet();
                    for (String name : CNA_THORIUM_NAMES) {
                        Block block = BuiltInRegistries.BLOCK.get(
                            ResourceLocation.fromNamespaceAndPath("create_new_age", name)
                        );
                        if (block != Blocks.AIR) {
                            blocks.add(block);
                        }
                    }
                    cachedBlocks = blocks;
                }
            }
        }
        return blocks;
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onPlant(PlantGrapeEvent event) {
        Set<Block> blocks = getBlocks();
        if (blocks.isEmpty()) {
            return;
        }
        Level level = event.level();
        BlockPos pos = event.pos();
        Block below = level.getBlockState(pos.below()).getBlock();
        if (blocks.contains(below)) {
            Player player = event.player();
            ItemStack held = player.getItemInHand(event.hand());
            BlockState planted = ModBlocks.THORIUM_GRAPEVINE_TRELLIS.get()
                    .defaultBlockState()
                    .setValue(TrellisBlock.WATERLOGGED, event.state().getValue(TrellisBlock.WATERLOGGED));
            level.setBlockAndUpdate(pos, planted);
            level.playSound(null, pos, SoundEvents.CROP_PLANTED, SoundSource.BLOCKS);
            if (!player.isCreative()) {
                held.shrink(1);
            }
            // The event is canceled only when the soil matched; with no match it continues to
            // other listeners unchanged.
            event.setCanceled(true);
        }
    }
}
