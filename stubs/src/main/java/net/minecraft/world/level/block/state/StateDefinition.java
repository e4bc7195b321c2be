package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

/** Stand-in for Minecraft 1.21.1's StateDefinition: the properties of a block. */
public final class StateDefinition<O, S> {
    private final List<Property<?>> properties;

    private StateDefinition(List<Property<?>> properties) {
        this.properties = Collections.unmodifiableList(properties);
    }

    public List<Property<?>> getProperties() {
        return properties;
    }

    public static final class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> add(Property<?>... added) {
            // Nothing is checked here; the game's builder throws on a repeated or invalid property
            // name.
            Collections.addAll(properties, added);
            return this;
        }

        public StateDefinition<O, S> create() {
            return new StateDefinition<>(new ArrayList<>(properties));
        }
    }
}
