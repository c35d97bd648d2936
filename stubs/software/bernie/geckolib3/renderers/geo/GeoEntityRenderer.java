// Stand-in for GeckoLib's GeoEntityRenderer (host, not rebuilt): only what this mod calls.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> implements IGeoRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;
    /** The drawn entity's hands and the buffers it's drawn into, for subclasses' bones. */
    protected ItemStack mainHand, offHand;
    protected MultiBufferSource rtb;

    protected GeoEntityRenderer(EntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) {
        super(context);
        this.modelProvider = modelProvider;
    }

    /** GeckoLib's walk test: the entity moves across the ground. */
    static boolean isMoving(Entity entity) {
        Vec3 d = entity.m_20184_();
        // GeckoLib's entity renderer counts an entity as moving when its limb swing amount is
        // outside -0.15 to 0.15; this stub judges it by ground velocity instead.
        return d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_ > 1.0E-6;
    }

    @Override
    public void m_7392_(T entity, float yaw, float partialTicks, PoseStack stack, MultiBufferSource buffers, int light) {
        stack.m_85836_();
        // Unlike GeckoLib, no death tilt, sleeping pose or scale is applied; the only transform is
        // this turn by the yaw argument.
        stack.m_85845_(Vector3f.f_122225_.m_122240_(180f - yaw));
        mainHand = entity.m_21205_();
        offHand = entity.m_21206_();
        rtb = buffers;
        GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(entity));
        modelProvider.setLivingAnimations(entity, System.identityHashCode(entity),
            new AnimationEvent<>(isMoving(entity)));
        ResourceLocation texture = getTextureLocation(entity);
        RenderType type = getRenderType(entity, partialTicks, stack, buffers, null, light, texture);
        render(model, entity, partialTicks, type, stack, buffers, null, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        stack.m_85849_();
        super.m_7392_(entity, yaw, partialTicks, stack, buffers, light);
    }

    @Override public ResourceLocation getTextureLocation(T entity) { return modelProvider.getTextureLocation(entity); }

    @Override public ResourceLocation m_5478_(T entity) { return getTextureLocation(entity); }
}
