// Stand-in for Minecraft's BlockItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties p) {
        super(p);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block m_40614_() { return block; }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return m_40576_(new BlockPlaceContext(context));
    }

    /** place: the block's placement state goes in, its block-entity tag is applied, setPlacedBy runs, one item is used. */
    public InteractionResult m_40576_(BlockPlaceContext ctx) {
        if (!ctx.m_7059_()) return InteractionResult.FAIL;
        BlockState state = block.m_5573_(ctx);
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        // Unlike Minecraft, there is no check for entities in the way and no place sound after
        // placing.
        if (state == null || !state.m_60710_(level, pos)) return InteractionResult.FAIL;
        if (!level.m_7731_(pos, state, 11)) return InteractionResult.FAIL;
        Player player = ctx.m_43723_();
        ItemStack stack = ctx.m_43722_();
        BlockState placed = level.m_8055_(pos);
        if (placed.m_60713_(block)) {
            CompoundTag beTag = stack.m_41737_("BlockEntityTag");
            BlockEntity be = level.m_7702_(pos);
            if (beTag != null && be != null) {
                // Minecraft merges the tag onto the block entity's saved data; this loads the tag
                // alone.
                be.m_142466_(beTag.m_6426_());
                be.m_6596_();
            }
            block.m_6402_(level, pos, placed, player, stack);
        }
        if (player == null || !player.m_7500_()) stack.m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public String m_5524_() {
        ResourceLocation id = block.getRegistryName();
        return id == null ? super.m_5524_() : "block." + id.m_135827_() + "." + id.m_135815_();
    }
}
