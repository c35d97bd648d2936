/*
 * Ties the ore generator block entity to its block: m_142194_ builds a TileOreGenerator from the
 * position and state. The remaining overrides either keep the inherited behaviour or select model
 * rendering.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.TileOreGenerator;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;

/**
 * Block backed by a TileOreGenerator. It adds no interaction, shape or ticker of its own; its
 * model is drawn.
 */
public class OreGeneratorBlock extends BaseEntityBlock {
    public OreGeneratorBlock(BlockBehaviour.Properties builder)
    {
        super(builder);
    }

    /**
     * Returns exactly what the parent computes for the state and loot builder, so drops are
     * whatever the inherited logic produces.
     */
    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        return super.m_7381_(state, builder);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileOreGenerator(pos,state);
    }

}
