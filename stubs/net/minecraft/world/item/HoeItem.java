// Stand-in for Minecraft's HoeItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int attackDamage, float attackSpeed, Properties p) {
        super((float) attackDamage, attackSpeed, tier, BlockTags.m_13116_("mineable/hoe"), p);
    }
}
