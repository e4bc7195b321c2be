package net.neoforged.neoforge.common;

/** Stand-in for NeoForge 21.1's SoundAction: the name of a moment a fluid plays a sound at. */
public record SoundAction(String name) {
    public static SoundAction get(String name) {
        return new SoundAction(name);
    }
}
