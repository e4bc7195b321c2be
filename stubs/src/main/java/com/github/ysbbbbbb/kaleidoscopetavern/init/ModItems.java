package com.github.ysbbbbbb.kaleidoscopetavern.init;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Stand-in for Kaleidoscope Tavern's items: the green grape. */
public final class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("kaleidoscope_tavern");

    public static final DeferredItem<Item> GREEN_GRAPE = ITEMS.register("green_grape", () -> new Item(new Item.Properties()));

    private ModItems() {
    }
}
