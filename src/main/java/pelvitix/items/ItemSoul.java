/*
 * Item that turns a block into a golem based only on its block state: f_50129_ becomes an
 * EntityClayGolem and ANCIENT_LOG becomes an EntityAncientGolem. The block is removed, the golem
 * is added and one item is taken from the stack. Other blocks are left unchanged.
 */
package pelvitix.items;

import pelvitix.blocks.ModBlocks;
import pelvitix.entity.EntityInit;
import pelvitix.entity.Golems.EntityAncientGolem;
import pelvitix.entity.Golems.EntityClayGolem;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class ItemSoul extends Item {

    public ItemSoul(Properties prop) {
        super(prop);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // Using a soul on a clay block or an ancient log turns the block into the matching golem
        if(context.m_43725_().m_8055_(context.m_8083_()).m_60713_(Blocks.f_50129_)) {
            EntityClayGolem golem = new EntityClayGolem(EntityInit.CLAYGOLEM.get(),context.m_43725_());
            // Adding 0.5 to x and z centres the golem on the block at the block's own y; for
            // example, block (10,64,-3) gives (10.5,64,-2.5).
            golem.m_146884_(new Vec3(context.m_8083_().m_123341_()+0.5, context.m_8083_().m_123342_(), context.m_8083_().m_123343_()+0.5));
            // The block is cleared before the golem is added, so the golem takes its place.
            context.m_43725_().m_46961_(context.m_8083_(), false);
            context.m_43725_().m_7967_(golem);
            context.m_43722_().m_41774_(1);
        }else if(context.m_43725_().m_8055_(context.m_8083_()).m_60713_(ModBlocks.ANCIENT_LOG.get())) {
            EntityAncientGolem golem = new EntityAncientGolem(EntityInit.ANCIENTGOLEM.get(), context.m_43725_());
            golem.m_146884_(new Vec3(context.m_8083_().m_123341_()+0.5, context.m_8083_().m_123342_(), context.m_8083_().m_123343_()+0.5));
            context.m_43725_().m_46961_(context.m_8083_(), false);
            context.m_43725_().m_7967_(golem);
            context.m_43722_().m_41774_(1);
        }
        // The parent's result is returned in every case, including after a golem is made.
        return super.m_6225_(context);
    }
    
}
