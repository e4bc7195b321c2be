package net.neoforged.neoforge.fluids.capability;

import net.minecraft.world.item.ItemStack;

/** Stand-in for NeoForge 21.1's IFluidHandlerItem: a fluid handler for an item container. */
public interface IFluidHandlerItem extends IFluidHandler {
    ItemStack getContainer();
}
