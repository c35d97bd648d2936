// Stand-in for Minecraft's AirAndWaterRandomPos (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class AirAndWaterRandomPos {
    /** getPos: any free spot (air or water) within the radius and the angle of x, z. */
    public static Vec3 m_148357_(PathfinderMob mob, int radius, int yRange, int yOffset, double x, double z, double angle) {
        for (int i = 0; i < 10; i++) {
            BlockPos p = RandomPosHelper.offset(mob, radius, yRange, yOffset, x, z, angle);
            if (!RandomPosHelper.solid(mob, p)) return RandomPosHelper.bottomCenter(p);
        }
        return null;
    }
}
