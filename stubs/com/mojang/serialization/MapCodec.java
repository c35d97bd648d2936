// Stand-in for Mojang's DataFixerUpper MapCodec (host, not rebuilt): one named field of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.function.Function;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;
    private final A fallback;

    MapCodec(String name, Codec<A> codec, A fallback) { this.name = name; this.codec = codec; this.fallback = fallback; }

    /** A missing or unreadable field gives the fallback. */
    public MapCodec<A> orElse(A value) { return new MapCodec<>(name, codec, value); }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.field(this, getter); }

    /**
     * Failures here are thrown as exceptions, whereas DataFixerUpper codecs report them inside a
     * DataResult.
     */
    public A read(JsonObject json) {
        if (!json.has(name)) {
            if (fallback != null) return fallback;
            throw new JsonParseException("No key " + name + " in " + json);
        }
        try {
            return codec.decode(json.get(name));
        } catch (RuntimeException e) {
            if (fallback != null) return fallback;
            throw e;
        }
    }
    public void write(JsonObject json, A value) { json.add(name, codec.encode(value)); }
}
