package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

/**
 * Stand-in for DataFixerUpper's RecordCodecBuilder: a field codec with the getter that reads the
 * field from a record, grouped and applied to the record's constructor.
 */
public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = codec;
        this.getter = getter;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>()).codec;
    }

    public static final class Instance<O> {
        /**
         * Only four-field groups exist here; DFU offers groups of one to sixteen fields.
         */
        public <T1, T2, T3, T4> P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
                                                          RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) {
            return new P4<>(f1, f2, f3, f4);
        }
    }

    public record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
                                        RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function4<T1, T2, T3, T4, O> constructor) {
            // Fields decode from f1 to f4 and the first failure throws, where DFU returns an error
            // result.
            MapCodec<O> codec = MapCodec.of(
                    json -> constructor.apply(f1.codec.decode(json), f2.codec.decode(json), f3.codec.decode(json), f4.codec.decode(json)),
                    (value, json) -> {
                        f1.codec.encode(f1.getter.apply(value), json);
                        f2.codec.encode(f2.getter.apply(value), json);
                        f3.codec.encode(f3.getter.apply(value), json);
                        f4.codec.encode(f4.getter.apply(value), json);
                    });
            return new RecordCodecBuilder<>(codec, Function.identity());
        }
    }
}
