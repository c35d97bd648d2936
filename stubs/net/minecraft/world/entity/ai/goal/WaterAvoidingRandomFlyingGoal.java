// Stand-in for Minecraft's WaterAvoidingRandomFlyingGoal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.AirAndWaterRandomPos;
import net.minecraft.world.entity.ai.util.HoverRandomPos;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomFlyingGoal extends WaterAvoidingRandomStrollGoal {
    public WaterAvoidingRandomFlyingGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }

    /** A free spot in the air ahead of the mob. */
    @Override
    protected Vec3 m_7037_() {
        Vec3 view = f_25725_.m_20252_(0.0F);
        Vec3 pos = HoverRandomPos.m_148465_(f_25725_, 8, 7, view.f_82479_, view.f_82481_, (float) Math.PI / 2F, 3, 1);
        return pos != null ? pos : AirAndWaterRandomPos.m_148357_(f_25725_, 8, 4, -2, view.f_82479_, view.f_82481_, Math.PI / 2D);
    }
}
