// Stand-in for Minecraft's JigsawConfiguration (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;

public class JigsawConfiguration implements net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration {
    /** CODEC */
    public static final Codec<JigsawConfiguration> f_67756_ = Codec.of(c -> {
        JsonObject json = new JsonObject();
        json.addProperty("start_pool", c.startPool.get().name.toString());
        json.addProperty("size", c.maxDepth);
        return json;
    }, j -> {
        ResourceLocation pool = new ResourceLocation(j.getAsJsonObject().get("start_pool").getAsString());
        // No range check on size here; Minecraft's codec rejects sizes outside 0 to 7.
        return new JigsawConfiguration(() -> Registry.TEMPLATE_POOLS.m_7745_(pool), j.getAsJsonObject().get("size").getAsInt());
    });

    public final Supplier<StructureTemplatePool> startPool;
    public final int maxDepth;

    public JigsawConfiguration(Supplier<StructureTemplatePool> startPool, int maxDepth) { this.startPool = startPool; this.maxDepth = maxDepth; }
}
