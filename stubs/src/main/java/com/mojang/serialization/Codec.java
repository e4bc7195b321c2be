package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.util.function.Function;

/**
 * Stand-in for DataFixerUpper's Codec, reduced to what the stand-in host needs: it reads and
 * writes JSON. A value that does not fit throws JsonParseException.
 */
public interface Codec<A> {
    Codec<Integer> INT = of(JsonElement::getAsInt, JsonPrimitive::new);
    Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);

    A decode(JsonElement json);

    JsonElement encode(A value);

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            @Override
            public A decode(JsonElement json) {
                // Decode failures throw JsonParseException carrying the cause's message, where
                // DFU's Codec returns an error DataResult instead.
                try {
                    return decoder.apply(json);
                } catch (RuntimeException e) {
                    throw new JsonParseException("Cannot decode " + json + ": " + e.getMessage(), e);
                }
            }

            @Override
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }
        };
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(json -> to.apply(decode(json)), value -> encode(from.apply(value)));
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.field(name, this, null, true);
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.field(name, this, defaultValue, false);
    }
}
