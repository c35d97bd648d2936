/*
 * Renderer for EntityMagicProjectile that does not override m_7392_, so it draws nothing of its
 * own, and whose m_5478_ returns null for every entity.
 */
package pelvitix.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class RenderMagicProjectile extends EntityRenderer<EntityMagicProjectile> {
    public RenderMagicProjectile(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(EntityMagicProjectile p_114482_) {
        return null;
    }
}
