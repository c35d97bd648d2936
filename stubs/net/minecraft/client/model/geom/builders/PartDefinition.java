// Stand-in for Minecraft's PartDefinition (host, not rebuilt): only what this mod calls.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<float[]> boxes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<float[]> boxes, PartPose pose) { this.boxes = boxes; this.pose = pose; }

    /** addOrReplaceChild */
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes.boxes, pose);
        children.put(name, child);
        return child;
    }

    /**
     * Takes no texture size, unlike the game's bake, which maps cube faces onto the layer's
     * texture.
     */
    ModelPart bake() {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((name, def) -> baked.put(name, def.bake()));
        ModelPart part = new ModelPart(boxes, baked);
        part.m_171322_(pose);
        return part;
    }
}
