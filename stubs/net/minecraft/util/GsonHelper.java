// Stand-in for Minecraft's GsonHelper (host, not rebuilt): only what this mod calls.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
    /**
     * Here a missing key reports "a value" and a bad value prints itself; vanilla's messages name
     * the expected type and the value's kind.
     */
    private static JsonElement need(JsonObject json, String key) {
        if (!json.has(key)) throw new JsonSyntaxException("Missing " + key + ", expected to find a value");
        return json.get(key);
    }

    /** getAsString */
    public static String m_13906_(JsonObject json, String key) {
        JsonElement e = need(json, key);
        if (!e.isJsonPrimitive()) throw new JsonSyntaxException("Expected " + key + " to be a string, was " + e);
        return e.getAsString();
    }
    /** getAsInt / getAsInt with default */
    public static int m_13927_(JsonObject json, String key) {
        JsonElement e = need(json, key);
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw new JsonSyntaxException("Expected " + key + " to be a Int, was " + e);
        return e.getAsInt();
    }
    public static int m_13824_(JsonObject json, String key, int fallback) { return json.has(key) ? m_13927_(json, key) : fallback; }
    /** getAsJsonArray */
    public static JsonArray m_13933_(JsonObject json, String key) {
        JsonElement e = need(json, key);
        if (!e.isJsonArray()) throw new JsonSyntaxException("Expected " + key + " to be a JsonArray, was " + e);
        return e.getAsJsonArray();
    }
}
