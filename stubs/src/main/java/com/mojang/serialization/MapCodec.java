package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiConsumer;
import java.util.function.Function;

/** Stand-in for DataFixerUpper's MapCodec: reads and writes the fields of a JSON object. */
public abstract class MapCodec<A> {
    public abstract A decode(JsonObject json);

    public abstract void encode(A value, JsonObject json);

    public static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
        return new MapCodec<>() {
            @Override
            public A decode(JsonObject json) {
                return decoder.apply(json);
            }

            @Override
            public void encode(A value, JsonObject json) {
                encoder.accept(value, json);
            }
        };
    }

    /**
     * Encoding always writes the key, even with the default value, which DFU's optionalFieldOf
     * omits; a missing required key throws rather than giving an error result.
     */
    static <A> MapCodec<A> field(String name, Codec<A> codec, A defaultValue, boolean required) {
        return of(json -> {
            if (json.has(name)) {
                return codec.decode(json.get(name));
            }
            if (required) {
                throw new JsonParseException("No key " + name + " in " + json);
            }
            return defaultValue;
        }, (value, json) -> json.add(name, codec.encode(value)));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    public Codec<A> codec() {
        return Codec.of(json -> decode(json.getAsJsonObject()), value -> {
            JsonObject json = new JsonObject();
            encode(value, json);
            return (JsonElement) json;
        });
    }
}
