// Stand-in for Minecraft's RecipeManager (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/** The recipes read from data/<ns>/recipes; one table shared by every level. */
public class RecipeManager {
    private static final Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> RECIPES = new LinkedHashMap<>();
    private static final Map<ResourceLocation, Recipe<?>> BY_NAME = new LinkedHashMap<>();

    /** Host: reads every data/<ns>/recipes/**.json on the classpath through the serializer its "type" names. */
    public static void loadAll() {
        Items.init();
        RECIPES.clear();
        BY_NAME.clear();
        // Every file reaches a serializer here; Forge's loader first skips ids whose path starts
        // with an underscore and recipes whose "conditions" are not met.
        readData("recipes").forEach((id, json) -> {
            String type = json.has("type") ? json.get("type").getAsString() : "";
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
            if (serializer == null) {
                System.out.println("[host] recipe " + id + ": no serializer for type " + type + ", skipped");
                return;
            }
            try {
                Recipe<?> recipe = serializer.m_6729_(id, json);
                RECIPES.computeIfAbsent(recipe.m_6671_(), t -> new LinkedHashMap<>()).put(id, recipe);
                BY_NAME.put(id, recipe);
            } catch (RuntimeException e) {
                System.out.println("[host] recipe " + id + " failed to load: " + e);
            }
        });
    }

    /** Host: how many recipes were read (the console's start line). */
    public static int count() { return BY_NAME.size(); }

    /** Host: every data/<ns>/<folder>/**.json on the classpath, by id ns:path (sorted). */
    public static Map<ResourceLocation, JsonObject> readData(String folder) {
        Map<ResourceLocation, JsonObject> out = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
        try (ScanResult scan = new ClassGraph().acceptPaths("data").scan()) {
            for (Resource r : scan.getResourcesWithExtension("json")) {
                String[] parts = r.getPath().split("/", 4);
                if (parts.length < 4 || !parts[2].equals(folder)) continue;
                String path = parts[3].substring(0, parts[3].length() - ".json".length());
                try {
                    out.putIfAbsent(new ResourceLocation(parts[1], path), JsonParser.parseString(r.getContentAsString()).getAsJsonObject());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <C extends Container, T extends Recipe<C>> List<T> all(RecipeType<T> type) {
        return new ArrayList<>((java.util.Collection<T>) (java.util.Collection<?>) RECIPES.getOrDefault(type, Map.of()).values());
    }

    /** getRecipeFor: the first recipe of that type that matches the container */
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        for (T r : RecipeManager.<C, T>all(type)) if (r.m_5818_(container, level)) return Optional.of(r);
        return Optional.empty();
    }
}
