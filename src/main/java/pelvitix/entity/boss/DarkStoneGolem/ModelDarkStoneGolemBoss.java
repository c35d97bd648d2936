/*
 * Gives GeckoLib the boss's fixed animation and geometry files and picks its texture by index from
 * a three-entry table.
 */
package pelvitix.entity.boss.DarkStoneGolem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model for the boss. Its synced texture id picks the look: 0 at rest, 1 while pulling
 * or pushing, 2 while shooting.
 */
public class ModelDarkStoneGolemBoss extends AnimatedGeoModel<EntityDarkStoneGolemBoss> {

	/**
	 * Entries follow ids 0, 1 and 2. getTexture must return 0 to 2, or the lookup throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final ResourceLocation[] TEXTURES = {
			new ResourceLocation("arkanemagicka", "textures/entity/dark_stone_golem.png"),
			new ResourceLocation("arkanemagicka", "textures/entity/dark_stone_golem_pull.png"),
			new ResourceLocation("arkanemagicka", "textures/entity/dark_stone_golem_shoot.png")};

	@Override
	public ResourceLocation getAnimationFileLocation(EntityDarkStoneGolemBoss animatable) {
		return new ResourceLocation("arkanemagicka", "animations/dark_stone_golem.animation.json");
	}

	@Override
	public ResourceLocation getModelLocation(EntityDarkStoneGolemBoss object) {
		return new ResourceLocation("arkanemagicka", "geo/dark_stone_golem.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityDarkStoneGolemBoss object) {
		return TEXTURES[object.getTexture()];
	}
}
