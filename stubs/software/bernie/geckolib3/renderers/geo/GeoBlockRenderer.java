// Stand-in for GeckoLib's GeoBlockRenderer (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("rawtypes")
public abstract class GeoBlockRenderer<T extends BlockEntity & IAnimatable> implements BlockEntityRenderer, IGeoRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;

    public GeoBlockRenderer(BlockEntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void m_6922_(BlockEntity tile, float partialTicks, PoseStack stack, MultiBufferSource buffers, int light, int overlay) {
        render((T) tile, partialTicks, stack, buffers, light);
    }

    /** Draws the model standing on the block, centred in it. */
    public void render(T tile, float partialTicks, PoseStack stack, MultiBufferSource buffers, int light) {
        stack.m_85836_();
        // GeckoLib also turns the model to match the block's facing here; this stub never rotates
        // it, so every block's model faces the same way.
        stack.m_85837_(0.5, 0.01, 0.5);
        GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(tile));
        modelProvider.setLivingAnimations(tile, System.identityHashCode(tile), new AnimationEvent<>(false));
        ResourceLocation texture = getTextureLocation(tile);
        RenderType type = getRenderType(tile, partialTicks, stack, buffers, null, light, texture);
        render(model, tile, partialTicks, type, stack, buffers, null, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        stack.m_85849_();
    }

    @Override public ResourceLocation getTextureLocation(T tile) { return modelProvider.getTextureLocation(tile); }
}
