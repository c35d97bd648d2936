/*
 * Defines a facing pedestal whose three shape methods all return the box that shapeForState picks
 * from HORIZONTAL_FACING, and which creates and ticks a TileEssencePedestal. When f_46443_ is
 * false, a non-empty held stack goes to the block entity's addItem. An empty hand with m_6047_ set
 * instead moves the first occupied slot into the player's inventory and clears it. Each change is
 * sent out with dispatchTEToNearbyPlayers, and once the entity's used flag is set both paths are
 * skipped.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileEssencePedestal;
import pelvitix.mod.VanillaPacketDispatcher;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class EssencePedestalBlock extends HorizontalBlockBase {

	/**
	 * Each box fills the block except a 6-unit strip on one side: SOUTH keeps z 0 to 10, NORTH z 6
	 * to 16, WEST x 6 to 16 and EAST x 0 to 10, on the 0 to 16 scale of the arguments.
	 */
	VoxelShape SOUTH = Block.m_49796_(0D, 0D, 0D, 16D, 16D, 10D);
	VoxelShape NORTH = Block.m_49796_(0D, 0D, 6D, 16D, 16D, 16D);
	VoxelShape WEST = Block.m_49796_(6D, 0D, 0D, 16D, 16D, 16D);
	VoxelShape EAST = Block.m_49796_(0D, 0D, 0D, 10D, 16D, 16D);

	public EssencePedestalBlock(BlockBehaviour.Properties builder) {
		super(builder);
	}

	/**
	 * UP, DOWN and any unlisted value fall through to EAST, so a shape is always returned.
	 */
	VoxelShape shapeForState(BlockState state) {
		switch (state.m_61143_(HORIZONTAL_FACING)) {
			case NORTH:
				return NORTH;
			case SOUTH:
				return SOUTH;
			case WEST:
				return WEST;
			case EAST:
			case UP:
			case DOWN:
			default:
				return EAST;
		}
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new TileEssencePedestal(pos,state);
	}

	@SuppressWarnings("deprecation")
	@Override
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		// Passes the stored facing through rotation.m_55954_ and stores the result, so
		// shapeForState follows the turned direction.
		return state.m_61124_(HORIZONTAL_FACING, rotation.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return shapeForState(state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState blockState, BlockEntityType<T> blockType) {
		// The lambda's cast to TileEssencePedestal relies on the entity matching the
		// ESSENCEPEDESTAL type handed to m_152132_ alongside blockType.
		return m_152132_(
				blockType, ModTileEntity.ESSENCEPEDESTAL.get(), (tickLevel, tickPos, tickState, tickEntity) -> TileEssencePedestal.tick(tickLevel, tickPos, tickState, (TileEssencePedestal) tickEntity));
	}

	@Override
	public VoxelShape m_6079_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
		return shapeForState(pState);
	}

	@Override
	public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
		return shapeForState(pState);
	}

	@SuppressWarnings("deprecation")
	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if(world.f_46443_)
		{
			return InteractionResult.SUCCESS;
		}
		else
		{
			TileEssencePedestal pedestal = ((TileEssencePedestal) world.m_7702_(pos));
			ItemStack stack = player.m_21120_(hand);
			if (!pedestal.used) {
				if(!stack.m_41619_())
				{
					// The sync packet is sent whether or not addItem succeeded; its result only
					// picks SUCCESS or PASS.
					boolean result = pedestal.addItem(player, stack, hand);
					VanillaPacketDispatcher.dispatchTEToNearbyPlayers(pedestal);
					return result ? InteractionResult.SUCCESS : InteractionResult.PASS;
				}
				else if(player.m_6047_())
				{
					// Only the first non-empty slot is taken per click: with items in slots 1 and
					// 2, one click takes slot 1 and the next takes slot 2.
					for(int i = 0; i < pedestal.inventorySize(); ++i)
					{
						if(!pedestal.getItemHandler().m_8020_(i).m_41619_())
						{
							ItemStack copy = pedestal.getItemHandler().m_8020_(i).m_41777_();
							player.m_150109_().m_150079_(copy);
							pedestal.getItemHandler().m_6836_(i,ItemStack.f_41583_);
							VanillaPacketDispatcher.dispatchTEToNearbyPlayers(pedestal);
							return InteractionResult.SUCCESS;
						}
					}
				}

			}

			// Reached when used is set, when m_6047_ is false with an empty hand, or when all
			// slots are empty.
			return InteractionResult.PASS;
		}
	}
}
