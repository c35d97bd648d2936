/*
 * A one-slot pedestal that counts ticks while it holds a water essence item, spawning wisps on the
 * client side. After 200 counted ticks it empties the slot, places a purified water block nearby
 * and marks itself used, after which tick does nothing. Three fields carry the state. The slot
 * scan at the end of each tick sets activated. The counter grows only on ticks that start with
 * activated true. The used flag stops all of it. addItem puts one item into the first empty slot
 * and syncs nearby players.
 */
package pelvitix.blocks.tile;

import pelvitix.blocks.HorizontalBlockBase;
import pelvitix.blocks.ModBlocks;
import pelvitix.items.ModItems;
import pelvitix.mod.VanillaPacketDispatcher;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class TileEssencePedestal extends TileSimpleInventory {
	public TileEssencePedestal(BlockPos pWorldPosition, BlockState pBlockState) {
		super(ModTileEntity.ESSENCEPEDESTAL.get(), pWorldPosition, pBlockState);
	}

	/**
	 * Set to true only by Complete. readPacketNBT also restores it from the stored value.
	 */
	public boolean used = false;
	/**
	 * Written by the slot scan at the end of tick and read at the start of the next one, so
	 * counting starts one tick after the item appears.
	 */
	public boolean activated = false;
	private static final String TAG_USED = "used";
	
	/**
	 * Not written to packet NBT, and neither is `activated`. Both restart from 0 and false when read
	 * back.
	 */
	int ticks = 0;
	
	public static void  tick(Level level, BlockPos pos, BlockState state, TileEssencePedestal pedestal) {
        if(!pedestal.used) {
        	if(pedestal.activated) {
        		// The counter and Complete have no side check; only the particle spawning is
        		// gated.
        		pedestal.ticks++;
        		if(level.f_46443_) {
        			// The facing of the live block state at pos moves the wisp toward one edge,
        			// always 0.6 up and centred on the other axis: NORTH at z+0.2, SOUTH at z+0.8,
        			// WEST at x+0.2, EAST at x+0.8.
        			Direction dir = level.m_8055_(pos).m_61143_(HorizontalBlockBase.HORIZONTAL_FACING);
        			switch (dir) {
				    case NORTH:
				    	// The four cases build identical particles and differ only in spawn
				    	// position.
				    	Particles.create(ModParticles.WISP_PARTICLE)
         	            .setAlpha(0.5F, 0F)
         	            .setScale(0.2F, 0.2f)
         	            .setLifetime(20)
         	            .randomVelocity(0.00625f, 0.01875f)
         	            .addVelocity(0, 0.00625f, 0)
			    	    .setColor(0, 153, 255)
         	            .spawn(level,  pos.m_123341_() + 0.5, pos.m_123342_() + 0.6, pos.m_123343_() + 0.2);
				    	break;
				    case SOUTH:
				    	Particles.create(ModParticles.WISP_PARTICLE)
         	            .setAlpha(0.5F, 0F)
         	            .setScale(0.2F, 0.2f)
         	            .setLifetime(20)
         	            .randomVelocity(0.00625f, 0.01875f)
         	            .addVelocity(0, 0.00625f, 0)
			    	    .setColor(0, 153, 255)
         	            .spawn(level,  pos.m_123341_() + 0.5, pos.m_123342_() + 0.6, pos.m_123343_() + 0.8);
				    	break;
				    case WEST:
				    	Particles.create(ModParticles.WISP_PARTICLE)
         	            .setAlpha(0.5F, 0F)
         	            .setScale(0.2F, 0.2f)
         	            .setLifetime(20)
         	            .randomVelocity(0.00625f, 0.01875f)
         	            .addVelocity(0, 0.00625f, 0)
			    	    .setColor(0, 153, 255)
         	            .spawn(level,  pos.m_123341_() + 0.2, pos.m_123342_() + 0.6, pos.m_123343_() + 0.5);
				    	break;
				    case EAST:
				    	Particles.create(ModParticles.WISP_PARTICLE)
         	            .setAlpha(0.5F, 0F)
         	            .setScale(0.2F, 0.2f)
         	            .setLifetime(20)
         	            .randomVelocity(0.00625f, 0.01875f)
         	            .addVelocity(0, 0.00625f, 0)
			    	    .setColor(0, 153, 255)
         	            .spawn(level,  pos.m_123341_() + 0.8, pos.m_123342_() + 0.6, pos.m_123343_() + 0.5);
				    	break;
        			}
        		}
        		
        	}
        	
        	// At 20 ticks per second, 200 ticks is about 10 seconds. This check uses the `activated`
        	// state left by the previous tick's scan.
        	if(pedestal.ticks >= 200) {
        		// With the item placed on tick 1, ticks goes 1 to 200 over ticks 2 to 201, so
        		// Complete runs on tick 201. The slot is then empty, so the scan below sets
        		// activated false and ticks 0 again.
        		pedestal.Complete();
        	}
        	
        	// A match sets `activated` and returns, leaving `ticks` untouched. A miss resets both,
        	// so removing the essence restarts the count.
        	for(int i = 0; i< pedestal.inventorySize(); i++) {
        		// Matches on item type alone, so any count of water essence counts.
        		if(pedestal.getItemHandler().m_8020_(i).m_41720_() == ModItems.WATERESSENCE.get().m_5456_() ) {

        			pedestal.activated= true;
            		return;
        		}else {
        			pedestal.activated = false;
        			pedestal.ticks = 0;
        		}
                              }
        		
        			
        }
}
	
	// Consumes the essence and places purified water two blocks in front of the pedestal.
	private void Complete() {
		
		// Setting slot 0 to the empty stack means the scan after this call finds no essence.
		getItemHandler().m_6836_(0, ItemStack.f_41583_);
		
		used = true;
		
		activated = false;
		
		ticks = 0;
		
		// The target is one block up and two along an axis: NORTH z+2, SOUTH z-2, WEST x+2, EAST
		// x-2. For a pedestal at (0,64,0) facing NORTH, the block goes to (0,65,2). A facing
		// matching no case places nothing, but used is still set.
		Direction dir =  f_58857_.m_8055_(m_58899_()).m_61143_(HorizontalBlockBase.HORIZONTAL_FACING);
		
		switch (dir) {
		case NORTH:
			f_58857_.m_7731_(new BlockPos(m_58899_().m_123341_() , m_58899_().m_123342_() + 1, m_58899_().m_123343_() + 2),ModBlocks.PURIFIEDWATERBLOCK.get().m_49966_(), 3);
	        break;
	        
		case SOUTH:
			f_58857_.m_7731_(new BlockPos(m_58899_().m_123341_() , m_58899_().m_123342_() + 1, m_58899_().m_123343_() - 2),ModBlocks.PURIFIEDWATERBLOCK.get().m_49966_(), 3);
	        break;
	        
		case WEST:
			f_58857_.m_7731_(new BlockPos(m_58899_().m_123341_() + 2, m_58899_().m_123342_() + 1, m_58899_().m_123343_() ),ModBlocks.PURIFIEDWATERBLOCK.get().m_49966_(), 3);
	        break;
	        
		case EAST:
			f_58857_.m_7731_(new BlockPos(m_58899_().m_123341_() - 2, m_58899_().m_123342_() + 1, m_58899_().m_123343_() ),ModBlocks.PURIFIEDWATERBLOCK.get().m_49966_(), 3);
	        break;
		}
		
	}
	
	 public boolean addItem(@Nullable Player player, ItemStack stack, @Nullable InteractionHand hand) {
	       
		 	boolean did = false;
		 	
			// The first slot for which m_41619_ is true takes a derived stack and the loop stops,
			// so at most one slot is filled per call. When no slot qualifies, nothing changes and
			// nothing is sent.
			for (int i = 0; i < this.inventorySize(); i++)
			if (getItemHandler().m_8020_(i).m_41619_()) {
				did = true;
				ItemStack stackToAdd = stack.m_41777_();
				stackToAdd.m_41764_(1);

				getItemHandler().m_6836_(i, stackToAdd);
				// A null player always shrinks the given stack; a player shrinks it only when
				// m_7500_ returns false.
				if (player == null || !player.m_7500_()) {
					stack.m_41774_(1);
				}
				break;
			}
			if(did) {
				VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
			}
				// Returned whether or not an item was placed.
				return true;
	    
	    }
	 
	    @Override
	    protected SimpleContainer createItemHandler() {
	        // One slot, which matches Complete clearing slot 0 only.
	        return new SimpleContainer(1){
	        	@Override
			      public int m_6893_() {
			         return 1;
			      }
	        };
	    }
	    
	    @Override
	    public void writePacketNBT(CompoundTag cmp) {
	        super.writePacketNBT(cmp);
	        // This key is what readPacketNBT reads back, so both must use TAG_USED.
	        cmp.m_128379_(TAG_USED, used);
	    }
	    
	    @Override
	    public AABB getRenderBoundingBox() {
	        return INFINITE_EXTENT_AABB;
	    }
	    

	    @Override
	    public void readPacketNBT(CompoundTag cmp) {
	        super.readPacketNBT(cmp);
	        used = cmp.m_128471_(TAG_USED);
	    }    

}
