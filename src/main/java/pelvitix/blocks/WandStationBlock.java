/*
 * A BlockMod whose m_5940_ returns one fixed shape, whatever the state, position or context.
 */
package pelvitix.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WandStationBlock extends BlockMod {
    /**
     * Built once when the class loads and shared by every WandStationBlock.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 10, 16);
    public WandStationBlock(BlockBehaviour.Properties builder) {
        super(builder);
    }
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ct) {
        return SHAPE;
    }
}
