package net.neoforged.neoforge.fluids;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.Nullable;

/** Stand-in for NeoForge 21.1's FluidStack: a fluid, an amount in mB and data components. */
public final class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);

    private final Fluid fluid;
    private int amount;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public boolean isEmpty() {
        return amount <= 0 || fluid == Fluids.EMPTY;
    }

    public Fluid getFluid() {
        return isEmpty() ? Fluids.EMPTY : fluid;
    }

    public FluidType getFluidType() {
        return getFluid().getFluidType();
    }

    public boolean is(Fluid other) {
        return getFluid() == other;
    }

    public int getAmount() {
        return isEmpty() ? 0 : amount;
    }

    /**
     * No guard for EMPTY here, so grow and shrink change it too; NeoForge's FluidStack throws
     * IllegalStateException when the empty stack is modified.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void grow(int added) {
        amount += added;
    }

    public void shrink(int removed) {
        amount -= removed;
    }

    public FluidStack copy() {
        return copyWithAmount(amount);
    }

    public FluidStack copyWithAmount(int newAmount) {
        if (isEmpty()) {
            return EMPTY;
        }
        FluidStack copy = new FluidStack(fluid, newAmount);
        copy.components.putAll(components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> @Nullable T get(DataComponentType<? extends T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> @Nullable T set(DataComponentType<? super T> type, @Nullable T value) {
        return (T) components.put(type, value);
    }

    public Component getHoverName() {
        return getFluidType().getDescription(this);
    }

    public static boolean isSameFluid(FluidStack a, FluidStack b) {
        return a.getFluid() == b.getFluid();
    }

    public static boolean isSameFluidSameComponents(FluidStack a, FluidStack b) {
        return isSameFluid(a, b) && Objects.equals(a.components, b.components);
    }

    @Override
    public String toString() {
        return getAmount() + " mB " + getFluid();
    }
}
