// Stand-in for Patchouli's IVariable (host, not rebuilt): only what this mod calls.
package vazkii.patchouli.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

/** A book variable: a JSON value, read as the type asked for. */
@FunctionalInterface
public interface IVariable {
    JsonElement unwrap();

    static IVariable wrap(JsonElement e) { return () -> e == null ? JsonNull.INSTANCE : e; }

    static IVariable wrap(String s) { return wrap(new JsonPrimitive(s)); }

    static IVariable empty() { return wrap(JsonNull.INSTANCE); }

    default String asString() {
        JsonElement e = unwrap();
        return e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    @SuppressWarnings("unchecked")
    default <T> T as(Class<T> type) {
        if (type == String.class) return (T) asString();
        if (type == Component.class) return (T) new TextComponent(asString());
        return new Gson().fromJson(unwrap(), type);
    }
}
