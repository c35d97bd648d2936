// Stand-in for Minecraft's LandRandomPos (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
    /** getPos: a free spot standing on a solid block, within the radius; null when ten tries find none. */
    public static Vec3 m_148488_(PathfinderMob mob, int radius, int yRange) {
        for (int i = 0; i < 10; i++) {
            BlockPos p = RandomPosHelper.offset(mob, radius, yRange, 0, null, null, 0);
            for (int up = 0; up <= yRange && RandomPosHelper.solid(mob, p); up++) p = p.m_7494_();
            for (int down = 0; down <= yRange && !RandomPosHelper.solid(mob, p.m_7495_()); down++) p = p.m_7495_();
            if (!RandomPosHelper.solid(mob, p) && !RandomPosHelper.solid(mob, p.m_7494_()) && RandomPosHelper.solid(mob, p.m_7495_()))
                return RandomPosHelper.bottomCenter(p);
        }
        return null;
    }
}
