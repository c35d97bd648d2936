/*
 * Draws the dark stone golem boss with GeckoLib's GeoEntityRenderer, building each renderer with a
 * new ModelDarkStoneGolemBoss.
 */
package pelvitix.entity.boss.DarkStoneGolem;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RenderDarkStoneGolemBoss extends GeoEntityRenderer<EntityDarkStoneGolemBoss> {
	
	public RenderDarkStoneGolemBoss(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelDarkStoneGolemBoss());
	}
}
