// Stand-in for Minecraft's ItemRenderer (host, not rebuilt): only what this mod calls.
package net.minecraft.client.renderer.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Recorder;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Draws an item as one recorded line: which item, where, and which model its properties pick. */
public class ItemRenderer {
    /** renderStatic */
    public void m_174269_(ItemStack stack, ItemTransforms.TransformType transform, int light, int overlay, PoseStack pose,
                          MultiBufferSource buffers, int seed) {
        // The game draws the item model's quads into the buffers; this stub only records lines,
        // and the light, overlay and buffers arguments are ignored.
        if (stack.m_41619_()) return;
        ResourceLocation id = stack.m_41720_().getRegistryName();
        float[] at = pose.m_85850_().m_85861_().apply(0, 0, 0);
        Recorder.add("item " + id + " x" + stack.m_41613_() + " " + transform + " at " + Recorder.num(at[0]) + " "
            + Recorder.num(at[1]) + " " + Recorder.num(at[2]));
        Recorder.add("model " + modelFor(stack, id, seed));
    }

    /** The item model: models/item/<id>.json (a mod's absent one marked missing; vanilla models aren't shipped), or the override its properties select (last match wins). */
    public static String modelFor(ItemStack stack, ResourceLocation id, int seed) {
        Map<ResourceLocation, Float> values = new HashMap<>();
        ItemProperties.of(stack.m_41720_()).forEach((name, fn) -> {
            float v = fn.m_141951_(stack, Minecraft.m_91087_().f_91073_, null, seed);
            String line = "property " + name + " " + Recorder.num(v);
            if (fn instanceof ClampedItemPropertyFunction c) {
                float raw = c.m_142187_(stack, Minecraft.m_91087_().f_91073_, null, seed);
                if (raw != v) line += " (unclamped " + Recorder.num(raw) + ")";
            }
            Recorder.add(line);
            values.put(name, v);
        });
        String model = id.m_135827_() + ":item/" + id.m_135815_();
        String path = "/assets/" + id.m_135827_() + "/models/item/" + id.m_135815_() + ".json";
        // A mod model file that is absent only gets marked here; the game logs it and draws its
        // missing model instead.
        if (!Recorder.exists(path)) return model + (id.m_135827_().equals("minecraft") ? "" : " (missing)");
        try (Reader r = new InputStreamReader(ItemRenderer.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
            if (json.has("overrides")) {
                for (JsonElement e : json.getAsJsonArray("overrides")) {
                    JsonObject o = e.getAsJsonObject();
                    boolean all = true;
                    for (Map.Entry<String, JsonElement> p : o.getAsJsonObject("predicate").entrySet()) {
                        Float v = values.get(new ResourceLocation(p.getKey()));
                        if (v == null || v < p.getValue().getAsFloat()) all = false;
                    }
                    if (all) model = o.get("model").getAsString();
                }
            }
        } catch (Exception e) {
            return model + " (unreadable: " + e.getMessage() + ")";
        }
        return model;
    }
}
