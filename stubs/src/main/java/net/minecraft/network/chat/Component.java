package net.minecraft.network.chat;

import java.util.List;

/**
 * Stand-in for Minecraft 1.21.1's Component: literal or translatable text with a style.
 * getString renders a translatable key from the lang files on the class path, or the key itself.
 */
public interface Component {
    String getString();

    Style getStyle();

    List<Component> getSiblings();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(null, key, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
