// Stand-in for Minecraft's DiggerItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.Tag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    private final Tag<Block> blocks;
    protected final float f_40980_;
    private final float attackDamageBaseline;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, Tag<Block> blocks, Properties p) {
        super(tier, p);
        this.blocks = blocks;
        this.f_40980_ = tier.m_6624_();
        this.attackDamageBaseline = attackDamage + tier.m_6631_();
        this.defaultModifiers = ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", attackDamageBaseline, AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
    }

    /** The tool's kind mines it and its tier is high enough for the block's needs_*_tool tag. */
    @Override
    public boolean m_8096_(BlockState state) {
        Block b = state.m_60734_();
        int needs = NEEDS_DIAMOND.m_8110_(b) ? 3 : NEEDS_IRON.m_8110_(b) ? 2 : NEEDS_STONE.m_8110_(b) ? 1 : 0;
        return m_43314_().m_6604_() >= needs && blocks.m_8110_(b);
    }

    private static final Tag<Block> NEEDS_DIAMOND = BlockTags.m_13116_("needs_diamond_tool"), NEEDS_IRON = BlockTags.m_13116_("needs_iron_tool"),
            NEEDS_STONE = BlockTags.m_13116_("needs_stone_tool");

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The empty callback broadcasts no break event, where Minecraft's tools broadcast one for
        // the main hand.
        stack.m_41622_(2, attacker, e -> {});
        return true;
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // Minecraft damages the tool only on the server and only for blocks with nonzero hardness;
        // here every mined block costs 1.
        stack.m_41622_(1, entity, e -> {});
        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? defaultModifiers : super.m_7167_(slot);
    }
}
