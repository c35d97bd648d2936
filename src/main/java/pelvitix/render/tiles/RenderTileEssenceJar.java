/*
 * Renders a jar block entity in two passes on one shared PoseStack: RenderGlass draws fixed side
 * walls from the glass block's sprite, then RenderFluid draws a tinted box from the tank's fluid
 * whose height follows its fill level. Each pass brackets its work between m_85836_ and m_85849_
 * and uses the same x and z arguments, so glass and fluid stay aligned. Every vertex is written
 * through add or addGlass, which differ only in where the colour comes from.
 */
package pelvitix.render.tiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import pelvitix.blocks.tile.TileEssenceJar;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.FluidStack;

public class RenderTileEssenceJar implements BlockEntityRenderer<TileEssenceJar> {
    public static final float TANK_THICKNESS = 0.30f;
    public static final float TANK_HEIGHT = 0.20f;
    /**
     * TANK_BOTTOM is the y argument of the first m_85837_ call in both RenderFluid and
     * RenderGlass, so changing it moves glass and fluid together; the other two constants are not
     * read in this class.
     */
    public static final float TANK_BOTTOM = 0.0f;
    /**
     * Writes one vertex through a single chain ending in m_5752_. The position is combined with
     * the matrix from the stack's current m_85850_ entry, so each vertex follows the calls the
     * caller has already made on stack; colour and u, v vary per call, while 0, 240 and 1, 0, 0
     * are the same for every vertex.
     */
    private void add(VertexConsumer renderer, PoseStack stack, float x, float y, float z, float u, float v, float r, float g, float b, float a) {
        renderer.m_85982_(stack.m_85850_().m_85861_(), x, y, z).m_85950_(r, g, b, a).m_7421_(u, v).m_7120_(0, 240).m_5601_(1, 0, 0).m_5752_();
    }

    /**
     * Same chain as add, except that m_85950_ is given the constants 12, 20, 40 and 1, so all
     * glass vertices share one colour.
     */
    private void addGlass(VertexConsumer renderer, PoseStack stack, float x, float y, float z, float u, float v, float r, float g, float b, float a) {
        renderer.m_85982_(stack.m_85850_().m_85861_(), x, y, z).m_85950_(12.0F, 20.0F, 40.0F, 1).m_7421_(u, v).m_7120_(0, 240).m_5601_(1, 0, 0).m_5752_();
    }

    /**
     * Keeps nothing from the provider context; sprites are fetched from Minecraft.m_91087_() on
     * each render call instead.
     */
    public RenderTileEssenceJar(BlockEntityRendererProvider.Context rendererDispatcherIn) {
    }

    @Override
    public void m_6922_(TileEssenceJar tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // Both passes are skipped when the tile is null or m_58901_() is true; the glass is drawn
        // before the fluid, each into its own buffer from bufferIn.
        if (tileEntityIn != null && !tileEntityIn.m_58901_()) {
            RenderGlass(tileEntityIn, partialTicks, matrixStackIn, bufferIn);
            RenderFluid(tileEntityIn, partialTicks, matrixStackIn, bufferIn);
        } else return;
    }

    /**
     * The whole draw sits between m_85836_ and m_85849_: a base m_85837_ call, one branch chosen
     * by scale, a final m_85837_, and then the vertex lists.
     */
    private void RenderFluid(TileEssenceJar tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn){
        FluidStack fluid = tileEntityIn.getTank().getFluid();
        // Both early returns come before m_85836_, so leaving here never strands an m_85836_
        // without its m_85849_.
        if (fluid == null)
            return;
        Fluid renderFluid = fluid.getFluid();
        if (renderFluid == null)
            return;

        FluidAttributes attributes = renderFluid.getAttributes();
        ResourceLocation fluidStill = attributes.getStillTexture(fluid);
        // The sprite is looked up in the f_118259_ atlas by the still texture that the attributes
        // give for this exact stack.
        TextureAtlasSprite sprite = Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_).apply(fluidStill);
        // The fluid goes into the buffer for RenderType.m_110466_(), a different one from the
        // m_110463_ buffer the glass uses.
        VertexConsumer builder = bufferIn.m_6299_(RenderType.m_110466_());

        // Maps the fill fraction onto 0..0.55, e.g. 600 of 1000 gives 0.55 × 600 / 1000 = 0.33.
        // The division is in float, so a capacity of 0 yields NaN or infinity instead of an
        // exception, and either one falls through to the last branch. From 55 % up the amount is
        // first taken down to its 5 % step, so that every such fill meets a tuned level below.
        int amount = fluid.getAmount() * 20 >= tileEntityIn.getTank().getCapacity() * 11 ? fluid.getAmount() - fluid.getAmount() % (tileEntityIn.getTank().getCapacity() / 20) : fluid.getAmount();
        // Trace with capacity 1000, where a 5 % step is 50: 637 × 20 = 12740 is at least 11000, so
        // amount becomes 637 − 37 = 600, scale is 0.33 and the −0.14 branch is taken; 300 × 20 =
        // 6000 is below 11000, so 300 stays and scale is 0.165.
        float scale = (0.55F * amount / tileEntityIn.getTank().getCapacity());

        Quaternion rotation = Vector3f.f_122225_.m_122240_(0);
        // The tint is read without the stack, while the texture above was looked up with it.
        int color = renderFluid.getAttributes().getColor();
        // Alpha is fixed at 1, so bits 24 to 31 of color are never read.
        float a = 1f;
        // Each channel is one byte scaled to 0..1: 0xFF3366CC gives r 0.2, g 0.4 and b 0.8.
        float r = ((color >> 16) & 0xFF) / 255f;
        float g = ((color >> 8) & 0xFF) / 255f;
        float b = (color & 0xFF) / 255f;

        // Paired with the m_85849_ at the end of this method, as RenderGlass pairs its own; any
        // exit added between them must call m_85849_ as well.
        matrixStackIn.m_85836_();
        // Same arguments as the first m_85837_ call in RenderGlass, which keeps fluid and glass on
        // the same x and z.
        matrixStackIn.m_85837_(0.5, TANK_BOTTOM, 0.5);
        matrixStackIn.m_85845_(rotation);

        // hand-tuned offset and height for each known fill level
        if(scale == 0.3025f) {
            // The tested values are 0.55 × k / 20 for k = 11 to 20, which are fills from 55 % to
            // full in steps of 0.0275. Fills from 55 % up were taken down to these steps above,
            // so each gets the tuned offset of its step; every fill below 11/20 takes the last
            // branch.
            matrixStackIn.m_85837_(0.0, -0.12, 0.0);
            matrixStackIn.m_85841_(0.6f, scale + 0.11f, 0.6f);
        }else if(scale == 0.3300f){
            matrixStackIn.m_85837_(0.0, -0.14, 0.0);
            matrixStackIn.m_85841_(0.6f, scale + 0.11f, 0.6f);
        }else if(scale == 0.3575f) {
            matrixStackIn.m_85837_(0.0, -0.17, 0.0);
            matrixStackIn.m_85841_(0.6f, scale + 0.11f, 0.6f);
        }else if(scale == 0.3850f) {
            matrixStackIn.m_85837_(0.0, -0.19, 0.0);
            matrixStackIn.m_85841_(0.6f, scale + 0.11f, 0.6f);
        }else if(scale == 0.4125f) {
            // This step and the one at 0.4675 add 0.075 to the height argument instead of 0.11, so
            // here the m_85841_ call gets 0.4875.
            matrixStackIn.m_85837_(0.0, -0.17, 0.0);
            matrixStackIn.m_85841_(0.6f, scale + 0.075f, 0.6f);
        }else if(scale == 0.4400f) {
            matrixStackIn.m_85837_(0.0, -0.24, 0.0);
            matrixStackIn.m_85841_(0.6f, scale + 0.11f, 0.6f);
        }else if(scale == 0.4675f) {
            matrixStackIn.m_85837_(0.0, -0.22, 0.0);
            matrixStackIn.m_85841_(0.6f, scale + 0.075f, 0.6f);
        }else if(scale == 0.4950f) {
            matrixStackIn.m_85837_(0.0, -0.275, 0.0);
            matrixStackIn.m_85841_(0.6f, scale + 0.11f, 0.6f);
        }else if(scale == 0.5225f) {
            matrixStackIn.m_85837_(0.0, -0.31, 0.0);
            matrixStackIn.m_85841_(0.6f, scale + 0.11f, 0.6f);
        }else if(scale == 0.5500f) {
            // A full tank, 1000 of 1000, gives 0.55, so the height argument is 0.66 and the shift
            // −0.35, the largest of any step.
            matrixStackIn.m_85837_(0.0, -0.35, 0.0);
            matrixStackIn.m_85841_(0.6f, scale + 0.11f, 0.6f);
        }else {
            // No shift is made here and scale goes in unchanged: 250 of 1000 gives a height
            // argument of 0.1375.
            matrixStackIn.m_85841_(0.6f, scale, 0.6f);
        }

        // scale is used a second time here, as the y argument after the branch's calls, so a
        // change to its formula moves both the height argument and this offset.
        matrixStackIn.m_85837_(-0.5, scale, -0.5);
        // up
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118411_(), r, g, b, a);

        // down
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118411_(), r, g, b, a);

        // The lists after these two calls reuse coordinates already written above, so the 90 given
        // to m_122240_ and the −1 offset are what place them differently.
        matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_(90));
        matrixStackIn.m_85837_(-1, 0, 0);
        // right
        add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 1f, 0.15f, sprite.m_118409_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.15f, sprite.m_118410_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.15f, sprite.m_118410_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 0f, 0.15f, sprite.m_118409_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 0f, 0.85f, sprite.m_118409_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 0f, 0.85f, sprite.m_118410_(), sprite.m_118412_(), r, g, b, a);
        add(builder, matrixStackIn, 0.14999998f, 1f, 0.85f, sprite.m_118410_(), sprite.m_118411_(), r, g, b, a);
        add(builder, matrixStackIn, 0.85f, 1f, 0.85f, sprite.m_118409_(), sprite.m_118411_(), r, g, b, a);

        matrixStackIn.m_85849_();
    }

    /**
     * Nothing here reads the tile: the sprite, the 0.63 height argument and the 0.1 shift are
     * fixed, so the glass is drawn the same at any fill level.
     */
    private void RenderGlass(TileEssenceJar tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn){
        ResourceLocation glass = Blocks.f_50058_.getRegistryName();
        // The texture id keeps the namespace of Blocks.f_50058_'s registry name and prefixes its
        // path with block/, so a name ns:foo becomes ns:block/foo.
        TextureAtlasSprite sprite = Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_).apply(new ResourceLocation(glass.m_135827_(), "block/" + glass.m_135815_()));
        VertexConsumer builder = bufferIn.m_6299_(RenderType.m_110463_());
        Color color = Color.white;

        Quaternion rotation = Vector3f.f_122225_.m_122240_(0);

        matrixStackIn.m_85836_();
        matrixStackIn.m_85837_(0.5, TANK_BOTTOM, 0.5);
        matrixStackIn.m_85845_(rotation);

        matrixStackIn.m_85837_(0.0, 0.0, 0.0);
        // x and z get 0.6, the same as in every RenderFluid branch, while the height argument is
        // fixed at 0.63.
        matrixStackIn.m_85841_(0.6f, 0.63f, 0.6f);

        // With x and z handled exactly as in RenderFluid, the walls at z 0.13 and 0.87 lie 0.02
        // outside the fluid's faces at 0.15 and 0.85.
        matrixStackIn.m_85837_(-0.5, 0.1, -0.5);
        // front
        addGlass(builder, matrixStackIn, 0.85f, 1f, 0.87f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 1f, 0.87f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 0f, 0.87f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85f, 0f, 0.87f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        // back
        addGlass(builder, matrixStackIn, 0.85f, 0f, 0.13f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 0f, 0.13f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 1f, 0.13f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85f, 1f, 0.13f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        // back, inner side
        addGlass(builder, matrixStackIn, 0.85f, 1f, 0.13f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 1f, 0.13f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 0f, 0.13f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85f, 0f, 0.13f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        // front, inner side
        addGlass(builder, matrixStackIn, 0.85f, 0f, 0.87f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 0f, 0.87f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 1f, 0.87f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85f, 1f, 0.87f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());

        // Same pair of calls as in RenderFluid; the lists after them repeat the front and back z
        // values to form the other two walls.
        matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_(90));
        matrixStackIn.m_85837_(-1, 0, 0);
        // right
        addGlass(builder, matrixStackIn, 0.85f, 1f, 0.87f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 1f, 0.87f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 0f, 0.87f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85f, 0f, 0.87f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        // left
        addGlass(builder, matrixStackIn, 0.85f, 0f, 0.13f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 0f, 0.13f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 1f, 0.13f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85f, 1f, 0.13f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        // left, inner side
        addGlass(builder, matrixStackIn, 0.85f, 1f, 0.13f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 1f, 0.13f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 0f, 0.13f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85f, 0f, 0.13f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        // right, inner side
        addGlass(builder, matrixStackIn, 0.85f, 0f, 0.87f, sprite.m_118409_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 0f, 0.87f, sprite.m_118410_(), sprite.m_118412_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.14999998f, 1f, 0.87f, sprite.m_118410_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        addGlass(builder, matrixStackIn, 0.85f, 1f, 0.87f, sprite.m_118409_(), sprite.m_118411_(), color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());

        matrixStackIn.m_85849_();
    }
}
