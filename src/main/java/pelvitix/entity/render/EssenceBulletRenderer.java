package pelvitix.entity.render;

import pelvitix.entity.DarkBullet;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * The bullet is seen through the particle trail it leaves each tick, so the base renderer draws
 * nothing more.
 */
public class EssenceBulletRenderer extends EntityRenderer<DarkBullet> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("arkanemagicka", "textures/entity/dark_bullet.png");

    public EssenceBulletRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(DarkBullet bullet) {
        return TEXTURE;
    }
}
