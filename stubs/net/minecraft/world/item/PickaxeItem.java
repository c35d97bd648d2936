// Stand-in for Minecraft's PickaxeItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Properties p) {
        super((float) attackDamage, attackSpeed, tier, BlockTags.m_13116_("mineable/pickaxe"), p);
    }
}
