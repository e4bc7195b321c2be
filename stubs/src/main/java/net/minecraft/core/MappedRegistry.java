package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Minecraft 1.21.1's MappedRegistry and DefaultedMappedRegistry. With a default id,
 * a missing id or number answers the default entry, as the block and item registries answer air.
 */
public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final @Nullable ResourceLocation defaultId;
    private final Map<ResourceLocation, T> byLocation = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final List<T> byNumber = new ArrayList<>();
    private final Map<T, Integer> numbers = new IdentityHashMap<>();
    private final Map<ResourceLocation, Set<T>> tags = new HashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key, @Nullable String defaultId) {
        this.key = key;
        this.defaultId = defaultId == null ? null : ResourceLocation.parse(defaultId);
    }

    /**
     * Unlike the game's registries, which freeze after bootstrap and then throw on any further
     * registration, this stub never freezes and takes entries at any time; it refuses only a
     * duplicate id or value.
     */
    public void register(ResourceLocation id, T value) {
        if (byLocation.containsKey(id) || byValue.containsKey(value)) {
            throw new IllegalStateException("Duplicate registration in " + key.location() + ": " + id);
        }
        byLocation.put(id, value);
        byValue.put(value, id);
        numbers.put(value, byNumber.size());
        byNumber.add(value);
    }

    /** Replaces the loaded tags, as a data reload does. */
    public void bindTags(Map<ResourceLocation, Set<T>> loaded) {
        tags.clear();
        tags.putAll(loaded);
    }

    private @Nullable T orDefault(@Nullable T value) {
        return value != null || defaultId == null ? value : byLocation.get(defaultId);
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    @Override
    public @Nullable T get(@Nullable ResourceLocation id) {
        return orDefault(id == null ? null : byLocation.get(id));
    }

    @Override
    public @Nullable ResourceLocation getKey(T value) {
        ResourceLocation id = byValue.get(value);
        return id != null ? id : defaultId;
    }

    @Override
    public Optional<T> getOptional(@Nullable ResourceLocation id) {
        return Optional.ofNullable(id == null ? null : byLocation.get(id));
    }

    @Override
    public int getId(@Nullable T value) {
        Integer number = value == null ? null : numbers.get(value);
        return number == null ? -1 : number;
    }

    @Override
    public @Nullable T byId(int id) {
        return orDefault(id >= 0 && id < byNumber.size() ? byNumber.get(id) : null);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return byLocation.containsKey(id);
    }

    @Override
    public Set<ResourceLocation> keySet() {
        return Collections.unmodifiableSet(byLocation.keySet());
    }

    @Override
    public boolean isInTag(TagKey<T> tag, T value) {
        return tags.getOrDefault(tag.location(), Set.of()).contains(value);
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableList(byNumber).iterator();
    }
}
