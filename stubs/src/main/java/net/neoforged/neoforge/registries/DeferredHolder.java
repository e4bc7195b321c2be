package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for NeoForge 21.1's DeferredHolder: a registry entry known by id before it is registered. */
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    /**
     * Holders here compare by identity; NeoForge's DeferredHolder compares and hashes by key, so
     * two holders for one id are equal there.
     */
    protected final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        return new DeferredHolder<>(ResourceKey.create(registryKey, id));
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Registry<R> registry = BuiltInRegistries.byKey(ResourceKey.createRegistryKey(key.registry()));
        if (!registry.containsKey(key.location())) {
            throw new NullPointerException("Trying to access unbound value: " + key);
        }
        return (T) registry.get(key.location());
    }

    @Override
    public R value() {
        return get();
    }

    public ResourceLocation getId() {
        return key.location();
    }

    public ResourceKey<R> getKey() {
        return key;
    }

    public boolean isBound() {
        return BuiltInRegistries.byKey(ResourceKey.<R>createRegistryKey(key.registry())).containsKey(key.location());
    }

    @Override
    public String toString() {
        return "DeferredHolder{" + key + "}";
    }
}
