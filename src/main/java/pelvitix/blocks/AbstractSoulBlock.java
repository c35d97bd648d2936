/*
 * A plain Block that gives every instance one shared, fixed VoxelShape and the INVISIBLE render
 * shape, so the block draws no model of its own. It has no block entity or ticker.
 */
package pelvitix.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class AbstractSoulBlock extends Block {

    /**
     * Built once and shared by all instances, from coordinates running 5 to 11 on x and z and 3 to
     * 11 on y.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(5, 3, 5, 11, 11, 11);

    public AbstractSoulBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // INVISIBLE is returned for every state, so this block renders no model.
        return RenderShape.INVISIBLE;
    }
}
