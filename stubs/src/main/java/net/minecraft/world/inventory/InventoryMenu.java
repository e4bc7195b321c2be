package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft 1.21.1's InventoryMenu: the block atlas id it names. */
public final class InventoryMenu {
    public static final ResourceLocation BLOCK_ATLAS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");

    private InventoryMenu() {
    }
}
