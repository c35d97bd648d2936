// Stand-in for GeckoLib's GeckoLibCache (host, not rebuilt): the .geo.json and .animation.json files, read from the classpath.
package software.bernie.geckolib3.resource;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public class GeckoLibCache {
    private static final Map<ResourceLocation, GeoModel> MODELS = new HashMap<>();
    private static final Map<ResourceLocation, Set<String>> ANIMATIONS = new HashMap<>();

    static JsonObject read(ResourceLocation rl) {
        String path = "/assets/" + rl.m_135827_() + "/" + rl.m_135815_();
        if (GeckoLibCache.class.getResource(path) == null) return null;
        try (Reader r = new InputStreamReader(GeckoLibCache.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException("Could not read " + rl + ": " + e.getMessage(), e);
        }
    }

    /** The model's bones, or null when the file isn't there. */
    public static GeoModel model(ResourceLocation rl) {
        if (MODELS.containsKey(rl)) return MODELS.get(rl);
        JsonObject json = read(rl);
        GeoModel model = null;
        if (json != null) {
            JsonObject geometry = null;
            if (json.has("minecraft:geometry")) geometry = json.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
            else for (Map.Entry<String, JsonElement> e : json.entrySet())
                if (e.getKey().startsWith("geometry.")) geometry = e.getValue().getAsJsonObject();
            model = new GeoModel();
            Map<String, GeoBone> byName = new LinkedHashMap<>();
            Map<GeoBone, String> parents = new HashMap<>();
            if (geometry != null && geometry.has("bones"))
                for (JsonElement e : geometry.getAsJsonArray("bones")) {
                    JsonObject b = e.getAsJsonObject();
                    GeoBone bone = new GeoBone();
                    bone.name = b.get("name").getAsString();
                    float[] pivot = vec(b, "pivot"), rot = vec(b, "rotation");
                    bone.pivotX = -pivot[0]; bone.pivotY = pivot[1]; bone.pivotZ = pivot[2];
                    bone.rotationX = (float) Math.toRadians(-rot[0]);
                    bone.rotationY = (float) Math.toRadians(-rot[1]);
                    bone.rotationZ = (float) Math.toRadians(rot[2]);
                    if (b.has("cubes"))
                        for (JsonElement c : b.getAsJsonArray("cubes")) {
                            // Only origin and size are read; GeckoLib also applies each cube's
                            // inflate, its own rotation and pivot, and its UV, all of which this
                            // stub drops.
                            float[] o = vec(c.getAsJsonObject(), "origin"), s = vec(c.getAsJsonObject(), "size");
                            float x1 = -(o[0] + s[0]);
                            bone.cubes.add(new float[] {x1, o[1], o[2], x1 + s[0], o[1] + s[1], o[2] + s[2]});
                        }
                    byName.put(bone.name, bone);
                    if (b.has("parent")) parents.put(bone, b.get("parent").getAsString());
                }
            for (GeoBone bone : byName.values()) {
                GeoBone parent = byName.get(parents.get(bone));
                if (parent == null) model.topLevelBones.add(bone);
                else { bone.parent = parent; parent.childBones.add(bone); }
            }
        }
        MODELS.put(rl, model);
        return model;
    }

    /** The animation names the file holds, or null when the file isn't there. */
    public static Set<String> animations(ResourceLocation rl) {
        return ANIMATIONS.computeIfAbsent(rl, k -> {
            JsonObject json = read(k);
            // Only the animation names are kept; GeckoLib parses each animation's bone keyframes,
            // length and loop setting, none of which this stub reads.
            return json == null ? null : json.has("animations") ? json.getAsJsonObject("animations").keySet() : Set.of();
        });
    }

    private static float[] vec(JsonObject o, String key) {
        if (!o.has(key)) return new float[3];
        JsonArray a = o.getAsJsonArray(key);
        return new float[] {a.get(0).getAsFloat(), a.get(1).getAsFloat(), a.get(2).getAsFloat()};
    }
}
