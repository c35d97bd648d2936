// Stand-in for Minecraft's VoxelShape (host, not rebuilt): a plain list of boxes in block-local coordinates (0..1).
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class VoxelShape {
    public final List<AABB> boxes;

    public VoxelShape(List<AABB> boxes) { this.boxes = List.copyOf(boxes); }

    /** isEmpty */
    public boolean m_83281_() { return boxes.isEmpty(); }

    /** bounds: the box around every part */
    public AABB m_83215_() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        double x1 = Double.MAX_VALUE, y1 = Double.MAX_VALUE, z1 = Double.MAX_VALUE, x2 = -Double.MAX_VALUE, y2 = -Double.MAX_VALUE, z2 = -Double.MAX_VALUE;
        for (AABB b : boxes) {
            x1 = Math.min(x1, b.f_82288_); y1 = Math.min(y1, b.f_82289_); z1 = Math.min(z1, b.f_82290_);
            x2 = Math.max(x2, b.f_82291_); y2 = Math.max(y2, b.f_82292_); z2 = Math.max(z2, b.f_82293_);
        }
        return new AABB(x1, y1, z1, x2, y2, z2);
    }

    /** toAabbs */
    public List<AABB> m_83299_() { return boxes; }

    /** clip: the nearest hit of the segment from..to with this shape placed at pos, or null */
    public BlockHitResult m_83220_(Vec3 from, Vec3 to, BlockPos pos) {
        double best = Double.MAX_VALUE;
        Direction bestFace = null;
        double dx = to.f_82479_ - from.f_82479_, dy = to.f_82480_ - from.f_82480_, dz = to.f_82481_ - from.f_82481_;
        for (AABB b : boxes) {
            double[] lo = {b.f_82288_ + pos.m_123341_(), b.f_82289_ + pos.m_123342_(), b.f_82290_ + pos.m_123343_()};
            double[] hi = {b.f_82291_ + pos.m_123341_(), b.f_82292_ + pos.m_123342_(), b.f_82293_ + pos.m_123343_()};
            double[] o = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {dx, dy, dz};
            double tmin = 0, tmax = 1;
            Direction face = null;
            boolean miss = false;
            for (int a = 0; a < 3 && !miss; a++) {
                if (Math.abs(d[a]) < 1e-12) {
                    if (o[a] < lo[a] || o[a] > hi[a]) miss = true;
                    continue;
                }
                double t1 = (lo[a] - o[a]) / d[a], t2 = (hi[a] - o[a]) / d[a];
                Direction f = faceOf(a, d[a] > 0);
                if (t1 > t2) { double t = t1; t1 = t2; t2 = t; }
                if (t1 > tmin) { tmin = t1; face = f; }
                tmax = Math.min(tmax, t2);
                if (tmin > tmax) miss = true;
            }
            if (!miss && tmin < best) {
                best = tmin;
                bestFace = face == null ? Direction.UP : face;
            }
        }
        if (bestFace == null) return null;
        Vec3 hit = new Vec3(from.f_82479_ + dx * best, from.f_82480_ + dy * best, from.f_82481_ + dz * best);
        return new BlockHitResult(hit, bestFace, pos, best == 0);
    }

    private static Direction faceOf(int axis, boolean positiveRay) {
        return switch (axis) {
            case 0 -> positiveRay ? Direction.WEST : Direction.EAST;
            case 1 -> positiveRay ? Direction.DOWN : Direction.UP;
            default -> positiveRay ? Direction.NORTH : Direction.SOUTH;
        };
    }

    @Override public String toString() { return "VoxelShape" + boxes; }
}
