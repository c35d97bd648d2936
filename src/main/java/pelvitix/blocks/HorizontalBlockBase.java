/*
 * Provides a base block with one horizontal facing property, which it registers in the state
 * definition and sets at placement from the context. Subclasses such as EssencePedestalBlock read
 * that property for their shapes and rotation, and supply their own block entity.
 */
package pelvitix.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class HorizontalBlockBase extends BaseEntityBlock {

	public static final DirectionProperty HORIZONTAL_FACING = BlockStateProperties.f_61374_;

	public HorizontalBlockBase(BlockBehaviour.Properties builder) {
		super(builder);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The facing stored is m_122424_ applied to the context's m_8125_ direction.
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_8125_().m_122424_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(HORIZONTAL_FACING);
		super.m_7926_(builder);
	}

	/**
	 * Returning null means the base block creates no block entity; subclasses that need one
	 * override this.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
	   return null;
	}

}
