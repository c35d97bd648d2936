/*
 * Draws the arkane brewer through GeckoLib and adds its held items and particles. m_6922_ keeps
 * the partial tick, and renderEarly keeps the buffer source, tile and texture in fields.
 * renderRecursively, called for each bone, reads those fields. While the tile is active it may
 * spawn a wisp, and at the five holder bones it draws slots 0 to 4 of the tile's item handler.
 * renderRecursively therefore relies on renderEarly having run for the same tile earlier in the
 * frame.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import pelvitix.blocks.tile.TileArkaneBrewer;
import pelvitix.mod.ColorUtil;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class RenderArkaneBrewer extends GeoBlockRenderer<TileArkaneBrewer> {


	/**
	 * Buffer source captured in renderEarly: items are drawn into it, and bone buffers are fetched
	 * back from it.
	 */
	MultiBufferSource buffer;
	private ResourceLocation whTexture;
	
	/**
	 * Partial tick from m_6922_, added to the world time for the spin angle.
	 */
	float ticks;
	/**
	 * The tile being drawn, overwritten on each renderEarly call.
	 */
	TileArkaneBrewer brewer;
	
	
	
	public RenderArkaneBrewer(BlockEntityRendererProvider.Context rendererDispatcherIn) {
		super(rendererDispatcherIn, new ModelArkaneBrewer());

	}
	
	@Override
	public void renderEarly(TileArkaneBrewer animatable, PoseStack stackIn, float ticks, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float partialTicks) {
		 // Stored here because renderRecursively gets no tile, buffer source or texture argument.
		 buffer =  renderTypeBuffer;
		 brewer = animatable;
		 whTexture = this.getTextureLocation(animatable);
		super.renderEarly(animatable, stackIn, ticks, renderTypeBuffer, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, partialTicks);
	}
	

	
	@Override
	public RenderType getRenderType(TileArkaneBrewer animatable, float partialTicks, PoseStack stack,
									MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// Ignores the passed textureLocation and builds the render type from this renderer's own
		// texture.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

	@Override
	public void m_6922_(BlockEntity tile, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn,
			int combinedLightIn, int combinedOverlayIn) {
		ticks = partialTicks;
		super.m_6922_(tile, partialTicks, matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
	}

	private  void renderItem(PoseStack stack, ItemStack item, int packedLightIn)
	{
		// Draws into the captured buffer source instead of the bone's VertexConsumer, using
		// ground-item transforms.
		Minecraft.m_91087_().m_91291_().m_174269_(item, ItemTransforms.TransformType.GROUND, packedLightIn, OverlayTexture.f_118083_, stack, this.buffer, 0);
	}
	
	public void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha){

		Minecraft mc = Minecraft.m_91087_();
		// Runs on every bone call, so each bone visited in a frame gets its own one-in-six chance
		// to spawn a wisp.
		if (brewer.active) {
			int Color = ColorUtil.packColor(0,19, 108, 124);
			if (brewer.m_58904_().f_46441_.nextInt(6) == 0) {
		        // The first three colour values scale green by 1.5 and blue by 2, and the last
		        // three use the plain channels. The wisp spawns at the block's horizontal centre,
		        // one block up.
		        Particles.create(ModParticles.WISP_PARTICLE).setAlpha(1.0f,0.0f).setScale(0.0825f,0.0f).setLifetime(40)
		                .randomOffset(0.0625f, 0.0).randomVelocity(0.125f, 0).addVelocity(0.0, 0.125f, 0.0)
		                .setColor((float)ColorUtil.getRed(Color) / 255, (float) ColorUtil.getGreen(Color) / 255 * 1.5f, (float) ColorUtil.getBlue(Color) / 255 * 2f, (float) ColorUtil.getRed(Color) / 255, (float) ColorUtil.getGreen(Color) / 255, (float) ColorUtil.getBlue(Color) / 255)
		                .enableGravity().spawn(brewer.m_58904_(), brewer.m_58899_().m_123341_()+0.5f, brewer.m_58899_().m_123342_() + 1.0f, brewer.m_58899_().m_123343_()+0.5f);
		    }
		}
		
		if (bone.getName().equals("potion_holder")){
				if (!brewer.getItemHandler().m_8020_(0).m_41619_())
				{
							// The pushed pose keeps the item's translate, rotate and scale off the
							// bone, and m_85849_ below restores it.
							stack.m_85836_();
							stack.m_85837_(0.0, 1.0, 0.0);
							// The angle is 3 × ((world time % 360) + partial tick). At time 725
							// with partial tick 0.5 that gives 3 × (5 + 0.5) = 16.5.
							stack.m_85845_(Vector3f.f_122225_.m_122240_(3 * ((mc.f_91073_.m_46467_() % 360) + ticks)));
							stack.m_85841_(0.5f,0.5f,0.5f);
							renderItem(stack, brewer.getItemHandler().m_8020_(0), packedLightIn);
							stack.m_85849_();
							// item rendering used the shared buffer; get the block's own buffer back for the bones
							bufferIn = this.buffer.m_6299_(RenderType.m_110476_(whTexture));
					}
				}
		else if (bone.getName().equals("slot1_holder"))
		{
			if(!brewer.getItemHandler().m_8020_(1).m_41619_()){
			stack.m_85836_();
			// Non-block items are rotated by -90 to lie flat and raised to 0.76, while block items
			// stay upright at 0.72.
			if(!(brewer.getItemHandler().m_8020_(1).m_41720_() instanceof BlockItem)) {
				// Slots 1 to 4 sit at +x, -x, -z and +z of the block centre, in that order.
				stack.m_85837_(0.44f, 0.76f, 0.03f);
				stack.m_85845_(Vector3f.f_122223_.m_122240_((float) -90));
			}
			else {
				stack.m_85837_(0.437f, 0.72f, 0.0f);
			}
			stack.m_85841_(0.5f,0.5f,0.5f);
			renderItem(stack, brewer.getItemHandler().m_8020_(1), packedLightIn);
			stack.m_85849_();
			// The same buffer restore as for slot 0 is needed after each item draw.
			bufferIn = this.buffer.m_6299_(RenderType.m_110476_(whTexture));
			}
		}
		else if (bone.getName().equals("slot2_holder"))
		{
			if(!brewer.getItemHandler().m_8020_(2).m_41619_()){
			stack.m_85836_();
			if(!(brewer.getItemHandler().m_8020_(2).m_41720_() instanceof BlockItem)) {
				stack.m_85837_(-0.44f, 0.76f, 0.03f);
				stack.m_85845_(Vector3f.f_122223_.m_122240_((float) -90));
			}
			else {
				stack.m_85837_(-0.437f, 0.72f, 0.0f);
			}
			stack.m_85841_(0.5f,0.5f,0.5f);
			renderItem(stack, brewer.getItemHandler().m_8020_(2), packedLightIn);
			stack.m_85849_();
			bufferIn = this.buffer.m_6299_(RenderType.m_110476_(whTexture));
			}
		}
		else if (bone.getName().equals("slot3_holder"))
		{
			if(!brewer.getItemHandler().m_8020_(3).m_41619_()){
			stack.m_85836_();
			if(!(brewer.getItemHandler().m_8020_(3).m_41720_() instanceof BlockItem)) {
				stack.m_85837_(0.0f, 0.76f, -0.405f);
				stack.m_85845_(Vector3f.f_122223_.m_122240_((float) -90));
			}
			else {
			stack.m_85837_(0.0f, 0.72f, -0.437f);
			}
			stack.m_85841_(0.5f,0.5f,0.5f);
			renderItem(stack, brewer.getItemHandler().m_8020_(3), packedLightIn);
			stack.m_85849_();
			bufferIn = this.buffer.m_6299_(RenderType.m_110476_(whTexture));
			}
		}
		else if (bone.getName().equals("slot4_holder"))
		{
			if(!brewer.getItemHandler().m_8020_(4).m_41619_()){
			stack.m_85836_();
			if(!(brewer.getItemHandler().m_8020_(4).m_41720_() instanceof BlockItem)) {
				stack.m_85837_(0.0f, 0.76f, 0.47f);
				stack.m_85845_(Vector3f.f_122223_.m_122240_((float) -90));
			}
			else {
				stack.m_85837_(0.0f, 0.72f, 0.437f);
			}
			stack.m_85841_(0.5f,0.5f,0.5f);
			renderItem(stack, brewer.getItemHandler().m_8020_(4), packedLightIn);
			stack.m_85849_();
			bufferIn = this.buffer.m_6299_(RenderType.m_110476_(whTexture));
			}
		}
		// Draws this bone with bufferIn, which is the refetched buffer if an item was just drawn,
		// and then its children.
		super.renderRecursively(bone, stack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}
	

	
}
