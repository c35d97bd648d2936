// Stand-in for Minecraft's RandomPos (host, not rebuilt): random spots around a mob, checked against the blocks.
package net.minecraft.world.entity.ai.util;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

final class RandomPosHelper {
    static boolean solid(PathfinderMob mob, BlockPos pos) { return mob.blockBox(pos) != null; }

    /** An offset within the horizontal radius, inside the angle around (x, z) when given. */
    static BlockPos offset(PathfinderMob mob, int radius, int yRange, int yOffset, Double x, Double z, double angle) {
        Random r = mob.m_21187_();
        int dx, dz;
        if (x == null) {
            dx = r.nextInt(2 * radius + 1) - radius;
            dz = r.nextInt(2 * radius + 1) - radius;
        } else {
            double a = Math.atan2(z, x) - Math.PI / 2D + (2.0D * r.nextDouble() - 1.0D) * angle;
            double d = Math.sqrt(r.nextDouble()) * Math.sqrt(2.0D) * radius;
            dx = (int) Math.round(-d * Math.sin(a));
            dz = (int) Math.round(d * Math.cos(a));
        }
        int dy = r.nextInt(2 * yRange + 1) - yRange + yOffset;
        return mob.m_142538_().m_142082_(dx, dy, dz);
    }

    static Vec3 bottomCenter(BlockPos p) { return new Vec3(p.m_123341_() + 0.5D, p.m_123342_(), p.m_123343_() + 0.5D); }
}
