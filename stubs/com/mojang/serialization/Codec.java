// Stand-in for Mojang's DataFixerUpper Codec (host, not rebuilt): only what this mod calls, to and from Gson's JsonElement.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import java.util.function.Function;

public interface Codec<A> {
    JsonElement encode(A value);
    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            @Override public JsonElement encode(A value) { return encoder.apply(value); }
            @Override public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }

    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);

    /** An int that must lie in [min, max]. */
    static Codec<Integer> intRange(int min, int max) {
        return of(JsonPrimitive::new, j -> {
            int v = j.getAsInt();
            if (v < min || v > max) throw new JsonParseException("Value " + v + " outside of range [" + min + ":" + max + "]");
            return v;
        });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(s -> encode(from.apply(s)), j -> to.apply(decode(j)));
    }

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this, null); }
}
