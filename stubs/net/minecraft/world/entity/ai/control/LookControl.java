// Stand-in for Minecraft's LookControl (host, not rebuilt): turns the mob's head toward what it should look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob f_24937_;
    protected double f_24940_, f_24941_, f_24942_;
    protected int f_186068_;

    public LookControl(Mob mob) { this.f_24937_ = mob; }

    public void m_24960_(Entity e, float yMax, float xMax) { m_24950_(e.m_20185_(), e.m_20188_(), e.m_20189_(), yMax, xMax); }
    public void m_24946_(double x, double y, double z) { m_24950_(x, y, z, 10.0F, 40.0F); }
    /**
     * yMax and xMax are ignored, so the head snaps at once; Minecraft turns at most that many
     * degrees a tick.
     */
    public void m_24950_(double x, double y, double z, float yMax, float xMax) {
        f_24940_ = x;
        f_24941_ = y;
        f_24942_ = z;
        f_186068_ = 2;
    }

    public void m_8128_() {
        if (f_186068_ <= 0) return;
        f_186068_--;
        double dx = f_24940_ - f_24937_.m_20185_(), dy = f_24941_ - f_24937_.m_20188_(), dz = f_24942_ - f_24937_.m_20189_();
        double horiz = Math.sqrt(dx * dx + dz * dz);
        if (horiz > 1.0E-5D) f_24937_.f_20885_ = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        f_24937_.m_146926_((float) -(Math.atan2(dy, horiz) * 180.0D / Math.PI));
        if (f_24937_.f_20902_ == 0.0F) f_24937_.m_146922_(f_24937_.f_20885_);
    }
}
