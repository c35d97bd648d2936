/*
 * Ritual requirement for one item: find returns the first pedestal around the altar offering a
 * stack of that item, and take tells the pedestal at that position to give it up.
 */
package pelvitix.rituals;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * One of an item, taken from a pedestal around the altar.
 */
public class ItemRequirement implements Ritual.Requirement {
    final Item item;

    public ItemRequirement(Item item) {
        this.item = item;
    }

    @Override
    public BlockPos find(Level world, BlockPos altarPos) {
        for (IRitualItemProvider provider : Ritual.providersAround(world, altarPos, IRitualItemProvider.class)) {
            // Compares the Item instance only, so stack count and tag are not checked.
            if (provider.provide().m_41720_() == item) {
                // The cast holds because providersAround only collects block entities.
                return ((BlockEntity) provider).m_58899_();
            }
        }
        return null;
    }

    @Override
    public void take(Level world, BlockPos source) {
        ((IRitualItemProvider) world.m_7702_(source)).take();
    }
}
