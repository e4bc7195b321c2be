package net.minecraft.core.component;

/** Stand-in for Minecraft 1.21.1's DataComponentType: the key of a typed value on a stack. */
public final class DataComponentType<T> {
    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public static final class Builder<T> {
        public DataComponentType<T> build() {
            return new DataComponentType<>();
        }
    }
}
