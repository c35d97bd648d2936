// Stand-in for Minecraft's TranslatableComponent (host, not rebuilt): only what this mod calls.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class TranslatableComponent extends BaseComponent {
    private static Map<String, String> language;
    private final String key;
    private final Object[] args;

    public TranslatableComponent(String key, Object... args) { this.key = key; this.args = args; }

    public String getKey() { return key; }

    /** The en_us text for the key (every assets/<ns>/lang/en_us.json on the classpath), or the key itself; %s / %n$s filled from the args. */
    @Override protected String contents() {
        // The en_us text is used whatever language is selected, read once from the classpath and
        // kept in a static map; the game looks keys up in the current language.
        String pattern = lang().getOrDefault(key, key);
        Object[] plain = new Object[args.length];
        for (int i = 0; i < args.length; i++) plain[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
        try {
            return plain.length == 0 ? pattern : String.format(pattern.replace("%d", "%s"), plain);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }

    private static synchronized Map<String, String> lang() {
        if (language != null) return language;
        language = new HashMap<>();
        try (io.github.classgraph.ScanResult scan = new io.github.classgraph.ClassGraph().acceptPaths("assets").scan()) {
            for (io.github.classgraph.Resource r : scan.getResourcesMatchingWildcard("assets/*/lang/en_us.json")) {
                try (Reader rd = new InputStreamReader(r.open(), StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(rd).getAsJsonObject().entrySet())
                        language.put(e.getKey(), e.getValue().getAsString());
                } catch (IOException x) {
                    throw new UncheckedIOException(x);
                }
            }
        }
        return language;
    }

    @Override public boolean equals(Object o) { return o instanceof TranslatableComponent t && t.key.equals(key) && Arrays.equals(t.args, args); }
    @Override public int hashCode() { return key.hashCode(); }
}
