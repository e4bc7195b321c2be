package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft 1.21.1's ChatFormatting: the text colours the mod names, with their RGB. */
public enum ChatFormatting {
    GRAY(0xAAAAAA), BLUE(0x5555FF), RED(0xFF5555), GOLD(0xFFAA00), WHITE(0xFFFFFF);

    private final @Nullable Integer color;

    ChatFormatting(@Nullable Integer color) {
        this.color = color;
    }

    public @Nullable Integer getColor() {
        return color;
    }
}
