// Stand-in for Mojang's DataFixerUpper RecordCodecBuilder (host, not rebuilt): only what this mod calls.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.function.BiConsumer;
import java.util.function.Function;

/** One field of a record O (or, once applied, the whole record): how it is read from and written into a JSON object. */
public class RecordCodecBuilder<O, F> {
    private final Function<JsonObject, F> reader;
    private final BiConsumer<JsonObject, O> writer;

    private RecordCodecBuilder(Function<JsonObject, F> reader, BiConsumer<JsonObject, O> writer) { this.reader = reader; this.writer = writer; }

    public static <O, F> RecordCodecBuilder<O, F> field(MapCodec<F> field, Function<O, F> getter) {
        return new RecordCodecBuilder<>(field::read, (json, o) -> field.write(json, getter.apply(o)));
    }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> whole = builder.apply(new Instance<>());
        return Codec.of(o -> { JsonObject j = new JsonObject(); whole.writer.accept(j, o); return j; }, j -> whole.reader.apply(j.getAsJsonObject()));
    }

    public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }

    public static final class Instance<O> {
        /**
         * Only three-field groups exist in this stub, while DataFixerUpper's Instance.group has
         * overloads for one up to sixteen fields.
         */
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new P3<>(a, b, c);
        }
    }

    public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<A, B, C, O> ctor) {
            return new RecordCodecBuilder<>(j -> ctor.apply(a.reader.apply(j), b.reader.apply(j), c.reader.apply(j)),
                    (j, o) -> { a.writer.accept(j, o); b.writer.accept(j, o); c.writer.accept(j, o); });
        }
    }
}
