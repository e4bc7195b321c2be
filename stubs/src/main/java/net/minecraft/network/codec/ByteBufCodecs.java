package net.minecraft.network.codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceKey;

/** Stand-in for Minecraft 1.21.1's ByteBufCodecs: ints, and registry values by their number. */
public final class ByteBufCodecs {
    public static final StreamCodec<FriendlyByteBuf, Integer> INT = StreamCodec.of(FriendlyByteBuf::writeInt, FriendlyByteBuf::readInt);

    private ByteBufCodecs() {
    }

    public static <T> StreamCodec<RegistryFriendlyByteBuf, T> registry(ResourceKey<? extends Registry<T>> key) {
        // Looks up the built-in registry once, not the buffer's registry access as the game does.
        Registry<T> registry = BuiltInRegistries.byKey(key);
        return StreamCodec.of((buf, value) -> buf.writeVarInt(registry.getId(value)), buf -> registry.byId(buf.readVarInt()));
    }
}
