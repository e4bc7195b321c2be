package net.minecraft.world.entity.player;

/** Stand-in for Minecraft 1.21.1's Abilities: instabuild is set in creative mode. */
public class Abilities {
    public boolean instabuild;
}
