/*
 * Defines the clay golem variant of AbstractEntityGolem. Each overridden method returns a fixed
 * value: a chop timer of 50, the clay texture path and a favourite food of one Items.f_41983_. It
 * also offers a static attribute builder matching the ancient golem's.
 */
package pelvitix.entity.Golems;

import pelvitix.entity.AbstractEntityGolem;
import pelvitix.entity.EntityInit;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class EntityClayGolem extends AbstractEntityGolem{

public EntityClayGolem(EntityType<? extends EntityClayGolem> type, Level worldIn) {
	super(EntityInit.CLAYGOLEM.get(), worldIn);
}

	@Override
	public int chopTimer() {
		// Higher than the ancient golem's 30, and the only number that differs between the two
		// variants' overrides.
		return 50;
	}

	@Override
	public ResourceLocation getTexture() {
		return new ResourceLocation("arkanemagicka:textures/entity/clay_golem.png");
	}

	@Override
	public ItemStack getFavoriteFood() {
		return new ItemStack(Items.f_41983_, 1);
	}
	
	public static AttributeSupplier.Builder registerAttributes() {
		// Same four attribute values as EntityAncientGolem (20, 0.5, 1, 25), so only timer,
		// texture and food set the variants apart.
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 20D).m_22268_(Attributes.f_22279_, 0.5D).m_22268_(Attributes.f_22281_, 1D).m_22268_(Attributes.f_22277_, 25.0D);
	}
}
