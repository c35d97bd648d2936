// Stand-in for Minecraft's HoverRandomPos (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class HoverRandomPos {
    /** getPos: a free spot in the air ahead (within the angle of x, z), a few blocks above whatever is below. */
    public static Vec3 m_148465_(PathfinderMob mob, int radius, int yRange, double x, double z, float angle, int maxAbove, int minAbove) {
        for (int i = 0; i < 10; i++) {
            BlockPos p = RandomPosHelper.offset(mob, radius, yRange, 0, x, z, angle);
            for (int up = 0; up <= yRange && RandomPosHelper.solid(mob, p); up++) p = p.m_7494_();
            if (RandomPosHelper.solid(mob, p)) continue;
            int ground = 0;
            while (ground < 16 && !RandomPosHelper.solid(mob, p.m_6625_(ground + 1))) ground++;
            if (ground < 16 && ground > maxAbove) p = p.m_6625_(ground - maxAbove);
            return RandomPosHelper.bottomCenter(p);
        }
        return null;
    }
}
