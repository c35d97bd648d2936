/*
 * Describes a vanilla model for the oculus. createEyeLayer builds a mesh with one cube part named
 * "block" and wraps it in a layer on a 16 by 16 texture. Nothing in this class bakes that layer
 * into solidParts or draws it, since m_7695_ does nothing.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;

public class ModelArkaneOculus extends Model{
	public ModelPart solidParts;
	
	public ModelArkaneOculus() {
		// Passes RenderType::m_110473_ as the factory that turns a texture location into a render
		// type.
		super(RenderType::m_110473_);
	}
	
	
	public static LayerDefinition createEyeLayer() {
		MeshDefinition meshDefinition = new MeshDefinition();
		PartDefinition partDefinition = meshDefinition.m_171576_();
		partDefinition.m_171599_("block", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -4.0F, -4.0F, 4.0F, 4.0F, 4.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshDefinition, 16, 16);
	}
	
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red,
		float green, float blue, float alpha) {
		
	}
	
	
	}
