/*
 * Holds a 4000 mB tank and one output slot, and runs the condensing loop on each server tick. It
 * checks the block below against HEAT_SOURCES, looks up a recipe for the tank's fluid, counts
 * progress up to the recipe's time, then drains the fluid and inserts the result. Other blocks
 * reach the tank through getFluidHandler and reach an extract-only view of the output through
 * getItemHandlerCap. The menu reads the state as five ints through ContainerData.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.blockentity;

import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModBlocks;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModRecipeTypes;
import com.bradazo.kaleidoscope_bountiful_vineyard.init.ModTags;
import com.bradazo.kaleidoscope_bountiful_vineyard.menu.CondenserMenu;
import com.bradazo.kaleidoscope_bountiful_vineyard.recipe.CondenserRecipe;
import com.bradazo.kaleidoscope_bountiful_vineyard.recipe.CondenserRecipeInput;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Condenser: while a heat source stands below it, turns the fluid in its tank into the result of
 * the matching condensing recipe, one recipe every processingTime ticks.
 */
public class CondenserBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Capacity in mB. The condenser screen's tank tooltip shows it as the "/4000mB" part.
     */
    public static final int TANK_CAPACITY = 4000;

    /**
     * Any fill or drain marks the entity changed.
     */
    private final FluidTank tank = new FluidTank(TANK_CAPACITY) {
        @Override
        protected void onContentsChanged() {
            setChanged();
        }
    };

    /**
     * One slot for the condensed results. canRun simulates an insert here before each step, so a
     * full slot or a different item stops the work.
     */
    private final ItemStackHandler output = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
        }
    };

    /**
     * What other blocks see: the output can be taken out, nothing can be put in.
     */
    private final IItemHandler outputOnly = new IItemHandler() {
        @Override
        public int getSlots() {
            return output.getSlots();
        }

        @Override
        public ItemStack getStackInSlot(int slot) {
            return output.getStackInSlot(slot);
        }

        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            // Handing back the whole stack reports that none of it was taken, which is how this
            // view refuses every insert.
            return stack;
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // Extraction passes straight to the real handler, so anything holding this view can
            // empty the slot.
            return output.extractItem(slot, amount, simulate);
        }

        @Override
        public int getSlotLimit(int slot) {
            return output.getSlotLimit(slot);
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            return false;
        }
    };

    /**
     * Ticks counted toward maxProgress. It goes back to 0 on any tick when the recipe can't run,
     * so a break loses the progress instead of pausing it.
     */
    private int progress;
    /**
     * Copied from the current recipe's processingTime on each running tick. It keeps its last
     * value while idle and stays 0 if no recipe has ever run.
     */
    private int maxProgress;
    /**
     * Read again from the block below on every server tick.
     */
    private boolean heated;

    /**
     * Synced to the menu in this order: fluid amount, fluid id, progress, max progress, heated.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                // Vanilla sends data slot values as shorts, so each value must stay within that
                // range. Amounts up to 4000 and tick counts such as 200 fit.
                case 0 -> tank.getFluidAmount();
                // ContainerData carries only ints, so the fluid goes as its numeric registry id.
                // The client turns it back with BuiltInRegistries.FLUID.byId.
                case 1 -> BuiltInRegistries.FLUID.getId(tank.getFluid().getFluid());
                case 2 -> progress;
                case 3 -> maxProgress;
                // Index 4, and any higher index, gives the heated flag as 1 or 0.
                default -> heated ? 1 : 0;
            };
        }

        // Writes are ignored. On the server the values come from the fields, and the client menu
        // keeps its own SimpleContainerData.
        @Override
        public void set(int index, int value) {
        }

        @Override
        public int getCount() {
            // This has to equal the number of indices get answers (0 to 4). The client's
            // SimpleContainerData is sized with the same constant.
            return CondenserMenu.DATA_COUNT;
        }
    };

    public CondenserBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.CONDENSER_BE.get(), pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, CondenserBlockEntity condenser) {
        // Heat is checked on every tick, so taking the source away stops the work on the next
        // tick.
        condenser.heated = level.getBlockState(pos.below()).is(ModTags.HEAT_SOURCES);
        // An empty tank gives Fluids.EMPTY, which CondenserRecipeInput reports as empty.
        CondenserRecipeInput input = new CondenserRecipeInput(condenser.tank.getFluid().getFluid());
        // Without heat the recipe lookup is skipped, and the tick falls into the reset branch.
        Optional<RecipeHolder<CondenserRecipe>> recipe = condenser.heated
                ? level.getRecipeManager().getRecipeFor(ModRecipeTypes.CONDENSING.get(), input, level)
                : Optional.empty();
        if (recipe.isPresent() && condenser.canRun(recipe.get().value(), level)) {
            CondenserRecipe condensing = recipe.get().value();
            condenser.maxProgress = condensing.processingTime();
            // The pre-increment counts this tick. With processingTime 200 and progress starting at
            // 0, the result appears on the 200th running tick.
            if (++condenser.progress >= condenser.maxProgress) {
                // Drains exactly fluidAmount, which canRun has already found in the tank. With 100
                // mB per batch, 1000 mB leaves 900.
                condenser.tank.drain(condensing.fluidAmount(), IFluidHandler.FluidAction.EXECUTE);
                // canRun simulated this insert with getResultItem. For this real insert to fit,
                // assemble must give a stack that goes into the same room.
                condenser.output.insertItem(0, condensing.assemble(input, level.registryAccess()), false);
                condenser.progress = 0;
            }
        } else {
            // Any tick without heat, a recipe, enough fluid or room in the output drops the
            // progress made so far.
            condenser.progress = 0;
        }
        condenser.setChanged();
    }

    private boolean canRun(CondenserRecipe recipe, Level level) {
        // Both checks must pass. The tank needs one batch of fluid, and the simulated insert must
        // leave nothing over, meaning the slot is empty or holds the same item with room for more.
        return tank.getFluidAmount() >= recipe.fluidAmount()
                && output.insertItem(0, recipe.getResultItem(level.registryAccess()), true).isEmpty();
    }

    public IFluidHandler getFluidHandler() {
        return tank;
    }

    /**
     * Returns the view that refuses inserts. getOutput below gives the real handler, which the
     * menu's slot uses.
     */
    public IItemHandler getItemHandlerCap() {
        return outputOnly;
    }

    public ItemStackHandler getOutput() {
        return output;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.kaleidoscope_bountiful_vineyard.condenser");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        // The server's menu gets the live data, so its values follow this entity's fields.
        return new CondenserMenu(containerId, playerInventory, this, data);
    }
}
