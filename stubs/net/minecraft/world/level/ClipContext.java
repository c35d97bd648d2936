// Stand-in for Minecraft's ClipContext (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ClipContext {
    private final Vec3 from, to;
    private final Block block;
    private final Fluid fluid;
    private final CollisionContext collisionContext;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
        this.collisionContext = entity == null ? CollisionContext.m_82749_() : CollisionContext.m_82750_(entity);
    }

    /** getFrom / getTo */
    public Vec3 m_45693_() { return from; }
    public Vec3 m_45702_() { return to; }
    /** getBlockShape: collision or outline shape, as asked */
    public VoxelShape m_45694_(BlockState state, BlockGetter level, BlockPos pos) {
        return block == Block.COLLIDER ? state.m_60812_(level, pos) : state.m_60651_(level, pos, collisionContext);
    }
    /** getFluidShape: a full block where the asked fluid is */
    public VoxelShape m_45698_(FluidState state, BlockGetter level, BlockPos pos) {
        return fluid.canPick(state) ? Shapes.m_83144_() : Shapes.m_83040_();
    }

    public enum Block { COLLIDER, OUTLINE, VISUAL }

    public enum Fluid {
        NONE, SOURCE_ONLY, ANY;
        public boolean canPick(FluidState state) {
            return this == ANY ? !state.m_76178_() : this == SOURCE_ONLY && state.m_76170_();
        }
    }
}
