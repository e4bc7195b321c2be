package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft 1.21.1's Style, reduced to the text colour. */
public record Style(@Nullable ChatFormatting getColor) {
    public static final Style EMPTY = new Style(null);
}
