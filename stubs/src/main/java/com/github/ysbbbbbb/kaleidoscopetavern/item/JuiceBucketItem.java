package com.github.ysbbbbbb.kaleidoscopetavern.item;

import java.util.function.Supplier;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.level.material.Fluid;

/** Stand-in for Kaleidoscope Tavern's JuiceBucketItem: a bucket of the supplied juice, read when it is built. */
public class JuiceBucketItem extends BucketItem {
    public JuiceBucketItem(Supplier<? extends Fluid> supplier) {
        super(supplier.get(), new Properties().stacksTo(1));
    }
}
