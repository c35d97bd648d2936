/*
 * Renderer for the fire projectile that holds no state and draws nothing of its own, handing the
 * context to the base class.
 */
package pelvitix.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class RenderFireMagicProjectile extends EntityRenderer<EntityFireMagicProjectile>
{

	public RenderFireMagicProjectile(EntityRendererProvider.Context renderManagerIn) {
		super(renderManagerIn);
		
	}
	
	@Override
	public ResourceLocation m_5478_(EntityFireMagicProjectile entity) {
		// Returns null for every entity.
		return null;
	}
	
}
