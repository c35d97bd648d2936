// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected double f_25726_, f_25727_, f_25728_;
    protected final double f_25729_;
    protected int f_25730_ = 120;
    protected boolean f_25731_;
    protected final float f_25985_;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) { this(mob, speedModifier, 0.001F); }
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier, float probability) {
        this.f_25725_ = mob;
        this.f_25729_ = speedModifier;
        this.f_25985_ = probability;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (!f_25731_ && f_25725_.m_21187_().nextInt(f_25730_) != 0) return false;
        // Minecraft searches 15 blocks for land when the mob is in water, and otherwise picks any
        // spot at the 0.001 chance; here it is always a land spot within 10.
        Vec3 pos = m_7037_();
        if (pos == null) return false;
        f_25726_ = pos.f_82479_;
        f_25727_ = pos.f_82480_;
        f_25728_ = pos.f_82481_;
        f_25731_ = false;
        return true;
    }
    @Override public boolean m_8045_() { return !f_25725_.m_21573_().m_26571_(); }
    @Override public void m_8056_() { f_25725_.m_21573_().m_26519_(f_25726_, f_25727_, f_25728_, f_25729_); }
    @Override public void m_8041_() { f_25725_.m_21573_().m_26573_(); }

    /** A random standing place within 10 blocks (7 up or down). */
    protected Vec3 m_7037_() { return LandRandomPos.m_148488_(f_25725_, 10, 7); }
}
