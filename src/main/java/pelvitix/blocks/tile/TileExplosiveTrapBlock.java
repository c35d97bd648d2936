/*
 * Each tick, queries entities in the one-block box at the trap's position. If any is found, it
 * calls m_46511_ with strength 4.0 and BlockInteraction.NONE at the block's minimum corner, then
 * m_7471_ on pos. No state is kept between ticks.
 */
package pelvitix.blocks.tile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class TileExplosiveTrapBlock extends TileMod {

	public TileExplosiveTrapBlock(BlockPos pWorldPosition, BlockState pBlockState) {
		super(ModTileEntity.EXPLOSIVETRAP.get(), pWorldPosition, pBlockState);
	}
	
	
	
	static public void tick(Level world, BlockPos pos, BlockState state, TileExplosiveTrapBlock trap) {
 		
 		 // The box spans pos to pos+1 on each axis; pos (3,70,-2) gives (3,70,-2) to (4,71,-1).
 		 List<Entity> entities = world.m_45976_(Entity.class, new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1));
              if(!entities.isEmpty()) {
            	  world.m_46511_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 4.0F,  Explosion.BlockInteraction.NONE);
            	  world.m_7471_(pos, false);
              }
}

}
