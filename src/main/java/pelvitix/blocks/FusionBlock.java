/*
 * Implements a facing block backed by a TileFusion whose tank is reached through the Forge
 * fluid-handler capability. When f_46443_ is false, a held GLASSPHIAL takes 500 units and becomes
 * the phial matching the tank's fluid, and a held Items.f_42446_ is handed to
 * FluidUtil.interactWithFluidHandler. Any other item opens the block's menu through NetworkHooks.
 * Placement sets the facing from the context, and a wand use is forwarded to TileFusion.onWanded.
 */
package pelvitix.blocks;

import pelvitix.blocks.fluid.ModFluids;
import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileFusion;
import pelvitix.items.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.network.NetworkHooks;

public class FusionBlock extends BaseEntityBlock implements IWandable {
    /**
     * Declared here because FusionBlock extends BaseEntityBlock directly and does not inherit
     * HorizontalBlockBase's field; both refer to the same BlockStateProperties.f_61374_.
     */
    public static final DirectionProperty HORIZONTAL_FACING = BlockStateProperties.f_61374_;

    public FusionBlock(BlockBehaviour.Properties builder) {
        super(builder);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState blockState, BlockEntityType<T> blockType) {
        // Ticks only when blockType matches ModTileEntity.FUSION; the entity reaches
        // TileFusion.tick without a cast.
        return m_152132_(
                blockType, ModTileEntity.FUSION.get(), (tickLevel, tickPos, tickState, tickEntity) -> TileFusion.tick(tickLevel, tickPos, tickState, tickEntity));
    }

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(HORIZONTAL_FACING, context.m_8125_().m_122424_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Registering the property here is what lets m_5573_ set it on the default state.
		builder.m_61104_(HORIZONTAL_FACING);
		super.m_7926_(builder);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
	   return new TileFusion(pos,state);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
		// When f_46443_ is set the method returns before touching the tank, so every change below
		// happens only in the other case.
		if (worldIn.f_46443_) return InteractionResult.SUCCESS;
		ItemStack heldItem = player.m_21120_(handIn);
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// A missing block entity or a missing fluid capability also ends in SUCCESS, not FAIL or
		// PASS.
		if (tileEntity == null) return InteractionResult.SUCCESS;

		LazyOptional<IFluidHandler> fluidHandlerCap = tileEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY);
		if (!fluidHandlerCap.isPresent()) return InteractionResult.SUCCESS;
		// orElseThrow cannot throw here, since isPresent was checked just above.
		IFluidHandler fluidHandler = fluidHandlerCap.orElseThrow(IllegalStateException::new);

		if(heldItem.m_41720_() == ModItems.GLASSPHIAL.get())
		{
			// SIMULATE tests for a full 500 without changing the tank; a tank holding 300 fails
			// the test and falls through to the final SUCCESS with nothing consumed.
			if(fluidHandler.drain(500, IFluidHandler.FluidAction.SIMULATE).getAmount() == 500) 
			{
				// The sound plays for any fluid once 500 units are available, before the fluid
				// type is checked.
				player.f_19853_.m_5594_(null,player.m_142538_(), SoundEvents.f_11770_, SoundSource.PLAYERS,1f,1f);
				// Each branch compares tank 0's fluid with one ModFluids entry. On a match, one
				// phial is taken from the held stack and the filled phial is offered to m_36356_,
				// or dropped at the player's position through m_49840_ when that returns false.
				if(fluidHandler.getFluidInTank(0).getFluid() == ModFluids.PURIFIEDWATER.get())
				{
					ItemStack item = new ItemStack(ModItems.PUREWATERGLASSPHIAL.get(),1);
					heldItem.m_41774_(1);

					if (!player.m_36356_(item))
					{
						m_49840_(worldIn, player.m_142538_(), item);
					}
				}
				else if(fluidHandler.getFluidInTank(0).getFluid() == ModFluids.EARTHESSENCE.get())
				{
					ItemStack item = new ItemStack(ModItems.EARTHGLASSPHIAL.get(),1);
					heldItem.m_41774_(1);

					if (!player.m_36356_(item))
					{
						m_49840_(worldIn, player.m_142538_(), item);
					}
				}
				else if(fluidHandler.getFluidInTank(0).getFluid() == ModFluids.AIRESSENCE.get())
				{
					ItemStack item = new ItemStack(ModItems.AIRGLASSPHIAL.get(),1);
					heldItem.m_41774_(1);

					if (!player.m_36356_(item))
					{
						m_49840_(worldIn, player.m_142538_(), item);
					}
				}
				else if(fluidHandler.getFluidInTank(0).getFluid() == ModFluids.FIREESSENCE.get())
				{
					ItemStack item = new ItemStack(ModItems.FIREGLASSPHIAL.get(),1);
					heldItem.m_41774_(1);

					if (!player.m_36356_(item))
					{
						m_49840_(worldIn, player.m_142538_(), item);
					}
				}
				else if(fluidHandler.getFluidInTank(0).getFluid() == ModFluids.LIGHTESSENCE.get())
				{
					ItemStack item = new ItemStack(ModItems.LIGHTGLASSPHIAL.get(),1);
					heldItem.m_41774_(1);

					if (!player.m_36356_(item))
					{
						m_49840_(worldIn, player.m_142538_(), item);
					}
				}
				else if(fluidHandler.getFluidInTank(0).getFluid() == ModFluids.DARKESSENCE.get())
				{
					ItemStack item = new ItemStack(ModItems.DARKGLASSPHIAL.get(),1);
					heldItem.m_41774_(1);

					if (!player.m_36356_(item))
					{
						m_49840_(worldIn, player.m_142538_(), item);
					}
				}
				// The 500 is drained even when no branch matched the fluid; in that case the held
				// phial is kept and nothing is given.
				fluidHandler.drain(500,IFluidHandler.FluidAction.EXECUTE);
				return InteractionResult.SUCCESS;
			}
		}
		else if (heldItem.m_41720_() == Items.f_42446_) {
			// The sound depends only on SIMULATE finding some fluid; the transfer itself is left
			// to FluidUtil.interactWithFluidHandler, whose false result maps to FAIL.
			if (!fluidHandler.drain(1000, IFluidHandler.FluidAction.SIMULATE).isEmpty()) {
				player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11778_, SoundSource.PLAYERS, 1f, 1f);
			}

			return FluidUtil.interactWithFluidHandler(player, handIn, fluidHandler) ? InteractionResult.SUCCESS : InteractionResult.FAIL;

		}
		else {
			// If m_7246_ gives null, nothing opens and the method still returns SUCCESS; the empty
			// lambda writes no extra data into the opening packet.
			MenuProvider namedContainerProvider = this.m_7246_(state, worldIn, pos);
			if (namedContainerProvider != null) {
				// A player that is not a ServerPlayer gets FAIL and no menu.
				if (!(player instanceof ServerPlayer)) return InteractionResult.FAIL;
				ServerPlayer serverPlayerEntity = (ServerPlayer) player;
				NetworkHooks.openGui(serverPlayerEntity, namedContainerProvider, packetBuffer -> {
				});
			}
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	/**
	 * Forwards the wand use to TileFusion.onWanded, casting the entity at pos without a check, and
	 * always returns true.
	 */
	@Override
	public boolean onUsedByWand(Player player, ItemStack stack, Level level, BlockPos pos, Direction side) {
		((TileFusion)level.m_7702_(pos)).onWanded(player,stack);
		return true;
	}
}
