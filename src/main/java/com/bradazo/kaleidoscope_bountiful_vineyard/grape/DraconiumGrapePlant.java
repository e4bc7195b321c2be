/*
 * Turns a grape planting into a draconium grapevine trellis when the block beneath is one of the
 * listed blocks from the draconicevolution namespace. The NeoForge bus calls onPlant for each
 * PlantGrapeEvent. onPlant asks getBlocks for the shared block set, which is built once on first
 * use, and checks the block under the spot. On a match it places the vine, plays a sound, uses up
 * one held item and cancels the event. If none of the names resolve, the set is empty and every
 * event passes through untouched.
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
public class DraconiumGrapePlant {
    /**
     * Block paths that getBlocks joins with the draconicevolution namespace. The results go into a
     * set, so the order of this list has no effect.
     */
    private static final List<String> DRACONIC_BLOCK_NAMES = List.of(
        "overworld_draconium_ore",
        "deepslate_draconium_ore",
        "nether_draconium_ore",
        "end_draconium_ore",
        "draconium_block"
    );

    /**
     * Volatile, so a thread that reads a non-null set also sees every block added before it was
     * stored. Once stored it is never replaced, so an empty result stays empty for the rest of the
     * run.
     */
    private static volatile Set<Block> cachedBlocks;
    private static final Object cacheLock = new Object();

    /**
     * 延迟解析方块；未注册的方块在注册表中返回空气，会被跳过
     */
    private static Set<Block> getBlocks() {
        Set<Block> blocks = cachedBlocks;
        if (blocks == null) {
            // Double-checked locking: the second read under the lock keeps two threads that both
            // saw null from building the set twice.
            synchronized (cacheLock) {
                blocks = cachedBlocks;
                if (blocks == null) {
                    blocks = ConcurrentHashMap.newKeySet();
                    for (String name : DRACONIC_BLOCK_NAMES) {
                        Block block = BuiltInRegistries.BLOCK.get(
                            ResourceLocation.fromNamespaceAndPath("draconicevolution", name)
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
        // The set is empty when no listed name is registered, and returning here skips the world
        // read on every planting.
        if (blocks.isEmpty()) {
            return;
        }
        Level level = event.level();
        BlockPos pos = event.pos();
        Block below = level.getBlockState(pos.below()).getBlock();
        if (blocks.contains(below)) {
            Player player = event.player();
            ItemStack held = player.getItemInHand(event.hand());
            BlockState planted = ModBlocks.DRACONIUM_GRAPEVINE_TRELLIS.get()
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
