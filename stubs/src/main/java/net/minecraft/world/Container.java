package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft 1.21.1's Container: numbered item slots. */
public interface Container {
    int getContainerSize();

    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack stack);

    default ItemStack removeItem(int slot, int amount) {
        return getItem(slot).split(amount);
    }

    default int getMaxStackSize() {
        return 99;
    }

    /**
     * Empty default here; vanilla leaves setChanged abstract.
     */
    default void setChanged() {
    }
}
