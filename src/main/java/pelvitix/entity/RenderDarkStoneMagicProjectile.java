/*
 * Draws the dark stone projectile as a hand-built, textured box of quads made from the DARKSTONE
 * block's sprite. m_7392_ calls RenderStone, which looks up the sprite, sets up the pose, then
 * sends vertices four at a time through add. add applies the pose's current matrix to each vertex
 * and turns 0–255 colour into 0–1. Every face is added twice, once in each vertex order. The two
 * z-facing sides are reused for the x-facing ones by turning the pose and adding them again.
 * Nothing is kept between frames.
 */
package pelvitix.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import pelvitix.blocks.ModBlocks;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds no state of its own; all geometry comes from constants inside RenderStone.
 */
public class RenderDarkStoneMagicProjectile extends EntityRenderer<EntityDarkStoneMagicProjectile>
{

	public RenderDarkStoneMagicProjectile(EntityRendererProvider.Context renderManagerIn) {
		super(renderManagerIn);
		
	}

	@Override
	public ResourceLocation m_5478_(EntityDarkStoneMagicProjectile entity) {
		// Returns null; RenderStone looks up its own sprite and never reads this value.
		return null;
	}
	@Override
	public void m_7392_(EntityDarkStoneMagicProjectile entity, float entityYaw, float partialTicks, PoseStack matrixStackIn,
			MultiBufferSource bufferIn, int packedLight) {
		// The stone quads are added before the base-class call, and both use the same pose stack
		// and buffers.
		RenderStone(entity, matrixStackIn, bufferIn);
		super.m_7392_(entity, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLight);
	}
	/**
	 * Adds 12 quads (48 add calls), all with the same sprite and colour; only the pose and the
	 * coordinates change.
	 */
	private void RenderStone(EntityDarkStoneMagicProjectile pro, PoseStack matrixStackIn, MultiBufferSource bufferIn) {
		// The texture location is rebuilt from the block's registry name: the first part stays and
		// "block/" is put before the second part.
		ResourceLocation stone = ModBlocks.DARKSTONE.get().getRegistryName();
		TextureAtlasSprite sprite = (Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_).apply(new ResourceLocation(stone.m_135827_(), "block/" + stone.m_135815_())));
		// White is 255 in every component, which add divides down to 1.0 in each channel.
		Color color = Color.WHITE;
		// One builder takes all 48 vertices, so every quad goes into the same buffer.
		VertexConsumer builder = bufferIn.m_6299_(RenderType.m_110451_());
		// The angle is 0, so the turn applied below leaves the axes as they are; only the later
		// call with 90 actually rotates.
		Quaternion rotation = Vector3f.f_122225_.m_122240_(0f);
		matrixStackIn.m_85836_();
		// add reads the stack's current matrix for every vertex, so these calls must come before
		// the first add to affect the box; 1.3 goes to x and z, and 1 goes to y.
		matrixStackIn.m_85841_(1.3f, 1f, 1.3f);
	    matrixStackIn.m_85837_(-0.5F, 0F, -0.5F);
	    matrixStackIn.m_85845_(rotation);
  
		// Top face at y=1 spanning x and z from 0.15 to 0.85. The first sprite value pair is used
		// as u at the two x ends, and the second pair as v at the two z ends.
		add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	   //top inverted
		add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	   //bottom
		add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	  // bottom inverted
		add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	    add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
     // sides
		add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	    add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
     	add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	  
	    // Matching quad on the z=0.15 plane, listed starting from the bottom edge instead of the
	    // top.
	    add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
     	add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	   //sides inverted 
		add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
     	add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	  
		add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	    add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
     	add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		// remaining two sides: same quads turned 90 degrees
		matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_(90f));
        // This offset comes after the turn, so it acts along the turned axes; swapping the two
        // calls would move the quads along a different axis.
        matrixStackIn.m_85837_(-1, 0, 0);

		// Identical to the eight side vertices and their reversals above; only the turned pose
		// makes them land on the other two sides.
		add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	  
		add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	   //inverted 
		add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	  
		add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
		add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	  
	    // Matches the m_85836_ call at the top of this method, and the two must stay paired around
	    // all the adds.
	    matrixStackIn.m_85849_();
	}
	/**
	 * Emits one vertex: the position goes through the stack's current matrix, and the colour is
	 * divided by 255, so 255 becomes 1.0. The UV follows, then the same fixed 0,240 and 1,0,0
	 * values for every vertex. Callers issue it four times in a row per quad.
	 */
	private void add(VertexConsumer renderer, PoseStack stack, float x, float y, float z, float u, float v, float r, float g, float b, float a) {
		renderer
				.m_85982_(stack.m_85850_().m_85861_(), x, y, z)
				.m_85950_(r / 255f, g / 255f, b / 255f, a / 255f)
				.m_7421_(u, v)
				.m_7120_(0,240)
				.m_5601_(1, 0, 0)
				.m_5752_();
				

	}
	
}
