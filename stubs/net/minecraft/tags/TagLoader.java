// Stand-in for Minecraft's tag loading (host, not rebuilt): reads data/<ns>/tags/<kind>/<path>.json from the classpath.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TagLoader {
    private static final Map<String, Map<ResourceLocation, Set<ResourceLocation>>> CACHE = new HashMap<>();

    /** The ids in a tag, "#" entries expanded; every file of that name on the classpath adds to it unless one says replace. */
    public static synchronized Set<ResourceLocation> ids(String kind, ResourceLocation name) {
        Map<ResourceLocation, Set<ResourceLocation>> byName = CACHE.computeIfAbsent(kind, k -> new HashMap<>());
        Set<ResourceLocation> done = byName.get(name);
        if (done != null) return done;
        byName.put(name, Collections.emptySet()); // a tag naming itself ends here
        Set<ResourceLocation> out = new LinkedHashSet<>();
        for (JsonObject json : files(kind, name)) {
            if (json.has("replace") && json.get("replace").getAsBoolean()) out.clear();
            for (JsonElement e : json.getAsJsonArray("values")) {
                String id = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                if (id.startsWith("#")) out.addAll(ids(kind, new ResourceLocation(id.substring(1))));
                else out.add(new ResourceLocation(id));
            }
        }
        Set<ResourceLocation> result = Collections.unmodifiableSet(out);
        byName.put(name, result);
        return result;
    }

    private static List<JsonObject> files(String kind, ResourceLocation name) {
        String path = "data/" + name.m_135827_() + "/tags/" + kind + "/" + name.m_135815_() + ".json";
        List<JsonObject> out = new ArrayList<>();
        try {
            Enumeration<URL> urls = TagLoader.class.getClassLoader().getResources(path);
            while (urls.hasMoreElements()) {
                try (Reader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    out.add(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
        } catch (IOException x) {
            throw new UncheckedIOException(x);
        }
        return out;
    }

    /** Reads every tag file on the classpath at once (the loader's data step); returns how many tags were read. */
    public static int loadAll() {
        int n = 0;
        try (io.github.classgraph.ScanResult scan = new io.github.classgraph.ClassGraph().acceptPaths("data").scan()) {
            for (io.github.classgraph.Resource r : scan.getResourcesMatchingWildcard("data/*/tags/**.json")) {
                String[] p = r.getPath().split("/", 5); // data, ns, tags, kind, path.json
                if (p.length < 5) continue;
                ids(p[3], new ResourceLocation(p[1], p[4].substring(0, p[4].length() - 5)));
                n++;
            }
        }
        return n;
    }
}
