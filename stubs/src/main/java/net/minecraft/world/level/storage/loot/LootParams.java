package net.minecraft.world.level.storage.loot;

/** Stand-in for Minecraft 1.21.1's LootParams: only named, as what a block's drops are built from. */
public final class LootParams {
    public static class Builder {
    }
}
