package net.minecraft.network;

/** Stand-in for Minecraft 1.21.1's RegistryFriendlyByteBuf: a buffer that may write registry values by number. */
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
}
