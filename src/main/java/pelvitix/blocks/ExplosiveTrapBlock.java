/*
 * Declares a thin trap block with one flat shape, backed by a TileExplosiveTrapBlock that is
 * created for each position and ticked through TileExplosiveTrapBlock.tick. The block class adds
 * only shape, model rendering, entity creation and the ticker.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileExplosiveTrapBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ExplosiveTrapBlock extends BaseEntityBlock {

	/**
	 * Covers the full 16 by 16 footprint but is only 0.5 units tall; being public and static, one
	 * instance is shared by every trap.
	 */
	public static VoxelShape shape = Block.m_49796_(0D, 0D, 0D, 16D, 0.5D, 16D);

	public ExplosiveTrapBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The same box for every state, position and context.
		return shape;
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState blockState, BlockEntityType<T> blockType) {
		// The cast in the lambda relies on the entity matching the EXPLOSIVETRAP type passed to
		// m_152132_.
		return m_152132_(
				blockType, ModTileEntity.EXPLOSIVETRAP.get(), (tickLevel, tickPos, tickState, tickEntity) -> TileExplosiveTrapBlock.tick(tickLevel, tickPos, tickState, (TileExplosiveTrapBlock) tickEntity));
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new TileExplosiveTrapBlock(pos,state);
	}

}
