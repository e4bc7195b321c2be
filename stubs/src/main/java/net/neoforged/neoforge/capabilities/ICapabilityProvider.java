package net.neoforged.neoforge.capabilities;

import org.jetbrains.annotations.Nullable;

/** Stand-in for NeoForge 21.1's ICapabilityProvider: answers a capability for an object. */
@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
    @Nullable T getCapability(O object, C context);
}
