/*
 * Replaces normal grape planting with a zinc grapevine trellis when the trellis stands on a Create
 * zinc block. On each PlantGrapeEvent, onPlant asks getBlocks for the set of zinc blocks. That set
 * is looked up in the registry once and then shared through a volatile field. If the block beneath
 * the planting position is in the set, the handler places the zinc trellis itself, plays the
 * planting sound, takes one item outside creative mode and cancels the event.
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
public class ZincGrapePlant {

    // 机械动力锌块 ID 列表，对应方块在首次使用时解析并缓存
    private static final List<String> CREATE_ZINC_NAMES = List.of(
            "zinc_ore",
            "deepslate_zinc_ore",
            "zinc_block",
            "raw_zinc_block"
    );

    /**
     * Stays null until the first getBlocks call. It is volatile so that a thread reading a
     * non-null set also sees its filled contents. It is never reset, so if the lookup finds
     * nothing, the empty set stays cached for good.
     */
    private static volatile Set<Block> cachedBlocks;

    private static final Object cacheLock = new Object();

    // 获取锌块集合
    private static Set<Block> getBlocks() {

        Set<Block> localRef = cachedBlocks;

        if (localRef == null) {
            // The second null check under the lock stops two threads that both saw null from each
            // building the set.
            synchronized (cacheLock) {
                localRef = cachedBlocks;

                if (localRef == null) {

                    localRef = ConcurrentHashMap.newKeySet();

                    for (String id : CREATE_ZINC_NAMES) {
                        Block b = BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("create", id));

                        // A missing id resolves to air, which is skipped. Without Create, all four
                        // names are skipped and the set ends up empty.
                        if (b != Blocks.AIR) {
                            localRef.add(b);
                        }
                    }
                    // The field is assigned only after the set is filled, so no reader ever sees
                    // it half built.
                    cachedBlocks = localRef;
                }
            }
        }
        return localRef;
    }

    // 监听葡萄种植事件
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onPlant(PlantGrapeEvent event) {

        Set<Block> blocks = getBlocks();
        // With no zinc blocks there is nothing to match, so the event goes on to the default
        // planting untouched.
        if (blocks.isEmpty()) {
            return;
        }

        Level level = event.level();
        BlockPos pos = event.pos();

        // Only the block directly beneath the trellis picks the variant; for example, a trellis at
        // y=64 is checked against the block at y=63.
        Block below = level.getBlockState(pos.below()).getBlock();

        if (blocks.contains(below)) {

            Player player = event.player();
            ItemStack stack = player.getItemInHand(event.hand());

            // 放置锌葡萄藤架，保留原藤架的含水状态
            BlockState planted = ModBlocks.ZINC_GRAPEVINE_TRELLIS.get().defaultBlockState()
                    .setValue(TrellisBlock.WATERLOGGED, event.state().getValue(TrellisBlock.WATERLOGGED));

            level.setBlockAndUpdate(pos, planted);
            level.playSound(null, pos, SoundEvents.CROP_PLANTED, SoundSource.BLOCKS);

            // 只在非创造模式下减少物品
            if (!player.isCreative()) {
                stack.shrink(1);
            }

            // 取消原事件（不在原木架上放置）
            event.setCanceled(true);
        }

    }
}
