// Stand-in for Minecraft's AxeItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties p) {
        super(attackDamage, attackSpeed, tier, BlockTags.m_13116_("mineable/axe"), p);
    }
}
