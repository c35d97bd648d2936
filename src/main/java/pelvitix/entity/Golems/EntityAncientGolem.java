/*
 * Defines the ancient golem variant of AbstractEntityGolem by supplying the values its overridden
 * methods return: a chop timer, a texture location, a favourite food and a static builder of base
 * attributes.
 */
package pelvitix.entity.Golems;

import pelvitix.blocks.ModBlocks;
import pelvitix.entity.AbstractEntityGolem;
import pelvitix.entity.EntityInit;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityAncientGolem extends AbstractEntityGolem {

	
	public EntityAncientGolem(EntityType<? extends EntityAncientGolem> type, Level worldIn) {
		super(EntityInit.ANCIENTGOLEM.get(), worldIn);
	}

	@Override
	public int chopTimer() {
		// At 30 this is the lower of the two golem variants' values; the clay golem returns 50.
		return 30;
	}

	@Override
	public ResourceLocation getTexture() {
		return new ResourceLocation("arkanemagicka:textures/entity/ancient_golem.png");
	}
	
	public static AttributeSupplier.Builder registerAttributes() {
		// Starts from Mob.m_21552_ and sets four attributes to 20, 0.5, 1 and 25; the clay golem's
		// builder uses exactly the same numbers.
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 20D).m_22268_(Attributes.f_22279_, 0.5D).m_22268_(Attributes.f_22281_, 1D).m_22268_(Attributes.f_22277_, 25.0D);
	}

	@Override
	public ItemStack getFavoriteFood() {
		// One item, taken from the ANCIENT_LOG block through m_5456_.
		return new ItemStack(ModBlocks.ANCIENT_LOG.get().m_5456_(), 1);
	}
}
