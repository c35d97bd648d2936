/*
 * Holds one fluid in a 10000-unit tank that accepts only purified water and six essence fluids. It
 * exposes the tank through the Forge fluid-handler capability and through the ritual essence
 * provider interface. Every change to the tank runs the overridden onContentsChanged, which pushes
 * the current block state back through the level and marks the entity. The tank is written into
 * the same tag as the entity's own data, and it is read back both from saved tags and from
 * incoming data packets. Ritual code reads the amount with provide and drains it with take, which
 * goes through the capability holder.
 */
package pelvitix.blocks.tile;

import pelvitix.blocks.fluid.ModFluids;
import pelvitix.rituals.IRitualEssenceProvider;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class TileEssenceJar extends BlockEntity implements IRitualEssenceProvider{
	
	
	public TileEssenceJar(BlockPos pWorldPosition, BlockState pBlockState) {
		super(ModTileEntity.ESSENCEJAR.get(), pWorldPosition, pBlockState);
	}
	
	/**
	 * Capacity 10000 in FluidStack amount units. FluidTank consults isFluidValid before filling,
	 * so a stack of any unlisted fluid is refused.
	 */
	public FluidTank tank = new FluidTank(10000)
	{
		
		@Override
		public boolean isFluidValid(FluidStack stack)
		{
			// Compares the fluid by identity against seven registered fluids and ignores the
			// amount.
			return stack.getFluid() == ModFluids.PURIFIEDWATER.get() || stack.getFluid() == ModFluids.ENDERESSENCE.get()|| stack.getFluid() == ModFluids.AIRESSENCE.get() 
				   || stack.getFluid() == ModFluids.EARTHESSENCE.get()|| stack.getFluid() == ModFluids.FIREESSENCE.get()|| stack.getFluid() == ModFluids.LIGHTESSENCE.get()
				   || stack.getFluid() == ModFluids.DARKESSENCE.get();
 		}
 		@Override
 		protected void	onContentsChanged() {
 		// Re-reads the state at this position and passes it as both old and new with flag 3.
 		// Listeners get an update even though the block state itself is unchanged.
 		BlockState state = f_58857_.m_8055_(f_58858_);
    	f_58857_.m_7260_(f_58858_, state, state, 3);
        m_6596_();
       }
	};

    
	/**
	 * One holder serves every side; it is invalidated when the jar is removed.
	 */
	private final LazyOptional<IFluidHandler> holder = LazyOptional.of(() -> tank);

	@Override
	public void invalidateCaps() {
		// super runs first, then the shared holder is invalidated, so handlers obtained earlier
		// from getCapability stop reporting as present.
		super.invalidateCaps();
		holder.invalidate();
	}
	
	
	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		// The receiving side hands this packet to onDataPacket, which feeds its tag into
		// m_142466_.
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public BlockEntity tileEntity() {
		 return this;
	}
	
	
	@Override
	@Nonnull
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction facing) {

		// Only the fluid-handler capability is answered here, with the same holder for every
		// facing, null included. All others fall through to super.
		if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
			return holder.cast();
		}
		return super.getCapability(capability, facing);
	}
	
	
	@Override
	  public AABB getRenderBoundingBox() {
	      // The unbounded box keeps the jar's renderer from being skipped by a bounds check.
	      return INFINITE_EXTENT_AABB;
	  }
	


	public FluidTank getTank() {
		return this.tank;
	}
	 
	 
	@Override
	 public void m_142466_(CompoundTag pTag) {
	      super.m_142466_(pTag);
	      // The tank reads its fluid from the top level of the same tag the base data came from.
	      // This path serves both saved data and packet data.
	      this.getTank().readFromNBT(pTag);
	   }

	@Override
	 public CompoundTag save(CompoundTag pTag) {
	      pTag = super.save(pTag);
	      this.getTank().writeToNBT(pTag);
	      return pTag;
	   }
	
	public CompoundTag m_5995_() {
	      return this.m_187482_();
	   }
	
	/**
	 * The tank is written before super, into the same tag as the base data, so the tank keys and
	 * the base keys share one level.
	 */
	@Override
	protected void m_183515_(@Nonnull CompoundTag tag) {

		this.getTank().writeToNBT(tag);

		super.m_183515_(tag);
	}
	
	@Override
	public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
		 this.m_142466_(pkt.m_131708_());
	}
	
	
	  @Override
	    public int provide() {
	        // Reports the amount whatever fluid is stored; an empty tank reports 0.
	        FluidStack fluid = getTank().getFluid();
	        return fluid.getAmount();

	    }

	    @Override
	    public void take(int essence) {
	        LazyOptional<IFluidHandler> capFluid = getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY);
	        if (capFluid.isPresent()) {
	            IFluidHandler fluidHandler = capFluid.orElseThrow(IllegalStateException::new);
	            // EXECUTE changes the tank and so triggers onContentsChanged. The tank drains at
	            // most what it holds, so asking for more than provide returned just empties it.
	            // The drained result is discarded, and after invalidateCaps nothing is drained.
	            fluidHandler.drain(essence, IFluidHandler.FluidAction.EXECUTE);
	        }
	    }

		@Override
		public Packet m_183216_() {
			// Same packet as getUpdatePacket.
			return getUpdatePacket();
		}

}
