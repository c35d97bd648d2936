/*
 * Each tick, gathers the entities in a one-unit box anchored at the block's coordinates and passes
 * only the first of them to bounceUp; any others are ignored that tick.
 */
package pelvitix.blocks.tile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TileAirTrapBlock extends TileMod {
    public TileAirTrapBlock(BlockPos pos, BlockState state) {
        super(ModTileEntity.AIRTRAP.get(), pos, state);
    }

    public static void tick(Level world, BlockPos pos, BlockState state, TileAirTrapBlock traptile) {
        List<Entity> entities = world.m_45976_(Entity.class, new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1));
        if(!entities.isEmpty()){
            traptile.bounceUp(entities.get(0), world, pos);
        }
    }

    /**
     * Prints the vector on every call; only when its f_82480_ is negative is it replaced, keeping
     * the other two parts with 4 in the middle, and m_46961_ is called on pos with false.
     */
    private void bounceUp(Entity entity, Level level, BlockPos pos) {
        Vec3 vec3 = entity.m_20184_();
        System.out.println(vec3);
        if(vec3.f_82480_<0){
            entity.m_20334_(vec3.f_82479_, 4d, vec3.f_82481_);
            level.m_46961_(pos, false);
        }
    }
}
