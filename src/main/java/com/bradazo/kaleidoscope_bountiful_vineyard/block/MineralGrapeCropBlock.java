/*
 * A grape crop block whose harvest is built in code instead of by a loot table. getDrops returns
 * nothing before full growth. At full growth it returns one or two of the supplied grape item,
 * plus a chance of green grapes.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.block;

import com.github.ysbbbbbb.kaleidoscopetavern.block.plant.GrapeCropBlock;
import com.github.ysbbbbbb.kaleidoscopetavern.block.plant.GrowPerTickProbability;
import com.github.ysbbbbbb.kaleidoscopetavern.init.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

public class MineralGrapeCropBlock extends GrapeCropBlock {

    /**
     * Read only inside getDrops, so the item behind the supplier does not have to exist when the
     * block is constructed.
     */
    private final Supplier<Item> grapeItem;

    public MineralGrapeCropBlock(GrowPerTickProbability probability,
                                  Supplier<ItemStack> shearResult,
                                  Supplier<Item> grapeItem) {
        super(probability, shearResult);
        this.grapeItem = grapeItem;
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder lootParamsBuilder) {
        if (isMaxAge(state)) {
            List<ItemStack> drops = new ArrayList<>();
            // nextInt(2) yields 0 or 1, so the count is 1 or 2; the loot params builder is never
            // read.
            int count = 1 + ThreadLocalRandom.current().nextInt(2);
            drops.add(new ItemStack(grapeItem.get(), count));
            // About 30% of mature harvests also add one or two green grapes as a second stack.
            if (ThreadLocalRandom.current().nextFloat() < 0.3f) {
                drops.add(new ItemStack(ModItems.GREEN_GRAPE.get(), 1 + ThreadLocalRandom.current().nextInt(2)));
            }
            return drops;
        }
        // An immature crop drops nothing; the returned List.of() cannot be modified.
        return List.of();
    }
}
