package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft 1.21.1's Registry: ids, numeric ids and values, both ways, and block tags. */
public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    @Nullable T get(@Nullable ResourceLocation id);

    @Nullable ResourceLocation getKey(T value);

    Optional<T> getOptional(@Nullable ResourceLocation id);

    int getId(@Nullable T value);

    @Nullable T byId(int id);

    boolean containsKey(ResourceLocation id);

    Set<ResourceLocation> keySet();

    /** Stand-in for the tag holder sets of the game: whether the value is in the loaded tag. */
    boolean isInTag(TagKey<T> tag, T value);

    default Codec<T> byNameCodec() {
        return Codec.STRING.xmap(name -> {
            ResourceLocation id = ResourceLocation.parse(name);
            if (!containsKey(id)) {
                throw new IllegalArgumentException("Unknown registry key in " + key() + ": " + id);
            }
            return get(id);
        }, value -> String.valueOf(getKey(value)));
    }

    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).register(id, value);
        return value;
    }

    static <V, T extends V> T register(Registry<V> registry, String id, T value) {
        return register(registry, ResourceLocation.parse(id), value);
    }
}
