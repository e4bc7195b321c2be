package net.minecraft.util.profiling;

/** Stand-in for Minecraft 1.21.1's ProfilerFiller: only named, as a parameter of the recipe reload. */
public interface ProfilerFiller {
}
