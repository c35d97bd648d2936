/*
 * Forge block-event handlers that restrict a player for whom m_7500_() is false while an
 * EntityDarkStoneGolemBoss is among the LivingEntity found in that player's m_142469_() box grown
 * by m_82400_(18.0). Breaking is cancelled unless the state equals the default state of
 * Blocks.f_50227_. Any placement near a boss takes one item from a hand and overwrites the spot
 * with that same default state. Breaking a DARKSTONEDUNGEONDOOR runs after the boss check. It sets
 * the door's eight neighbours in its plane to the default state of Blocks.f_50016_ and then clears
 * any cancellation.
 */
package pelvitix.mod;

import pelvitix.blocks.DarkStoneDungeonDoor;
import pelvitix.blocks.ModBlocks;
import pelvitix.entity.boss.DarkStoneGolem.EntityDarkStoneGolemBoss;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Both handlers are static and share no state. The place handler writes through SpawnBlock, while
 * the break handler calls m_46597_ on the level directly.
 */
public class BreakPlaceHandler {
	@SubscribeEvent
	public static void OnBlockBreak(BlockEvent.BreakEvent event) {
		// Everything below, door clearing included, runs only when the event carries a player,
		// because both the range search and the block writes go through that player's f_19853_.
		if (event.getPlayer()!=null) {
		if (!event.getPlayer().m_7500_()) {
		// Near the golem boss only one kind of block may be broken
		for(LivingEntity livingentity : event.getPlayer().f_19853_.m_45976_(LivingEntity.class, event.getPlayer().m_142469_().m_82400_((double) 18.0F))) {
			// Each boss in range repeats the same decision, so two bosses give the same result as
			// one. The match uses equals on the whole state, so an f_50227_ block in any
			// non-default state is still cancelled.
			if (livingentity instanceof EntityDarkStoneGolemBoss) {
				if (event.getState().equals(Blocks.f_50227_.m_49966_())) {
					event.setCanceled(false);
				} else {
				  event.setCanceled(true);
				}
			}
		}
		}
		// The comparison is on the block, not the state, so the door takes this path whatever its
		// facing or other properties, and whether or not m_7500_() is true.
		if (event.getState().m_60734_().equals(ModBlocks.DARKSTONEDUNGEONDOOR.get())) {
			// Clear the 3x3 door area around the broken block, oriented by its facing
				switch(event.getState().m_61143_(DarkStoneDungeonDoor.HORIZONTAL_FACING)) {
				// NORTH and SOUTH clear the plane at the door's z. For a door broken at (10, 64,
				// 5), the writes hit x 9..11 and y 63..65 at z 5, all but the centre, which is the
				// block being broken itself.
				case NORTH:
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_() -1, event.getPos().m_123342_()-1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_() +1, event.getPos().m_123342_()-1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()-1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_() +1, event.getPos().m_123342_(), event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_() -1, event.getPos().m_123342_(), event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()+1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_() +1, event.getPos().m_123342_()+1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_() -1, event.getPos().m_123342_()+1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					break;
				// EAST and WEST keep x fixed and spread over z instead: from (10, 64, 5) they hit
				// z 4..6 and y 63..65 at x 10, again skipping the centre.
				case EAST:
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()-1, event.getPos().m_123343_() -1), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()-1, event.getPos().m_123343_() +1), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()-1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_() +1), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_() -1), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()+1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()+1, event.getPos().m_123343_() +1), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()+1, event.getPos().m_123343_() -1), Blocks.f_50016_.m_49966_());
					break;
				case SOUTH:
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_() -1, event.getPos().m_123342_()-1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_() +1, event.getPos().m_123342_()-1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()-1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_() +1, event.getPos().m_123342_(), event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_() -1, event.getPos().m_123342_(), event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()+1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_() +1, event.getPos().m_123342_()+1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_() -1, event.getPos().m_123342_()+1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					break;
				case WEST:
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()-1, event.getPos().m_123343_() -1), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()-1, event.getPos().m_123343_() +1), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()-1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_() +1), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_() -1), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()+1, event.getPos().m_123343_()), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()+1, event.getPos().m_123343_() +1), Blocks.f_50016_.m_49966_());
					event.getPlayer().f_19853_.m_46597_(new BlockPos(event.getPos().m_123341_(), event.getPos().m_123342_()+1, event.getPos().m_123343_() -1), Blocks.f_50016_.m_49966_());
					// A facing not listed above clears no neighbours; WEST reaching here only
					// leaves the switch.
					default:break;
				
			}
			// Set after the boss loop, so a cancellation made there is undone and the door break
			// goes through even beside a boss.
			event.setCanceled(false);
		}
	}
	}
	
	@SubscribeEvent
	public static void OnBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// Only placements by a Player are checked; placements by other entities pass untouched.
		if (event.getEntity() instanceof Player) {
			if (!((Player)event.getEntity()).m_7500_()) {
				// Same range as the break handler: the entity's m_142469_() box grown by
				// m_82400_(18.0), scanned for every LivingEntity.
				for(LivingEntity livingentity : event.getEntity().f_19853_.m_45976_(LivingEntity.class, event.getEntity().m_142469_().m_82400_((double) 18.0F))) {
					if (livingentity instanceof EntityDarkStoneGolemBoss) {
						Player pl = (Player)event.getEntity();
						// The event is not cancelled. Instead the stack that placed the block shrinks
						// (the off hand's when the main hand holds some other item) and the
						// position is overwritten. This runs once per boss in range, so with two
						// bosses the stack shrinks by 2.
						(pl.m_21205_().m_41619_() || pl.m_21205_().m_150930_(event.getState().m_60734_().m_5456_()) ? pl.m_21205_() : pl.m_21206_()).m_41774_(1);
						// Whatever block the event placed, the position ends up as the default
						// state of Blocks.f_50227_. This write is repeated once per boss in range.
						SpawnBlock(event.getEntity().f_19853_, event.getPos(), Blocks.f_50227_.m_49966_());
					}
				}
			}
		}
		
	}
	/**
	 * Sets one position to the given state through m_46597_. Only the place handler calls it.
	 */
	private static void SpawnBlock(Level level, BlockPos pos, BlockState state) {
		level.m_46597_(pos, state);
	}
}
