/*
 * Declares a block that only creates a TileGolemControllerBlock for each position and draws its
 * model. It registers no ticker and handles no interaction itself.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.TileGolemControllerBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class GolemControllerBlock extends BaseEntityBlock {
    public GolemControllerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Each placed block gets its own TileGolemControllerBlock built from its pos and state.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileGolemControllerBlock(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
