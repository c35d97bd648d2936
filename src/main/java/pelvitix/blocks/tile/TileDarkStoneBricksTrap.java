/*
 * Holds a trap block entity's active flag and a countdown that clears it, and drives a GeckoLib
 * animation from that flag. tick counts the timer down only while the flag is set. The animation
 * predicate reads the same flag to play "attack" or to stop.
 */
package pelvitix.blocks.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TileDarkStoneBricksTrap extends TileMod implements IAnimatable{
    public boolean active=false;
    /**
     * Countdown in ticks, restored to 15 whenever the flag is cleared.
     */
    public int resettimer=15;
    public TileDarkStoneBricksTrap(BlockPos pos, BlockState state) {
        super(ModTileEntity.DARKSTONEBRICKTRAP.get(), pos, state);
    }

    public static void tick(Level world, BlockPos pos, BlockState state, TileDarkStoneBricksTrap traptile) {
        if(traptile.active) {
            // The post-decrement compares the old value. Starting from 15, the check fails on 15
            // calls and passes on the 16th, when the old value is 0, so the flag stays true for 16
            // ticks.
            if(traptile.resettimer--<=0){
                traptile.active=false;
                traptile.resettimer=15;
            }
        } 
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // The 1 is GeckoLib's transition length in ticks. GeckoLib polls the predicate to choose
        // the animation.
        AnimationController controller = new AnimationController(this, "animController", 1, this::animationPredicate);
        animationData.addAnimationController(controller);
        
    }
    private PlayState animationPredicate(AnimationEvent animationEvent) { 
		if (active) {
            animationEvent.getController().setAnimation(new AnimationBuilder().addAnimation("attack"));
			return PlayState.CONTINUE;
		}else{ 
            return PlayState.STOP;}
		}
    AnimationFactory manager = new AnimationFactory(this);

	@Override
	public AnimationFactory getFactory() {
		return manager;
	}
}
