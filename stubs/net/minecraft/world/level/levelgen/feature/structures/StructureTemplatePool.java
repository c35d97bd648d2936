// Stand-in for Minecraft's StructureTemplatePool (host, not rebuilt): a jigsaw pool read from data/<ns>/worldgen/template_pool.
package net.minecraft.world.level.levelgen.feature.structures;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/**
 * Pools here come from a single classpath scan of data folders into the global registry, not from
 * datapacks loaded per world as in Minecraft.
 */
public class StructureTemplatePool {
    private static boolean loaded;

    public final ResourceLocation name;
    /** Template names, each repeated as often as its weight. */
    private final List<ResourceLocation> templates;

    public StructureTemplatePool(ResourceLocation name, List<ResourceLocation> templates) { this.name = name; this.templates = templates; }

    public boolean isEmpty() { return templates.isEmpty(); }

    /** A template drawn by weight. */
    public ResourceLocation pick(Random random) { return templates.get(random.nextInt(templates.size())); }

    /** Reads every data/<ns>/worldgen/template_pool/<path>.json on the classpath into Registry's pool registry, once. */
    public static synchronized void loadAll() {
        if (loaded) return;
        loaded = true;
        String prefix = "/worldgen/template_pool/";
        try (ScanResult scan = new ClassGraph().acceptPaths("data").scan()) {
            for (Resource r : scan.getResourcesMatchingWildcard("data/*/worldgen/template_pool/**.json")) {
                String path = r.getPath(); // data/<ns>/worldgen/template_pool/<path>.json
                String ns = path.substring(5, path.indexOf('/', 5));
                ResourceLocation name = new ResourceLocation(ns, path.substring(path.indexOf(prefix) + prefix.length(), path.length() - 5));
                JsonObject json;
                try (InputStreamReader in = new InputStreamReader(r.open(), StandardCharsets.UTF_8)) {
                    json = JsonParser.parseReader(in).getAsJsonObject();
                } catch (IOException x) {
                    throw new UncheckedIOException(x);
                }
                List<ResourceLocation> templates = new ArrayList<>();
                for (JsonElement e : json.getAsJsonArray("elements")) {
                    JsonObject entry = e.getAsJsonObject();
                    JsonObject element = entry.getAsJsonObject("element");
                    // Minecraft keeps an empty element in the pool with its weight, so skipping it
                    // here raises the other templates' odds, and a pool of only empty elements
                    // turns up empty.
                    if (!element.has("location")) continue; // an empty element places nothing
                    int weight = entry.has("weight") ? entry.get("weight").getAsInt() : 1;
                    for (int i = 0; i < weight; i++) templates.add(new ResourceLocation(element.get("location").getAsString()));
                }
                Registry.m_122965_(Registry.TEMPLATE_POOLS, name, new StructureTemplatePool(name, templates));
            }
        }
    }
}
