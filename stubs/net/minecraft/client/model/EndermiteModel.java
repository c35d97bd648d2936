// Stand-in for Minecraft's EndermiteModel (host, not rebuilt): only what this mod calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;

public class EndermiteModel<T extends Entity> extends Model {
    private final ModelPart root;

    public EndermiteModel(ModelPart root) {
        super(RenderType::m_110458_);
        this.root = root;
    }

    @Override
    public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        // A null root draws nothing in this stub, while the game's model already fails when
        // constructed from a null root.
        if (root != null) root.m_104306_(pose, consumer, light, overlay, r, g, b, a);
    }
}
