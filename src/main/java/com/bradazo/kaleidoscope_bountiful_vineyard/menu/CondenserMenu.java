package com.bradazo.kaleidoscope_bountiful_vineyard.menu;

import com.bradazo.kaleidoscope_bountiful_vineyard.blockentity.CondenserBlockEntity;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModBlocks;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModMenuTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * The condenser's menu: its output slot (index 0), then the player's inventory (1-27) and hotbar
 * (28-36). Tank, progress and heat come from the block entity through ContainerData.
 */
public class CondenserMenu extends AbstractContainerMenu {
    public static final int DATA_COUNT = 5;
    private static final int FLAME_HEIGHT = 14;

    private final ContainerLevelAccess access;
    private final ContainerData data;

    public CondenserMenu(int containerId, Inventory playerInventory, CondenserBlockEntity condenser, ContainerData data) {
        this(containerId, playerInventory, condenser.getOutput(),
                ContainerLevelAccess.create(condenser.getLevel(), condenser.getBlockPos()), data);
    }

    private CondenserMenu(int containerId, Inventory playerInventory, IItemHandler output, ContainerLevelAccess access, ContainerData data) {
        super(ModMenuTypes.CONDENSER.get(), containerId);
        this.access = access;
        this.data = data;
        addSlot(new SlotItemHandler(output, 0, 116, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(playerInventory, 9 + row * 9 + col, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
        addDataSlots(data);
    }

    /**
     * The client's menu, built from the block position the condenser wrote when it opened the
     * menu. Its values arrive from the server through ContainerData.
     */
    public static CondenserMenu fromNetwork(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf buf) {
        BlockPos pos = buf.readBlockPos();
        Level level = playerInventory.player.level();
        return new CondenserMenu(containerId, playerInventory, new ItemStackHandler(1),
                ContainerLevelAccess.create(level, pos), new SimpleContainerData(DATA_COUNT));
    }

    public int getFluidAmount() {
        return data.get(0);
    }

    public int getFluidId() {
        return data.get(1);
    }

    public int getProgress() {
        return data.get(2);
    }

    public int getMaxProgress() {
        return data.get(3);
    }

    /**
     * 0 when not heated; heated, the flame burns down from 14 px as the progress grows.
     */
    public int getFlameHeight() {
        if (data.get(4) == 0) {
            return 0;
        }
        int max = getMaxProgress();
        return max > 0 ? FLAME_HEIGHT - getProgress() * FLAME_HEIGHT / max : FLAME_HEIGHT;
    }

    /**
     * Shift-click: the output goes to the player's inventory; the player's items move between the
     * inventory and the hotbar, since nothing can be put into the output.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        boolean moved = index == 0 ? moveItemStackTo(stack, 1, 37, true)
                : index < 28 ? moveItemStackTo(stack, 28, 37, false)
                : moveItemStackTo(stack, 1, 28, false);
        if (!moved) {
            return ItemStack.EMPTY;
        }
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        slot.onTake(player, stack);
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(access, player, ModBlocks.CONDENSER.get());
    }
}
