/*
 * Implements a small centred pedestal that stores items in a TilePedestal. When f_46443_ is false,
 * a non-empty held stack goes to addItem. An empty hand with m_6047_ set instead moves the first
 * occupied slot toward the player's inventory. Both paths then send the block entity to nearby
 * players through dispatchTEToNearbyPlayers, and unlike EssencePedestalBlock no used flag gates
 * them.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.TilePedestal;
import pelvitix.mod.VanillaPacketDispatcher;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PedestalBlock extends BaseEntityBlock {

	/**
	 * A 10 by 10 column spanning 3 to 13 on x and z and 12 units high, centred on the block.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(3, 0, 3, 13, 12, 13);

	public PedestalBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if(world.f_46443_)
		{
			return InteractionResult.SUCCESS;
		}
		else
		{
			// The cast relies on m_142194_ having created a TilePedestal at this position.
			TilePedestal pedestal = ((TilePedestal) world.m_7702_(pos));
			ItemStack stack = player.m_21120_(hand);
			if(!stack.m_41619_())
			{
				boolean result = pedestal.addItem(player, stack, hand);
				VanillaPacketDispatcher.dispatchTEToNearbyPlayers(pedestal);
				return result ? InteractionResult.SUCCESS : InteractionResult.PASS;
			}
			else if(player.m_6047_())
			{
				// Only the first non-empty slot is handled per click; later slots wait for further
				// clicks.
				for(int i = 0; i < pedestal.inventorySize(); ++i)
				{
					if(!pedestal.getItemHandler().m_8020_(i).m_41619_())
					{
						ItemStack copy = pedestal.getItemHandler().m_8020_(i).m_41777_();
						player.m_150109_().m_150079_(copy);
						// whatever did not fit into the inventory stays in the slot
						pedestal.getItemHandler().m_6836_(i,copy);
						VanillaPacketDispatcher.dispatchTEToNearbyPlayers(pedestal);
						return InteractionResult.SUCCESS;
					}
				}
			}
			// Reached for an empty hand without m_6047_, or when every slot is empty.
			return InteractionResult.PASS;
		}
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new TilePedestal(pos,state);
	}
}
