// Stand-in for Minecraft's BlockGetter (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter {
    /** getBlockState: air where nothing is set */
    BlockState m_8055_(BlockPos pos);
    /** getBlockEntity */
    BlockEntity m_7702_(BlockPos pos);
    /** getFluidState */
    default FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    /** clip: the first block (or fluid, as asked) the segment meets, walking the cells it crosses in order */
    default BlockHitResult m_45547_(ClipContext ctx) {
        Vec3 from = ctx.m_45693_(), to = ctx.m_45702_();
        double dx = to.f_82479_ - from.f_82479_, dy = to.f_82480_ - from.f_82480_, dz = to.f_82481_ - from.f_82481_;
        int x = (int) Math.floor(from.f_82479_), y = (int) Math.floor(from.f_82480_), z = (int) Math.floor(from.f_82481_);
        int sx = (int) Math.signum(dx), sy = (int) Math.signum(dy), sz = (int) Math.signum(dz);
        double tdx = sx == 0 ? Double.MAX_VALUE : 1 / Math.abs(dx), tdy = sy == 0 ? Double.MAX_VALUE : 1 / Math.abs(dy), tdz = sz == 0 ? Double.MAX_VALUE : 1 / Math.abs(dz);
        double tx = sx == 0 ? Double.MAX_VALUE : tdx * (sx > 0 ? x + 1 - from.f_82479_ : from.f_82479_ - x);
        double ty = sy == 0 ? Double.MAX_VALUE : tdy * (sy > 0 ? y + 1 - from.f_82480_ : from.f_82480_ - y);
        double tz = sz == 0 ? Double.MAX_VALUE : tdz * (sz > 0 ? z + 1 - from.f_82481_ : from.f_82481_ - z);
        while (true) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockState state = m_8055_(pos);
            BlockHitResult block = ctx.m_45694_(state, this, pos).m_83220_(from, to, pos);
            BlockHitResult fluid = ctx.m_45698_(m_6425_(pos), this, pos).m_83220_(from, to, pos);
            if (block != null || fluid != null) {
                if (block == null) return fluid;
                if (fluid == null) return block;
                return from.m_82557_(block.m_82450_()) <= from.m_82557_(fluid.m_82450_()) ? block : fluid;
            }
            if (tx > 1 && ty > 1 && tz > 1) break;
            if (tx <= ty && tx <= tz) { x += sx; tx += tdx; }
            else if (ty <= tz) { y += sy; ty += tdy; }
            else { z += sz; tz += tdz; }
        }
        Direction facing = Math.abs(dx) >= Math.abs(dy) && Math.abs(dx) >= Math.abs(dz) ? (dx > 0 ? Direction.EAST : Direction.WEST)
                : Math.abs(dy) >= Math.abs(dz) ? (dy > 0 ? Direction.UP : Direction.DOWN) : (dz > 0 ? Direction.SOUTH : Direction.NORTH);
        return BlockHitResult.m_82426_(to, facing.m_122424_(), new BlockPos(to));
    }
}
