/*
 * Opens a dungeon door after a delay. The static tick method counts resettimer down once the
 * public open flag is true, then calls OpenDoor. OpenDoor writes one block state over the eight
 * positions around the door, in the vertical plane its facing selects, and then over the door's
 * own position. The same open flag drives the animation predicate, which gives the single
 * controller a non-looping "open" animation. Nothing in this class sets open to true, so the
 * countdown only starts once another caller sets it.
 */
package pelvitix.blocks.tile;

import pelvitix.blocks.DarkStoneDungeonDoor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TileDarkStoneDungeonDoor extends TileMod implements IAnimatable{
	
	public TileDarkStoneDungeonDoor(BlockPos pWorldPosition, BlockState pBlockState) {
		super(ModTileEntity.DARKSTONEDUNGEONDOOR.get(), pWorldPosition, pBlockState);
	}
	
	/**
	 * Shared by tick and animationPredicate. While it is false, the timer does not move and the
	 * predicate sets no animation.
	 */
	public boolean open = false;
	
	/**
	 * Delay in ticks before OpenDoor runs. It is lowered only while open is true, and nothing in
	 * this class restores it.
	 */
	public int  resettimer = 100;
	
	/**
	 * The world, pos and state parameters are not read; every value comes from the door argument.
	 */
	public static void tick(Level world, BlockPos pos,BlockState state, TileDarkStoneDungeonDoor door) {
		   if(door.open == true) {
		      // The post-decrement tests the value before subtracting. Starting from 100, the test
		      // sees 100, 99, … 0, so OpenDoor first runs on the 101st tick after open became
		      // true, and the counter is then -1.
		      if(door.resettimer-- <=0){
		         door.OpenDoor();
		      }
		      
		   }
	}
	
	@Override
	 public void registerControllers(AnimationData data) {
		// One controller named "animController" with a transition length of 1. GeckoLib polls
		// animationPredicate to decide what it plays.
		data.addAnimationController(new AnimationController<>(this, "animController", 1F, this::animationPredicate));
	}

	/**
	 * Both paths return CONTINUE. Only the open state sets an animation, and the false argument
	 * makes "open" play once without looping. While closed, the controller is given nothing new.
	 */
	private PlayState animationPredicate(AnimationEvent event) {
	if(open){
		event.getController().setAnimation(new AnimationBuilder()
				.addAnimation("open", false)
        );
 		return PlayState.CONTINUE; 
          }
	return PlayState.CONTINUE;
     }
	
	// Clears the 3x3 door frame around this block (oriented by facing), then the block itself.
	public void OpenDoor() {
		
		 // The facing property of this entity's block state picks the plane. NORTH and SOUTH vary
		 // x and y with z fixed, while WEST and EAST vary z and y with x fixed. A value matching
		 // no case skips the switch, and only the final write runs.
		 switch (this.m_58900_().m_61143_(DarkStoneDungeonDoor.HORIZONTAL_FACING)) {
 		 case NORTH:
 			// Order is bottom row, then the two side cells at door height, then top row. For a
 			// door at (10,64,5) facing NORTH, the writes go to (9,63,5), (11,63,5), (10,63,5),
 			// (11,64,5), (9,64,5), (10,65,5), (11,65,5) and (9,65,5). The door cell itself is left
 			// for the write after the switch.
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_() - 1, this.m_58899_().m_123342_() - 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_()  + 1, this.m_58899_().m_123342_() - 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_()  , this.m_58899_().m_123342_() - 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_()  + 1, this.m_58899_().m_123342_(), this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_()  - 1, this.m_58899_().m_123342_(), this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_()  , this.m_58899_().m_123342_() + 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_()  + 1, this.m_58899_().m_123342_() + 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_()  - 1, this.m_58899_().m_123342_() + 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			break;
 		 
 		 // Same eight x/y offsets as NORTH, so both facings produce identical writes.
 		 case SOUTH:
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_() - 1, this.m_58899_().m_123342_() - 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_()  + 1, this.m_58899_().m_123342_() - 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_()  , this.m_58899_().m_123342_() - 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_()  + 1, this.m_58899_().m_123342_(), this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_()  - 1, this.m_58899_().m_123342_(), this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_()  , this.m_58899_().m_123342_() + 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_()  + 1, this.m_58899_().m_123342_() + 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_()  - 1, this.m_58899_().m_123342_() + 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			break;
 		 
 		 // The same ring turned onto the z axis: x stays fixed while z moves by -1, 0 or +1 in
 		 // each row.
 		 case WEST:
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_() - 1, this.m_58899_().m_123343_() - 1 ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_() - 1, this.m_58899_().m_123343_() + 1 ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_() - 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_(), this.m_58899_().m_123343_() + 1 ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_(), this.m_58899_().m_123343_() - 1 ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_() + 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_() + 1, this.m_58899_().m_123343_() + 1 ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_() + 1, this.m_58899_().m_123343_() - 1 ), Blocks.f_50016_.m_49966_());
 			break;
 		 
 		 // Identical to WEST, position for position.
 		 case EAST:
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_() - 1, this.m_58899_().m_123343_() - 1 ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_() - 1, this.m_58899_().m_123343_() + 1 ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_() - 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_(), this.m_58899_().m_123343_() + 1 ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_(), this.m_58899_().m_123343_() - 1 ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_() + 1, this.m_58899_().m_123343_() ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_() + 1, this.m_58899_().m_123343_() + 1 ), Blocks.f_50016_.m_49966_());
 			m_58904_().m_46597_(new BlockPos(this.m_58899_().m_123341_(), this.m_58899_().m_123342_() + 1, this.m_58899_().m_123343_() - 1 ), Blocks.f_50016_.m_49966_());
 			break;
		 }
		
		// Runs after the switch for every facing, so the door's own position is always written
		// last, after its frame.
		m_58904_().m_46597_(this.m_58899_(), Blocks.f_50016_.m_49966_());
		
		
	}
	
	
	/**
	 * Created once per instance from this and handed back by getFactory for GeckoLib to keep the
	 * animation state.
	 */
	AnimationFactory manager = new AnimationFactory(this);
	
	
	@Override
	public AnimationFactory getFactory() {
		return manager;
		
	}
	 

}
