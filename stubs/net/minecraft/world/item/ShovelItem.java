// Stand-in for Minecraft's ShovelItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Properties p) {
        super(attackDamage, attackSpeed, tier, BlockTags.m_13116_("mineable/shovel"), p);
    }
}
